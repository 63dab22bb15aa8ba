/*
 * Plays a series episode through LibVLC and drives the on-screen controls around it. onCreate
 * builds the LibVLC instance and the player, hooks a TaskDispatcher to the player's events and
 * makes this screen the view model's navigator. Through EpisodeView, the view model reads the
 * episode data from the intent getters and then calls setCoverUrl and setTitle. onResume attaches
 * the video and looks up the control views, and onStop detaches them again, so the view fields are
 * only valid between those two calls. The control timers and the volume-key tasks all share one
 * handler, and clearing its callbacks drops both.
 */
package com.belnofen.store.ui.series.details.player;

import ae.one.store.R;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;

import app.audiotrack.AudioTrack;
import app.audiotrack.AudioTracksAdapter;
import app.audiotrack.PlayerCallback;
import app.base.ui.BaseActivity;
import app.data.local.LocalSeriesStream;
import app.device.DeviceUtils;
import app.di.ViewModelFactory;
import app.dispatch.TaskDispatcher;
import app.series.player.EpisodeView;
import app.series.player.NextEpisodeDialog;
import app.series.player.PlayerSetupTask;
import app.series.player.PlayerViewModel;
import app.series.player.VolumeSeekTask;
import app.ui.binding.MainLayoutBinding;

import com.belnofen.store.OneStoreApp;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;

/**
 * Plays one episode of a series, sent by the details screen, with the controls of the movie player
 * plus next and previous episode; the episode, its season and the position are saved in the
 * series row when the screen pauses, where the details screen reads them to resume.
 */
public final class SeriesPlayerActivity extends BaseActivity<MainLayoutBinding, PlayerViewModel> implements EpisodeView, PlayerCallback {
    public static final int DEFAULT_TRACK = 0;

    public ProgressBar loadingBar;
    public AppCompatImageButton playButton;
    public AppCompatImageButton pauseButton;
    public AppCompatImageButton nextButton;
    public AppCompatImageButton previousButton;
    public AppCompatImageButton fastForwardButton;
    public AppCompatImageButton fastBackwardButton;
    public AppCompatImageButton settingsButton;
    public AppCompatImageButton backButton;
    public AppCompatSeekBar progressSeekBar;
    public TextView positionText;
    public TextView durationText;
    public AppCompatImageView volumeImage;
    public AppCompatSeekBar volumeSeekBar;
    public AppCompatSeekBar brightnessSeekBar;
    public AppCompatTextView titleText;
    public AudioManager audioManager;
    /**
     * The audio tracks of the current media, which the trackList adapter shows in the side drawer.
     */
    public final ArrayList<AudioTrack> tracks = new ArrayList<>();
    public AudioTracksAdapter trackList;
    public NextEpisodeDialog settingsSheet;

    /**
     * Owned by this screen and released in onDestroy, after the player built from it.
     */
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    public Media media;
    /**
     * Built at field initialisation with this screen, so it is already set when onCreate hands it
     * to the player.
     */
    public final MediaPlayer.EventListener eventListener = new TaskDispatcher(this);

