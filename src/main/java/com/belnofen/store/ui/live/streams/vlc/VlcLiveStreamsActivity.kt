/*
 * Shows a list of live streams next to a LibVLC video player that can be switched between a small
 * pane and fullscreen. onStart builds a fresh LibVLC engine and MediaPlayer, onStop stops and
 * detaches the player, and onDestroy releases both. When the presenter passes a URL to
 * showMessage, the player and media are replaced and playback starts. Key handling, back presses
 * and the search box share the fullscreen, controlsVisible, searchVisible and selectedItem flags,
 * and their order of checks decides which one handles a key. Typed text goes through the
 * presenter's navigator back to showError, which filters the allStreams list.
 */
package com.belnofen.store.ui.live.streams.vlc

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider

import ae.one.store.R

import app.base.ui.BaseActivity
import app.device.DeviceUtils
import app.di.ViewModelFactory
import app.data.local.LocalLiveStream
import app.livestream.ui.ActivityTouchListener
import app.livestream.ui.LiveStreamsAdapter
import app.livestream.ui.StreamItemListener
import app.livestream.ui.VolumeIconRunnable
import app.ui.binding.ImageCardBinding
import app.ui.binding.PlayerLayoutBinding

import com.belnofen.store.OneStoreApp

import listeners.ItemMenuListener
import app.profiles.SeasonListUpdater

import ui.live.player.LiveStreamsPresenter
import ui.live.player.PlayerInitRunnable
import ui.live.player.PlayerView
import ui.live.player.VlcLiveStreamsListener

import app.audiotrack.AudioTrack
import app.audiotrack.AudioTracksAdapter
import app.audiotrack.PlayerCallback

