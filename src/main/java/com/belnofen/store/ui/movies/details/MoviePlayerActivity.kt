/*
 * Plays a movie full screen through LibVLC and drives an overlay of playback, volume and
 * brightness controls. onCreate gets the presenter from a ViewModelFactory and registers this
 * activity as its navigator. Each onResume releases and rebuilds the LibVLC instance and
 * MediaPlayer, reattaches the video views, looks up the overlay widgets and, once a movie is
 * loaded, asks the presenter to set it up again. The presenter passes back the media URL through
 * showError, which sets and starts the media. onPause records the position on the movie, onStop
 * stops playback and detaches the views, and onDestroy releases the player; one Handler carries
 * every delayed UI runnable.
 */
package com.belnofen.store.ui.movies.details

import ae.one.store.R
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseActivity
import app.dispatch.SeekBarBinder
import app.dispatch.TaskDispatcher
import app.di.ViewModelFactory
import app.device.DeviceUtils
import app.movieplayer.DetailsContextView
import app.movieplayer.MoviePlayerPresenter
import app.movieplayer.PlayerUiInitRunnable
import app.movieplayer.PlayerVolumeSeekRunnable
import app.ui.binding.PlayerLayoutBinding3
import com.belnofen.store.OneStoreApp
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.audiotrack.AudioTrack
import app.audiotrack.AudioTracksAdapter
import app.audiotrack.PlayerCallback

class MoviePlayerActivity : BaseActivity<PlayerLayoutBinding3, MoviePlayerPresenter?>(), DetailsContextView, PlayerCallback {
    @JvmField var loadingBar: ProgressBar? = null
    @JvmField var playButton: AppCompatImageButton? = null
    @JvmField var pauseButton: AppCompatImageButton? = null
    @JvmField var fastForwardButton: AppCompatImageButton? = null
    @JvmField var fastBackwardButton: AppCompatImageButton? = null
    @JvmField var settingsButton: AppCompatImageButton? = null
    @JvmField var backButton: AppCompatImageButton? = null
    @JvmField var progressSeekBar: AppCompatSeekBar? = null
    @JvmField var positionText: TextView? = null
    @JvmField var durationText: TextView? = null
    @JvmField var volumeIcon: AppCompatImageView? = null
    @JvmField var volumeSeekBar: AppCompatSeekBar? = null
    @JvmField var brightnessSeekBar: AppCompatSeekBar? = null
    /**
     * Cleared to false on each resume that sets the movie up again.
     */
    @JvmField var isMuted = false
    var audioManager: AudioManager? = null
    var titleText: AppCompatTextView? = null
    /**
     * Holds the audio tracks that can be listed; onAudioTrackSelected receives one entry and
     * switches the player to its trackId.
     */
    @JvmField val audioTracks = ArrayList<AudioTrack>()

    @JvmField var trackList: AudioTracksAdapter? = null

    // --- VLC ---
    var libVlc: LibVLC? = null
    @JvmField var mediaPlayer: MediaPlayer? = null

    // seekBar / state vars
    @JvmField var isPlaying = false

    /**
     * Set to true by showControls and showControlsNoHide. dispatchKeyEvent reads it to decide
     * whether a key first reveals the overlay or moves focus within it.
     */
    @JvmField var controlsVisible = false

    /**
     * Reads a Long intent extra keyed by the movie identifier and falls back to 0 when the extra
     * is absent.
     */
    override fun getPosition(): Long {
        return intent.getLongExtra("com.belnofen.store.ui.movies.details.Movie_Identifier", 0)
    }

    override fun getContext(): Context
        = this@MoviePlayerActivity

