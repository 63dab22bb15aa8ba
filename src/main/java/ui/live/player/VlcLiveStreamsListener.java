/*
 * Reacts to stream-list updates and libvlc player events for the VLC live streams activity,
 * working directly on that activity's fields. A new stream list rebinds the channel list and
 * schedules a delayed player step. Buffering events toggle the spinner, pause button and controls,
 * and player errors drive the presenter's reconnect attempts. Event type 274 builds the audio
 * track list and binds it to the mEpgList view. The audio tracks and the mediaSetupPending flag
 * live on the activity, so they persist across events.
 */
package ui.live.player;

import ae.one.store.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.data.local.LocalLiveStream;
import app.device.DeviceUtils;
import app.dispatch.TrackLookup;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;
import app.util.ComparisonUtils;
import checks.Preconditions;
import app.audiotrack.AudioTrack;
import app.audiotrack.AudioTracksAdapter;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public final class VlcLiveStreamsListener implements MediaPlayer.EventListener, Observer {
    public final VlcLiveStreamsActivity activity;

    @Override
    public void onChanged(Object obj) {
        VlcLiveStreamsActivity activity = this.activity;
        List list = (List) obj;
        activity.allStreams = list;
        activity.listAdapter.setStreams(list);
        activity.listAdapter.listener = activity;
        // RecyclerView throws if stable ids change while the adapter has observers, so the flag is
        // set only while still unset. Once the adapter is attached on the first list, later lists
        // skip this call.
        if (!activity.listAdapter.hasStableIds()) {
            activity.listAdapter.setHasStableIds(true);
        }
        activity.getBinding().mChannelList.setHasFixedSize(true);
        activity.getBinding().mChannelList.setAdapter(activity.listAdapter);
        activity.listAdapter.notifyDataSetChanged();
        // Schedules PlayerInitRunnable with id 4 on the activity handler 900 ms later, once per
        // list update.
        activity.handler.postDelayed(new PlayerInitRunnable(activity, 4), 900L);
    }

    /**
     * Event types other than buffering, error and 274 are ignored.
     */
    @Override
    public void onEvent(MediaPlayer.Event event) {
        VlcLiveStreamsActivity activity = this.activity;
        switch (event.type) {
            case MediaPlayer.Event.Buffering:
                // At 100 percent buffering the spinner is hidden and the pause button shown.
                // Controls are set to auto-hide only when fullscreen, visible and the player is
                // playing.
                if (event.getBuffering() >= 100.0f) {
                    ProgressBar progressBar = activity.loadingIndicator;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    ImageButton imageButton = activity.pauseButton;
                    if (imageButton != null) {
                        imageButton.setVisibility(View.VISIBLE);
                    }
                    if (activity.fullscreen && activity.controlsVisible) {
                        MediaPlayer mediaPlayer = activity.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            activity.scheduleControlsHide();
                        }
                    }
                    return;
                }
                // Still buffering: in fullscreen with hidden controls and nothing playing,
                // showControlsPersistent is called. In every case the spinner replaces the pause
                // button.
                if (activity.fullscreen && !activity.controlsVisible && !activity.playing) {
                    activity.showControlsPersistent();
                }
                ProgressBar progressBar2 = activity.loadingIndicator;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.VISIBLE);
                }
                ImageButton imageButton2 = activity.pauseButton;
                if (imageButton2 != null) {
                    imageButton2.setVisibility(View.GONE);
                }
                return;
            case MediaPlayer.Event.EncounteredError:
                // Without a presenter the error is ignored.
                LiveStreamsPresenter liveStreamsPresenter = activity.viewModel;
                if (liveStreamsPresenter != null) {
                    Exception exc = new Exception("Something went wrong when trying to access live channel.");
                    // The exception is logged once per presenter; later errors skip it.
                    if (!liveStreamsPresenter.errorReported) {
                        liveStreamsPresenter.errorReported = true;
                        ComparisonUtils.logException(exc, LiveStreamsPresenter.class);
                    }
                    int retryCount = liveStreamsPresenter.retryCount;
                    // retryCount counts reconnects already made. For example, errors bring it to
                    // 1, 2 and 3 with toasts 1/3, 2/3 and 3/3, and the fourth error finds 3 and
                    // shows the network error instead.
                    if (retryCount == 3) {
                        PlayerView navigator = liveStreamsPresenter.getNavigator();
                        if (navigator != null) {
                            navigator.showToastRes(R.string.network_error);
                        }
                        return;
                    }
                    liveStreamsPresenter.retryCount = retryCount + 1;
                    StringBuilder sb = new StringBuilder();
                    PlayerView navigator2 = liveStreamsPresenter.getNavigator();
                    Context context;
                    Resources resources;
                    String reconnecting;
                    // The text falls back to null without a navigator, context or resources, and
                    // StringBuilder then appends the word null before the counter.
                    if (navigator2 != null && (context = navigator2.getContext()) != null
                            && (resources = context.getResources()) != null) {
                        reconnecting = resources.getString(R.string.live_stream_reconnecting);
                    } else {
                        reconnecting = null;
                    }
                    sb.append((Object) reconnecting);
                    sb.append('-');
                    sb.append(liveStreamsPresenter.retryCount);
                    sb.append("/3");
                    String sb2 = sb.toString();
                    PlayerView navigator3 = liveStreamsPresenter.getNavigator();
                    if (navigator3 != null) {
                        navigator3.showToast(sb2);
                    }
                    // With retryCount now above 0, onLiveStreamItemClick posts the retry 2.5
                    // seconds later, unless it treats the stream as a different one and resets the
                    // count.
                    LocalLiveStream localLiveStream = liveStreamsPresenter.currentStream;
                    if (localLiveStream != null) {
                        liveStreamsPresenter.onLiveStreamItemClick(localLiveStream);
                    }
                }
                return;
            case 274:
                // The flag is set before the work, so the track list is built only while it is
                // unset. Repeated 274 events go straight to the TV check below.
                if (!activity.mediaSetupPending) {
                    activity.mediaSetupPending = true;
                    activity.audioTracks.clear();
                    MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        // Starts from the player's own audio track list, one entry per description
                        // with its id and name; language and codec are filled in below.
                        MediaPlayer.TrackDescription[] audioTracks = mediaPlayer2.getAudioTracks();
                        if (audioTracks != null) {
                            int length = audioTracks.length;
                            int i2 = 0;
                            while (i2 < length) {
                                MediaPlayer.TrackDescription trackDescription = audioTracks[i2];
                                i2++;
                                Log.d("VlcLiveStreamsActivity", "getAudioTracks: track info => " + trackDescription.id + ", the name => " + ((Object) trackDescription.name));
                                ArrayList<AudioTrack> arrayList = activity.audioTracks;
                                Integer num = trackDescription.id;
                                Preconditions.checkNotNull(num);
                                arrayList.add(new AudioTrack(null, null, num.intValue(), trackDescription.name, 0, 19));
                            }
                        }
                    }
                    Media media = activity.currentMedia;
                    Log.d("VlcLiveStreamsActivity", "getAudioTracks: All track count => " + (media != null ? Integer.valueOf(media.getTrackCount()) : null));
                    Media media2 = activity.currentMedia;
                    Integer valueOf = media2 != null ? Integer.valueOf(media2.getTrackCount()) : null;
                    Preconditions.checkNotNull(valueOf);
                    int intValue = valueOf.intValue();
                    if (intValue >= 0) {
                        int i3 = 0;
                        // i3 runs from 0 through the track count inclusive. A null track is
                        // skipped by the null checks, and only tracks of type 0, which the log
                        // calls audio, are considered.
                        while (true) {
                            Media media3 = activity.currentMedia;
                            IMedia.Track track = media3 != null ? media3.getTrack(i3) : null;
                            Integer valueOf2 = track != null ? Integer.valueOf(track.type) : null;
                            if (valueOf2 != null && valueOf2.intValue() == 0) {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append("initializePlayer: => the track with index ");
                                sb3.append(i3);
                                sb3.append(" is a audio, ");
                                MediaPlayer mediaPlayer3 = activity.mediaPlayer;
                                IMedia playerMedia;
                                IMedia.Track playerTrack;
                                sb3.append((Object) ((mediaPlayer3 == null || (playerMedia = mediaPlayer3.getMedia()) == null || (playerTrack = playerMedia.getTrack(i3)) == null) ? null : playerTrack.language));
                                sb3.append(", ");
                                MediaPlayer mediaPlayer4 = activity.mediaPlayer;
                                sb3.append((Object) ((mediaPlayer4 == null || (playerMedia = mediaPlayer4.getMedia()) == null || (playerTrack = playerMedia.getTrack(i3)) == null) ? null : playerTrack.codec));
                                sb3.append(", id => ");
                                MediaPlayer mediaPlayer5 = activity.mediaPlayer;
                                sb3.append((mediaPlayer5 == null || (playerMedia = mediaPlayer5.getMedia()) == null || (playerTrack = playerMedia.getTrack(i3)) == null) ? null : Integer.valueOf(playerTrack.id));
                                Log.d("VlcLiveStreamsActivity", sb3.toString());
                                // Only indices inside the audio track list whose entry is not
                                // named Disable are updated. For example, with two entries and
                                // index 0 named Disable, index 1 alone gets a language and codec.
                                if (i3 > activity.audioTracks.size() - 1 || !Preconditions.areEqual(activity.audioTracks.get(i3).trackName, "Disable")) {
                                    if (i3 <= activity.audioTracks.size() - 1) {
                                        MediaPlayer mediaPlayer6 = activity.mediaPlayer;
                                        Integer trackId = (mediaPlayer6 == null || (playerMedia = mediaPlayer6.getMedia()) == null || (playerTrack = playerMedia.getTrack(i3)) == null) ? null : Integer.valueOf(playerTrack.id);
                                        // The entry is found by the media track's id, not by i3,
                                        // and each field falls back to Default when the media has
                                        // no value.
                                        AudioTrack a2 = (AudioTrack) TrackLookup.find(trackId, activity.audioTracks);
                                        MediaPlayer mediaPlayer7 = activity.mediaPlayer;
                                        String str;
                                        String str2 = "Default";
                                        if (mediaPlayer7 != null && (playerMedia = mediaPlayer7.getMedia()) != null && (playerTrack = playerMedia.getTrack(i3)) != null && (str = playerTrack.language) != null) {
                                            str2 = str;
                                        }
                                        a2.trackLanguage = str2;
                                        MediaPlayer mediaPlayer8 = activity.mediaPlayer;
                                        Integer trackId2 = (mediaPlayer8 == null || (playerMedia = mediaPlayer8.getMedia()) == null || (playerTrack = playerMedia.getTrack(i3)) == null) ? null : Integer.valueOf(playerTrack.id);
                                        AudioTrack a3 = (AudioTrack) TrackLookup.find(trackId2, activity.audioTracks);
                                        MediaPlayer mediaPlayer9 = activity.mediaPlayer;
                                        String str3 = "Default";
                                        if (mediaPlayer9 != null && (playerMedia = mediaPlayer9.getMedia()) != null && (playerTrack = playerMedia.getTrack(i3)) != null && (str = playerTrack.codec) != null) {
                                            str3 = str;
                                        }
                                        a3.trackCodec = str3;
                                    }
                                }
                            }
                            if (i3 == intValue) {
                                break;
                            }
                            i3++;
                        }
                    }
                    // A new adapter is built on each pass. It preselects the player's current
                    // audio track id and sends selections to the activity.
                    activity.audioTracksAdapter = new AudioTracksAdapter();
                    activity.audioTracksAdapter.setTracks(activity.audioTracks);
                    AudioTracksAdapter audioTracksAdapter = activity.audioTracksAdapter;
                    MediaPlayer mediaPlayer10 = activity.mediaPlayer;
                    Integer valueOf3 = mediaPlayer10 != null ? Integer.valueOf(mediaPlayer10.getAudioTrack()) : null;
                    Preconditions.checkNotNull(valueOf3);
                    audioTracksAdapter.selectedTrackId = valueOf3.intValue();
                    activity.audioTracksAdapter.listener = activity;
                    activity.getBinding().mEpgList.setAdapter(activity.audioTracksAdapter);
                    activity.getBinding().mEpgList.setHasFixedSize(true);
                    activity.audioTracksAdapter.notifyDataSetChanged();
                    for (AudioTrack audioTrack : activity.audioTracks) {
                        Log.d("VlcLiveStreamsActivity", "getAudioTracks: all audio tracks => codec: " + ((Object) audioTrack.trackCodec) + ", language => " + ((Object) audioTrack.trackLanguage) + ", id => " + audioTrack.trackId + ", trackName => " + ((Object) audioTrack.trackName) + ", ");
                    }
                }
                // On TV devices, player step 5 is scheduled 100 ms later for every 274 event, even
                // when the track list was already built.
                if (DeviceUtils.isTv(activity)) {
                    activity.handler.postDelayed(new PlayerInitRunnable(activity, 5), 100L);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The int argument is not kept; each instance works only on the given activity.
     */
    public VlcLiveStreamsListener(VlcLiveStreamsActivity activity, int i) {
        this.activity = activity;
    }
}