    /** The first Playing event seeks to the saved position once. */
    public boolean isInitialized;
    /** The track list is built once per media, on its first Vout event. */
    public boolean mediaReady;
    /** Set while the progress bar is dragged; the time updates leave the bar alone meanwhile. */
    public boolean isFinished;
    /**
     * Set by keepControlsVisible; while it is false, dispatchKeyEvent uses the next key press only
     * to show the controls.
     */
    public boolean controlsShown;
    /**
     * Blocks further volume steps until it is cleared; a held volume key therefore changes the
     * level once per window instead of once per repeat event.
     */
    public boolean isKeyHandled;
    /**
     * The 0..100 level that the volume keys step by 10; it is kept in the view model's store and
     * on the volume bar.
     */
    public int volumeLevel;
    /**
     * Only a placeholder until onCreate replaces it with the measured height.
     */
    public int controlsHeight = 500;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_series_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ArrayList<String> options = new ArrayList<>();
        // The LibVLC verbose-logging option.
        options.add("-vvv");
        libVlc = new LibVLC(this, options);
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.setEventListener(eventListener);
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.AppProvider.getRootApp(), OneStoreApp.AppProvider.getDataManager());
        viewModel = new ViewModelProvider(this, factory).get(PlayerViewModel.class);
        getBinding().setVariable(1, viewModel);
        viewModel.setNavigator(this);
        // The touch zones work on 70 % of the screen height, e.g. 1920 px gives 1344.
        controlsHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The double result is truncated when cast to int.
        controlsHeight = (int) (controlsHeight - controlsHeight * 0.3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on every resume because onStop detaches the views.
        mediaPlayer.attachViews(getBinding().vlcLayout, null, false, false);
        mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL);
        // The controls are looked up on each resume, so they are null until the first onResume;
        // setTitle guards against that.
        View controls = getBinding().contentLayout;
        loadingBar = controls.findViewById(R.id.loading);
        playButton = controls.findViewById(R.id.player_play);
        pauseButton = controls.findViewById(R.id.player_pause);
        nextButton = controls.findViewById(R.id.player_next);
        previousButton = controls.findViewById(R.id.player_previous);
        fastForwardButton = controls.findViewById(R.id.fast_forward);
        fastBackwardButton = controls.findViewById(R.id.fast_backward);
        settingsButton = controls.findViewById(R.id.player_settings);
        backButton = controls.findViewById(R.id.player_back);
        progressSeekBar = controls.findViewById(R.id.exo_progress);
        positionText = controls.findViewById(R.id.exo_position);
        durationText = controls.findViewById(R.id.exo_duration);
        volumeImage = controls.findViewById(R.id.volume_image);
        volumeSeekBar = controls.findViewById(R.id.volume_seek_bar);
        brightnessSeekBar = controls.findViewById(R.id.brightness_seek_bar);
        titleText = controls.findViewById(R.id.movie_title);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (!DeviceUtils.isTv(this)) {
            setVolume(viewModel.getVolumeLevel());
        }
        // The bar's range matches the 0..100 brightness that setBrightness expects.
        brightnessSeekBar.setMax(100);
        brightnessSeekBar.setProgress(viewModel.store.getBrightness());
        setBrightness(viewModel.store.getBrightness());
        // Back from a pause: the episode that was stopped plays again.
        if (media != null) {
            mediaPlayer.play();
        }
        // Posted after every view field above is assigned, so the task can use them.
        handler.post(new PlayerSetupTask(this, 0));
    }

    /**
     * Applies a 0..100 volume to the music stream, e.g. 50 with a maximum of 15 gives 7.
     */
    public void setVolume(int level) {
        handler.post(new VolumeSeekTask(level, this));
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down, so 5 with a maximum of 15 gives 0. Flag 0 shows no system
        // volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * level / 100, 0);
    }

    /**
     * Applies a 0..100 brightness to the window; a TV keeps its own.
     */
    public void setBrightness(int brightness) {
        if (!DeviceUtils.isTv(this)) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // A level of 0 is mapped to 0.02 instead of the darkest value; for example, 40 gives
            // 0.4.
            layoutParams.screenBrightness = brightness == 0 ? 0.02f : brightness / 100.0f;
            getWindow().setAttributes(layoutParams);
        }
    }

    public void scheduleHideControls() {
        // Clears every pending callback, not only an earlier hide, so only the latest 5 s timer
        // survives and any pending volume-key task is dropped too.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new PlayerSetupTask(this, 4), 5000L);
    }

    public void showControls() {
        keepControlsVisible();
        scheduleHideControls();
    }

    public void keepControlsVisible() {
        // Stops any scheduled kind 4 task so the controls stay up until showControls or
        // scheduleHideControls schedules a new one.
        handler.removeCallbacksAndMessages(null);
        controlsShown = true;
        getBinding().contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys change the player volume in steps of 10, once per 200 ms.
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            boolean up = event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP;
            if (!isKeyHandled) {
                isKeyHandled = true;
                // Clamped on both sides, so 95 plus a step gives 100 and 5 minus a step gives 0.
                volumeLevel = Math.max(0, Math.min(100, volumeLevel + (up ? 10 : -10)));
                viewModel.store.setVolume(volumeLevel);
                setVolume(volumeLevel);
                volumeSeekBar.setProgress(volumeLevel);
            }
            // Posted on every volume key event, even those the flag blocks; the kind says which
            // direction was pressed.
            handler.postDelayed(new PlayerSetupTask(this, up ? 2 : 1), 200L);
        }
        // Back and any key pressed while the side drawer is open skip the show-controls step
        // below.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || getBinding().drawerLayout.isDrawerOpen(GravityCompat.END)) {
            return super.dispatchKeyEvent(event);
        }
        // While the controls are hidden, the first key press only shows them.
        if (!controlsShown) {
            showControls();
            playButton.requestFocus();
            // Asked after play, so focus lands on pause whenever pause can take it and falls back
            // to play otherwise.
            pauseButton.requestFocus();
            // The key is consumed, so it doesn't also act on the newly shown controls.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAudioTrackSelected(AudioTrack audioTrack) {
        if (mediaPlayer.hasMedia()) {
            // The track id comes from the adapter entry picked in the drawer.
            mediaPlayer.setAudioTrack(audioTrack.trackId);
            // Playback goes back 2.5 s after a track change, when that much has played.
            long time = mediaPlayer.getTime() - 2500;
            // For example, at 10,000 ms playback goes to 7,500; at 2,000 ms the result is negative
            // and no seek is made.
            if (time >= 0) {
                mediaPlayer.setTime(time);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the player when no drawer is open.
        if (getBinding().drawerLayout.isDrawerOpen(GravityCompat.END)) {
            getBinding().drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Saves the episode, its season and the position in the series row, as the details screen
     * reads them; a position under 10 s saves nothing, so a quick look records no resume point.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Read before onStop stops the player.
        long position = mediaPlayer.getTime();
        LocalSeriesStream stream = viewModel.seriesStream;
        if (position > 10000 && stream != null) {
            stream.currentSeason = viewModel.seasonNumber;
            stream.currentEpisode = viewModel.currentEpisodeNumber;
            stream.currentProgress = position;
            stream.episodeDuration = mediaPlayer.getLength();
            stream.updatedAt = System.currentTimeMillis();
            OneStoreApp.AppProvider.subscribeToGroup(stream);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The media object is kept, so onResume can play it again.
        mediaPlayer.stop();
        mediaPlayer.detachViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player goes before the LibVLC instance it was created from.
        mediaPlayer.release();
        libVlc.release();
    }

    /**
     * Plays the episode at the given URL from its start.
     */
    @Override
    public void setCoverUrl(String url) {
        try {
            // Cleared so the track list is built again for the new media.
            mediaReady = false;
            Media media = new Media(libVlc, Uri.parse(url));
            mediaPlayer.setMedia(media);
            // Assigned only after setMedia succeeds, so onResume replays only a media the player
            // actually holds.
            this.media = media;
            mediaPlayer.play();
        } catch (Exception exception) {
            Log.d("SeriesPlayerActivity", "initializePlayer: Error in the media setup => " + exception.getMessage());
            // A failed setup leaves the previous media field as it was.
            showToastRes(R.string.something_wrong);
        }
    }

    @Override
    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void showNextEpisode() {
        viewModel.playNextEpisode();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getEpisodeTitle() {
        // The intent keys here must match the sender's keys character for character; a missing
        // string extra gives null and a missing number gives 0.
        return getIntent().getStringExtra("com.belnofen.store.ui.series.Serie_Episode_Name");
    }

    @Override
    public int getSeasonNumber() {
        return getIntent().getIntExtra("com.belnofen.store.series.ui.series.Series_Season_Num", 0);
    }

    @Override
    public int getEpisodeNumber() {
        return getIntent().getIntExtra("com.belnofen.store.ui.series.Series_Episode_Num", 0);
    }

    /** The series' server id. */
    @Override
    public int getEpisodeCount() {
        return getIntent().getIntExtra("com.belnofen.store.series.ui.series.Series_Server_Identifier", 0);
    }

    /** The episode's server id, the stream that is played. */
    @Override
    public int getPosition() {
        return getIntent().getIntExtra("com.belnofen.store.ui.series.Serie_Episode_Server_Id", 0);
    }

    /** The saved position in the episode, in milliseconds. */
    @Override
    public long getDuration() {
        return getIntent().getLongExtra("com.belnofen.store.series.ui.series.Series_Episode_Current_Progress", 0L);
    }

    @Override
    public long getLocalIdentifier() {
        // Defaults to 0 when the sender passed no local row id.
        return getIntent().getLongExtra("com.belnofen.store.series.ui.series.Series_Local_Identifier", 0L);
    }

    @Override
    public String getContainerExtension() {
        return getIntent().getStringExtra("com.belnofen.store.ui.series.Series_Episode_Extension");
    }
}