    @JvmField var isSeeking = false
    /**
     * Starts at 500, then onCreate replaces it with 70% of the screen height.
     */
    @JvmField var controlsHeight = 500
    /**
     * Volume in percent, 0 to 100, changed in steps of 10 by the hardware volume keys.
     */
    @JvmField var volumeLevel: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_movie_player
    }

    @JvmField var media: Media? = null
    var eventListener: MediaPlayer.EventListener = TaskDispatcher(this)
    /**
     * Reset to false each time showError sets new media.
     */
    @JvmField var mediaReady: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val factory =
            ViewModelFactory.getInstance(OneStoreApp.AppProvider.getRootApp(), OneStoreApp.AppProvider.getDataManager())
        viewModel =
            ViewModelProvider(this@MoviePlayerActivity, factory)[MoviePlayerPresenter::class.java]
        binding.setVariable(1, viewModel)
        viewModel?.setNavigator(this)
        // Uses the full display height from system resources. For example, 1080 px gives 1080 -
        // 324 = 756.
        controlsHeight = Resources.getSystem().displayMetrics.heightPixels
        controlsHeight = (controlsHeight - controlsHeight * 0.3).toInt()
    }

    override fun showMessage(movieTitle: String) {
        titleText?.text = movieTitle
    }

    override fun onResume() {
        super.onResume()
        // A new LibVLC and MediaPlayer are built on every resume, after the earlier ones are
        // released. onStop stops playback and detaches the views, and onResume attaches them again.
        mediaPlayer?.release()
        libVlc?.release()
        val options = ArrayList<String>()
        options.add("-vvv") // verbose logging
        libVlc = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVlc)

        // The views must be attached again on every resume, because onStop detaches them and the
        // player here is newly built.
        mediaPlayer?.attachViews(binding.mPlayerLayout, null, false, false)
        mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL)
        mediaPlayer?.setEventListener(eventListener)


        // --- look up the overlay controls ---
        loadingBar = binding.mToolbar.findViewById<ProgressBar?>(R.id.loading)
        playButton = binding.mToolbar.findViewById<AppCompatImageButton?>(R.id.player_play)
        settingsButton = binding.mToolbar.findViewById<AppCompatImageButton?>(R.id.player_settings)
        pauseButton = binding.mToolbar.findViewById<AppCompatImageButton?>(R.id.player_pause)
        fastBackwardButton = binding.mToolbar.findViewById<AppCompatImageButton?>(R.id.fast_backward)
        fastForwardButton = binding.mToolbar.findViewById<AppCompatImageButton?>(R.id.fast_forward)
        progressSeekBar = binding.mToolbar.findViewById<AppCompatSeekBar?>(R.id.exo_progress)
        durationText = binding.mToolbar.findViewById<TextView?>(R.id.exo_duration)
        positionText = binding.mToolbar.findViewById<TextView?>(R.id.exo_position)
        val brightnessIcon = binding.mToolbar.findViewById<AppCompatImageView?>(R.id.brightness_image)
        volumeIcon = binding.mToolbar.findViewById<AppCompatImageView?>(R.id.volume_image)
        volumeSeekBar = binding.mToolbar.findViewById<AppCompatSeekBar?>(R.id.volume_seek_bar)
        brightnessSeekBar = binding.mToolbar.findViewById<AppCompatSeekBar?>(R.id.brightness_seek_bar)
        titleText = binding.mToolbar.findViewById<AppCompatTextView?>(R.id.movie_title)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The seek bar's range is the music stream's own step count, not a percentage, and it
        // starts at the current stream volume.
        volumeSeekBar?.max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        volumeSeekBar?.let { SeekBarBinder.bind(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }


        if(!DeviceUtils.isTv(this)){
            // The saved progress is passed as a percentage and scaled by setVolumeLevel. TV
            // devices keep their current system volume.
            setVolumeLevel(viewModel?.getSavedProgress()!!)
        }
        brightnessSeekBar?.max = 100
        // The brightness bar runs 0 to 100. The same stored value sets the window brightness
        // through setScreenBrightness.
        brightnessSeekBar?.let { SeekBarBinder.bind(viewModel?.store?.getBrightness(), it) }
        setScreenBrightness(viewModel?.store?.getBrightness()!!)

        backButton = binding.mToolbar.findViewById<AppCompatImageButton?>(R.id.player_back)


        // Posted with no delay, so it runs after the view lookups above have filled the fields.
        handler.post(PlayerUiInitRunnable(this@MoviePlayerActivity, 0))

        // The player built on a later resume has no media yet: the movie is set up again and
        // resumes at the progress saved on pause. On the first resume the movie is not loaded yet.
        viewModel?.movie?.let {
            // The position stored on the movie in onPause becomes lastUpdated before setupPlayer
            // runs.
            viewModel?.lastUpdated = it.currentProgress
            isMuted = false
            viewModel?.setupPlayer()
        }
    }

    /**
     * Set to true by the first volume-key event. While it stays true, later volume keys change
     * nothing but still post a delayed runnable.
     */
    @JvmField var keyHandled = false

    /**
     * Takes a percentage and converts it to the music stream's steps. It also posts a runnable
     * that updates the volume UI.
     */
    fun setVolumeLevel(i: Int) {

        handler.post(PlayerVolumeSeekRunnable(i, this@MoviePlayerActivity))

        val maxVolume: Int = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
         // Integer division truncates the result. With a maximum of 15 and i = 50, 15 * 50 / 100 =
         // 750 / 100 = 7.
         val toSet: Int = maxVolume * i / 100  // Ensure rounding down
        Log.d("MoviePlayerActivity", "changePhoneVolume: the value of to set is: $toSet")
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, toSet, 0)
    }

    fun scheduleHideControls() {
        // Clears every pending runnable on the shared handler, including the 200 ms volume-key
        // runnables, so only the new 5 s one remains.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(PlayerUiInitRunnable(this@MoviePlayerActivity, 3), 5000)
    }

    fun showControls() {
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.mToolbar.visibility = View.VISIBLE
        scheduleHideControls()
    }

    /**
     * Same as showControls but posts nothing afterwards, so the overlay stays until something else
     * changes it.
     */
    fun showControlsNoHide() {
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.mToolbar.visibility = View.VISIBLE
    }



    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Volume keys change the player volume in steps of 10
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // This block does not return, so a volume key still goes on to the overlay and focus
            // checks below.
            if (!keyHandled) {
                keyHandled = true
                volumeLevel -= 10  // Decrease in steps of 10
                // Clamps at the bottom. From 5, one step gives -5, which becomes 0.
                if (volumeLevel < 0) volumeLevel = 0
                if (volumeLevel >= 0) {
                    // Update the volume
                    viewModel?.store?.setVolume(volumeLevel)
                    setVolumeLevel(volumeLevel)
                    volumeSeekBar?.progress = volumeLevel
                }
            }

            // Ensure a delay before another volume change can be triggered
            handler.postDelayed(PlayerUiInitRunnable(this@MoviePlayerActivity, 1), 200) // 200ms debounce
        }

        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (!keyHandled) {
                keyHandled = true
                volumeLevel += 10  // Increase step size to 10
                // Clamps at the top. From 95, one step gives 105, which becomes 100.
                if (volumeLevel > 100) volumeLevel = 100
                if (volumeLevel in 0..100) {
                    // Update the volume
                    viewModel?.store?.setVolume(volumeLevel)
                    setVolumeLevel(volumeLevel)
                    volumeSeekBar?.progress = volumeLevel
                }
            }

            // Ensure a delay before another volume change can be triggered
            handler.postDelayed(PlayerUiInitRunnable(this@MoviePlayerActivity, 2), 200) // 200ms debounce
        }

        // Back and any key while the drawer is open go to the default handling, so onBackPressed
        // can close the drawer first.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)

        if (binding.mDrawerLayout.isDrawerOpen(GravityCompat.END)) return super.dispatchKeyEvent(event)

        // The first other key while the overlay is hidden only reveals it and is consumed. Pause
        // is asked for focus last, so it takes focus when it can.
        if (!controlsVisible && !binding.mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            showControls()
            playButton?.requestFocus()
            pauseButton?.requestFocus()
            return true
        }

        // When a control already has focus, the key goes to normal focus navigation and clicks.
        if (backButton?.hasFocus()!! || pauseButton?.hasFocus()!! || playButton?.hasFocus()!! || pauseButton?.hasFocus()!! || progressSeekBar?.hasFocus()!! || settingsButton?.hasFocus()!!) {
            return super.dispatchKeyEvent(event)
        }

        // The overlay is visible but no listed control has focus, so focus is pulled to the
        // visible play or pause button, or else to back.
        if (controlsVisible && !binding.mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            val target = when {
                playButton?.visibility == View.VISIBLE -> playButton
                pauseButton?.visibility == View.VISIBLE -> pauseButton
                else -> backButton // fallback
            }
            target?.requestFocus()
            return true
        }

        return super.dispatchKeyEvent(event)
    }



    override fun onAudioTrackSelected(audioTrack: AudioTrack) {
        // Switching the track only applies when media is set, so before showError has run this
        // does nothing.
        if (mediaPlayer != null && mediaPlayer?.hasMedia() == true) {
            // Nothing happens unless media has already been set on the player.
            mediaPlayer?.setAudioTrack(audioTrack?.trackId!!)
            // After the switch, playback steps back 2.5 s. At 10000 ms it seeks to 7500; at 1000
            // ms the result is -1500, so no seek is made.
            var currentTime = mediaPlayer?.time
            currentTime = currentTime?.minus(2500)
            if (currentTime!! >= 0) {
                mediaPlayer?.time = currentTime
            }
        }
    }

    override fun onBackPressed() {
        if (binding.mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.mDrawerLayout.closeDrawer(GravityCompat.END)
        } else onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.let { player ->
            val currentPosition = player.time
            val presenter = viewModel
            if (presenter != null) {
                // Only positions past 10 s are stored, so a movie left within its first 10000 ms
                // keeps the progress it had before.
                if (currentPosition > 10000) {
                    presenter.movie?.let {
                        it.currentProgress = currentPosition
                        it.updatedAt = System.currentTimeMillis()
                    }
                    // The movie, now holding the new progress and timestamp, is handed on, and the
                    // next onResume reads currentProgress from it.
                    presenter.movie?.let { movie ->
                        OneStoreApp.AppProvider.subscribeToLoad(movie)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        libVlc?.release()
    }

    override fun onStop() {
        super.onStop()
        // Playback stops and the views are detached here, but the player is released only on the
        // next resume or in onDestroy.
        mediaPlayer?.stop()
        mediaPlayer?.detachViews()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun showError(medialUrl: String) {
        try {
            // Despite its name, this builds a Media from the given URL on the current LibVLC
            // instance, sets it and starts playback.
            mediaReady = false
            val media = Media(libVlc, Uri.parse(medialUrl))
            mediaPlayer?.setMedia(media)
            this.media = media
            mediaPlayer?.play()
        } catch (exception: Exception) {
            Log.d(
                "VlcLiveStreamsActivity",
                "initializePlayer: Error in the media setup => " + exception.message
            )
            // Any failure while building or starting the media is logged and shown to the user as
            // a generic error toast.
            showToastRes(R.string.something_wrong)
        }
    }

    fun setScreenBrightness(brightness: Int) {
        if(!DeviceUtils.isTv(this)){
            val layoutParams: WindowManager.LayoutParams = getWindow().getAttributes()
            // Maps 0 to 100 onto the window's 0.0 to 1.0 scale, with 55 giving 0.55f. A value of 0
            // is set to 0.02f rather than 0. TV devices are left unchanged.
            layoutParams.screenBrightness =
                if (brightness == 0) 0.02f
                else brightness / 100.0f

            getWindow().setAttributes(layoutParams)
        }
    }
}