import java.util.Locale

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class VlcLiveStreamsActivity : BaseActivity<PlayerLayoutBinding, LiveStreamsPresenter>(),
    PlayerCallback, PlayerView, StreamItemListener {
    /**
     * Card of the stream that was last clicked. onItemClick compares bindings by reference, so a
     * second click on the same card toggles fullscreen instead of loading the stream again.
     */
    @JvmField
    var selectedItem: ImageCardBinding? = null

    /**
     * Set only by hideControls, which opens the search box, and cleared by onBackPressed when it
     * closes the box and restores the full list.
     */
    @JvmField
    var searchVisible = false
    /**
     * Unfiltered list from the last setStreams call. Search filtering always starts from this
     * list, so the results never narrow down a list that was already filtered.
     */
    @JvmField
    var allStreams: MutableList<LocalLiveStream> = ArrayList()
    @JvmField
    val listAdapter = LiveStreamsAdapter()
    @JvmField
    var loadingIndicator: ProgressBar? = null
    @JvmField
    var playButton: AppCompatImageButton? = null
    @JvmField
    var pauseButton: AppCompatImageButton? = null
    @JvmField
    var nextButton: AppCompatImageButton? = null
    @JvmField
    var previousButton: AppCompatImageButton? = null
    @JvmField
    var backButton: AppCompatImageButton? = null
    @JvmField
    var settingsButton: AppCompatImageButton? = null
    @JvmField
    var doubleClickArea: View? = null
    @JvmField
    var volumeImage: AppCompatImageView? = null
    @JvmField
    var volumeSeekBar: AppCompatSeekBar? = null
    @JvmField
    var brightnessSeekBar: AppCompatSeekBar? = null
    var audioManager: AudioManager? = null
    @JvmField
    var fullscreen = false
    /**
     * Cleared at the start of showMessage before a new media is built.
     */
    @JvmField
    var mediaSetupPending = false

    var libVlc: LibVLC? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var playing = false

    @JvmField
    var audioTracksAdapter: AudioTracksAdapter? = null
    @JvmField
    var controlsVisible = false
    /**
     * Volume percentage from 0 to 100, changed in steps of 10 by the volume keys on non-TV
     * devices.
     */
    @JvmField
    var volumeLevel = 0
    @JvmField
    val audioTracks = ArrayList<AudioTrack>()
    /**
     * Overwritten in onCreate with 70% of the screen height in pixels, so the 500 only applies
     * before onCreate runs.
     */
    @JvmField
    var listHeight = 500
    /**
     * The same listener instance is attached to every MediaPlayer built in onStart and in
     * showMessage.
     */
    var playerEventListener: MediaPlayer.EventListener = VlcLiveStreamsListener(this, 0)
    @JvmField
    var currentMedia: Media? = null
    /**
     * Filled from the container's current layout each time fullscreen is entered, and applied
     * again when fullscreen is left.
     */
    var defaultConstraints: ConstraintSet = ConstraintSet()
    /**
     * While true, further volume key presses are ignored. Only the first press in the throttle
     * window changes the level.
     */
    @JvmField
    var keyThrottled = false

    override fun getLayoutId(): Int {
        return R.layout.activity_vlc_live_streams
    }

    /**
     * Returns the category id extra, or -1 when the intent has none.
     */
    override fun getPosition(): Long {
        return intent.getLongExtra("com.belnofen.store.VlcLiveStreamsActivity.Category_Id", -1L)
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * The menu layout depends on whether the stream is already a favourite. ItemMenuListener gets
     * the stream and its adapter position to act on the chosen item.
     */
    override fun onItemLongClick(
        localLiveStreams: LocalLiveStream,
        itemBinding: ImageCardBinding,
        position: Int
    ) {
        val popup = PopupMenu(this, itemBinding.root)
        if (localLiveStreams.isFavourite) {
            popup.menuInflater.inflate(R.menu.live_stream_item_long_click_menu_rm, popup.menu)
        } else {
            popup.menuInflater.inflate(R.menu.live_stream_item_long_click_menu, popup.menu)
        }
        popup.setOnMenuItemClickListener(
            ItemMenuListener(
                this,
                localLiveStreams,
                position
            )
        )
        popup.show()
    }

    override fun onItemClick(localLiveStream: LocalLiveStream, binding: ImageCardBinding) {
        if (selectedItem == binding) {
            toggleFullscreen()
        } else {
            // Removes the highlight from the previous card before highlighting the new one. With
            // no previous card the safe calls do nothing.
            selectedItem?.imageView?.visibility = View.INVISIBLE
            selectedItem?.cardView?.setBackgroundColor(resources.getColor(R.color.live_category_item))

            selectedItem = binding
            selectedItem?.imageView?.visibility = View.VISIBLE
            selectedItem?.cardView
                ?.setBackgroundColor(resources.getColor(R.color.live_category_item_clicked))
            selectedItem?.cardView?.requestFocus()

            // The presenter decides what to play. It later calls back into showMessage with the
            // URL.
            viewModel?.onLiveStreamItemClick(localLiveStream)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            // The volume branches do not return, so the key then goes through the fullscreen and
            // focus checks below. Example: level 5, one down press gives -5, which is clamped to
            // 0.
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (!DeviceUtils.isTv(this)) {
                    // Ignore repeated volume keys until the delayed reset runs
                    if (!keyThrottled) {
                        keyThrottled = true
                        volumeLevel -= 10
                        if (volumeLevel < 0) volumeLevel = 0
                        if (volumeLevel >= 0) {
                            viewModel?.store?.setVolume(volumeLevel)
                            setVolume(volumeLevel)
                            volumeSeekBar?.progress = volumeLevel
                        }
                    }
                    // Posted on every press, including ignored ones. The handler therefore
                    // receives a delayed post of code 0 after each volume-down key.
                    handler.postDelayed(PlayerInitRunnable(this, 0), 200)
                }
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (!DeviceUtils.isTv(this)) {
                    if (!keyThrottled) {
                        keyThrottled = true
                        // Example: level 95, one up press gives 105, which is clamped to 100 and
                        // saved to the store.
                        volumeLevel += 10
                        if (volumeLevel > 100) volumeLevel = 100
                        if (volumeLevel in 0..100) {
                            viewModel?.store?.setVolume(volumeLevel)
                            setVolume(volumeLevel)
                            volumeSeekBar?.progress = volumeLevel
                        }
                    }
                    handler.postDelayed(PlayerInitRunnable(this, 1), 200)
                }
            }
        }

        // Back keys skip the fullscreen checks, so onBackPressed can leave fullscreen or close
        // search.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event)
        }
        if (fullscreen && binding.mDrawerLayout.isDrawerOpen(
                Gravity.END
            )
        ) {
            return super.dispatchKeyEvent(
                event
            )
        }
        // In fullscreen with the controls hidden, any key only shows the controls and is consumed.
        // It is not passed on to the focused view.
        if (fullscreen && !controlsVisible) {
            showControls2()
            doubleClickArea?.requestFocus()
            return true
        }
        if (fullscreen && controlsVisible) {
            // When nothing in the controls has focus, move focus onto them
            val anyFocused = (backButton?.hasFocus()!!
                    || pauseButton?.hasFocus()!!
                    || playButton?.hasFocus()!!
                    || pauseButton?.hasFocus()!!
                    || nextButton?.hasFocus()!!
                    || previousButton?.hasFocus()!!
                    || doubleClickArea == null
                    || doubleClickArea?.hasFocus()!!
                    || settingsButton?.hasFocus()!!
                    || binding.mDrawerLayout.isDrawerOpen(
                Gravity.END
            ))
            // In fullscreen with the controls shown, a key that arrives while focus is outside the
            // controls moves focus onto them. The first visible one of play, pause or back gets
            // focus, and the key is consumed.
            if (!anyFocused) {
                if (playButton?.visibility == View.VISIBLE) {
                    playButton?.requestFocus()
                } else if (pauseButton?.visibility == View.VISIBLE) {
                    pauseButton?.requestFocus()
                } else {
                    backButton?.requestFocus()
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Despite the name, this filters the full list by a case-insensitive substring match on the
     * stream name using the default locale. The adapter is updated on the UI thread through
     * SeasonListUpdater.
     */
    override fun showError(s: String) {
        val filtered: MutableList<LocalLiveStream> = ArrayList()
        for (stream in allStreams) {
            if (stream.name.lowercase(Locale.getDefault())
                    .contains(s.lowercase(Locale.getDefault()))
            ) {
                filtered.add(stream)
            }
        }
        runOnUiThread(SeasonListUpdater(this, filtered))
    }

    override fun onAudioTrackSelected(track: AudioTrack) {
        // Track changes only apply when the player has media loaded. Otherwise the selection is
        // dropped.
        if (mediaPlayer != null && mediaPlayer?.hasMedia() == true) {
            mediaPlayer?.setAudioTrack(track.trackId)
        }
    }

    /**
     * Maps a percentage to the music stream's index range with integer division. Example: max 15
     * and i = 50 gives 15*50/100 = 7. The volume icon update is posted to the handler.
     */
    fun setVolume(i: Int) {
        handler.post(VolumeIconRunnable(i, this))
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val newVolume = maxVolume!! * i / 100
        audioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            newVolume, 0
        )
    }

    fun scheduleControlsHide() {
        // Posts code 3 to run after 5 seconds. showControls2 and showControlsPersistent clear it
        // again by removing every pending post.
        handler.postDelayed(PlayerInitRunnable(this, 3), 5000)
    }

    fun showControls2() {
        if (!fullscreen) return
        // This removes every pending callback and message on the handler, not only the hide timer.
        // That includes the delayed posts from the volume keys.
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.mToolbar.visibility = View.VISIBLE
        scheduleControlsHide()
    }

    /**
     * Same as showControls2 but schedules no hide, so the controls stay visible until something
     * else hides them.
     */
    fun showControlsPersistent() {
        if (!fullscreen) return
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.mToolbar.visibility = View.VISIBLE
    }

    /**
     * Each back press undoes one layer, in this order: open drawer, then search, then fullscreen,
     * then the default back behaviour.
     */
    override fun onBackPressed() {
        if (binding.mDrawerLayout.isDrawerOpen(Gravity.END)) {
            binding.mDrawerLayout.closeDrawer(Gravity.END)
            return
        }

        if (searchVisible) {
            selectedItem?.imageView?.visibility = View.INVISIBLE
            selectedItem?.cardView?.setBackgroundColor(resources.getColor(R.color.live_category_item))

            searchVisible = false
            // Restores the unfiltered list and resets the adapter's focus request flag to false.
            listAdapter.setStreams(allStreams)
            listAdapter.focusRequested = searchVisible
            binding.mSearchInput.text?.clear()
            binding.mSearchInput.visibility = View.GONE
        } else if (fullscreen) {
            selectedItem?.cardView?.requestFocus()
            binding.mToolbar.visibility = View.GONE
            controlsVisible = false
            toggleFullscreen()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val factory =
            ViewModelFactory.getInstance(
                OneStoreApp.AppProvider.getRootApp(),
                OneStoreApp.AppProvider.getDataManager()
            )
        viewModel =
            ViewModelProvider(this, factory).get(
                LiveStreamsPresenter::class.java
            )
        // Binds the presenter to the layout and registers this activity as its navigator.
        // showError is reached through that navigator while typing in search.
        binding.setVariable(1, viewModel)
        viewModel?.setNavigator(this)

        // All player controls are inside the toolbar. dispatchKeyEvent and the focus logic depend
        // on these lookups succeeding.
        playButton = binding.mToolbar.findViewById(R.id.player_play)
        pauseButton = binding.mToolbar.findViewById(R.id.player_pause)
        loadingIndicator = binding.mToolbar.findViewById(R.id.loading)
        previousButton = binding.mToolbar.findViewById(R.id.player_previous)
        nextButton = binding.mToolbar.findViewById(R.id.player_next)
        backButton = binding.mToolbar.findViewById(R.id.player_back)
        settingsButton = binding.mToolbar.findViewById(R.id.player_settings)
        brightnessSeekBar = binding.mToolbar.findViewById(R.id.brightness_seek_bar)
        volumeSeekBar = binding.mToolbar.findViewById(R.id.volume_seek_bar)
        val brightnessImage: AppCompatImageView = binding.mToolbar.findViewById(R.id.brightness_image)!!
        volumeImage = binding.mToolbar.findViewById(R.id.volume_image)
        doubleClickArea = binding.mToolbar.findViewById(R.id.for_double_click)

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // The seek bar range is the music stream's own index range, and its start position is the
        // current system volume.
        volumeSeekBar?.max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        volumeSeekBar?.progress = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        // On non-TV devices the presenter's categoryId is applied as the volume percentage. TV
        // devices keep the system volume.
        if (!DeviceUtils.isTv(this)) {
            setVolume(viewModel?.categoryId!!)
        }

        brightnessSeekBar?.max = 100
        // Brightness is stored as a 0 to 100 value, which matches this seek bar's range and
        // setScreenBrightness.
        brightnessSeekBar?.progress = viewModel?.store?.getBrightness()!!

        setScreenBrightness(viewModel?.store?.getBrightness()!!)

        // The progress bar is disabled and its touch events go to ActivityTouchListener.VLC,
        // because live streams are not seekable here.
        val progressBar = binding.mToolbar.findViewById<AppCompatSeekBar>(R.id.exo_progress_custom)!!
        progressBar.isEnabled = false
        progressBar.setOnTouchListener(ActivityTouchListener.VLC)

        handler.post(PlayerInitRunnable(this, 2))

        binding.mSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit sends the whole current text through the navigator to showError, so the
            // list is filtered again from the full list on each change.
            override fun afterTextChanged(s: Editable?) {
                if (viewModel != null) {
                    val query = s.toString()
                    val navigator = viewModel?.getNavigator() as PlayerView?
                    navigator?.showError(query)
                }
            }
        })

        // Example: a 1920-pixel screen gives 1920 - 576 = 1344.
        listHeight = Resources.getSystem().displayMetrics.heightPixels
        listHeight = (listHeight - 0.3 * listHeight).toInt()

        val liveSubscribe = viewModel?.streams
        // The presenter's stream list is observed for the activity's lifetime. Updates go to
        // VlcLiveStreamsListener with code 1.
        liveSubscribe?.observe(
            this,
            VlcLiveStreamsListener(this, 1)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending presenter posts are removed before the player is released, and the player is
        // released before the LibVLC instance it was built from.
        viewModel?.mainHandler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        libVlc?.release()
    }

    override fun onStart() {
        super.onStart()

        // "-vvv" turns on verbose LibVLC logging. The caching options set 5000 ms of buffering for
        // network input, live input and stream output muxing.
        val options = ArrayList<String>()
        options.add("-vvv")
        options.add("--network-caching=5000")
        options.add("--live-caching=5000")
        options.add("--sout-mux-caching=5000")

        // The engine and player are built again each time the activity starts, after the earlier
        // ones are released. onStop only stops and detaches the player.
        mediaPlayer?.release()
        libVlc?.release()
        libVlc = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVlc)
        // Draws into the layout's video view and scales the video to fill the surface.
        mediaPlayer?.attachViews(binding.videoView, null, false, false)
        mediaPlayer?.videoScale = MediaPlayer.ScaleType.SURFACE_FILL
        mediaPlayer?.setEventListener(playerEventListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setStreams(streams: MutableList<LocalLiveStream>) {
        selectedItem?.imageView?.visibility = View.INVISIBLE
        selectedItem?.cardView?.setBackgroundColor(resources.getColor(R.color.live_category_item))

        allStreams = streams

        listAdapter.setStreams(streams)
        listAdapter.notifyDataSetChanged()
    }

    override fun getStreamUrl(i: Int): String {
        // Returns the text of a string resource id, not a stream address.
        return resources.getString(i)
    }

    override fun setStreamSelected(i: Int, selected: Boolean) {
        // Indexes the adapter's current list, which may be a filtered search result. The index
        // must be valid for that list.
        listAdapter.streams[i].isFavourite = selected
    }

    /**
     * Despite the name, this closes the activity.
     */
    override fun showControls() {
        finish()
    }

    /**
     * Opens the search box with focus and toggles the keyboard. It does nothing if search is
     * already open.
     */
    override fun hideControls() {
        if (!searchVisible) {
            searchVisible = true
            binding.mSearchInput.visibility = View.VISIBLE
            binding.mSearchInput.requestFocus()
            toggleKeyboard()
        }
    }

    fun setScreenBrightness(i: Int) {
        if (!DeviceUtils.isTv(this)) {
            val lp = window.attributes
            // Converts 0 to 100 into a window brightness fraction. Example: 40 becomes 0.4f, and 0
            // is raised to 0.02f. TV devices are left unchanged.
            lp.screenBrightness = if (i == 0) 0.02f else i / 100f
            window.attributes = lp
        }
    }

    /**
     * Despite the name, this loads and plays the given URL. It requires the LibVLC instance from
     * onStart. Any exception is logged and shown as a generic toast, leaving whatever state was
     * reached.
     */
    override fun showMessage(medialUrl: String) {
        try {
            mediaSetupPending = false

            currentMedia?.release()
            currentMedia = null

            // Any old player is released. A new player replaces it and is attached to the video
            // view again before playback starts.
            if (mediaPlayer != null) {
                mediaPlayer?.media?.release()
                mediaPlayer?.release()
                mediaPlayer = null
            }

            // The new player is built from the existing LibVLC engine. It gets the same view,
            // scaling and listener that onStart sets up.
            mediaPlayer = MediaPlayer(libVlc)
            mediaPlayer?.detachViews()
            mediaPlayer?.attachViews(binding.videoView, null, false, false)
            mediaPlayer?.videoScale = MediaPlayer.ScaleType.SURFACE_FILL
            mediaPlayer?.setEventListener(playerEventListener)

            val media = Media(libVlc, Uri.parse(medialUrl))
            mediaPlayer?.media = media
            // Kept so the next call can release this media before building the next player.
            currentMedia = media
            mediaPlayer?.play()
        } catch (e: Exception) {
            Log.d("VlcLiveStreamsActivity", "setupMedia: Error in the media setup => " + e.message)
            showToastRes(R.string.something_wrong)
        }
    }

    fun toggleFullscreen() {
        // Entering fullscreen saves the current constraints first, then frees the player's start,
        // end and top constraints. The frame is set to MATCH_PARENT in both directions.
        if (!fullscreen) {
            val toFull = ConstraintSet()
            toFull.clone(binding.mContainer)
            defaultConstraints.clone(binding.mContainer)
            toFull.clear(R.id.player, ConstraintSet.START)
            toFull.clear(R.id.player, ConstraintSet.END)
            toFull.clear(R.id.player, ConstraintSet.TOP)
            toFull.applyTo(binding.mContainer)

            val params =
                binding.mFrameLayout
                    .layoutParams
            params.width = -1
            params.height = -1

            binding.mFrameLayout.layoutParams = params
            binding.mFrameLayout.invalidate()
            binding.videoView.invalidate()
            binding.videoView.forceLayout()
            binding.videoView.requestLayout()
            binding.videoView.invalidateOutline()

            fullscreen = true

            // On TV, focus is cleared from the frame, so the next key reaches dispatchKeyEvent and
            // shows the controls.
            if (DeviceUtils.isTv(this)) {
                binding.mFrameLayout.clearFocus()
            }
        } else {
            // Leaving fullscreen restores the saved constraints. The frame gets the small-player
            // height, and width 0 lets the constraints set its width.
            fullscreen = false
            defaultConstraints.applyTo(binding.mContainer)
            val params =
                binding.mFrameLayout
                    .layoutParams
            params.height = resources.getDimension(R.dimen.live_player_small_height).toInt()
            params.width = 0
            binding.mFrameLayout.layoutParams = params
            binding.mFrameLayout.invalidate()
            binding.videoView.invalidate()
            binding.videoView.forceLayout()
            binding.videoView.requestLayout()
            binding.videoView.invalidateOutline()
        }
    }

    /**
     * Only stops and detaches the player. The objects are released in onStart or onDestroy.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.stop()
        mediaPlayer?.detachViews()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
