/*
 * Shows the live streams of one category in a list, lets the user filter them by name, and handles
 * taps, long presses, back presses and volume keys while the list is open. In onCreate the
 * activity gets a LiveStreamsPresenter, registers itself as its navigator and observes
 * streamsLiveData. Loaded lists arrive through showStreams, which keeps the full list in streams
 * and hands it to adapter. Typing in the search box calls setTitle through the navigator, and the
 * filtered list is posted through SeasonListUpdater. The zoomed, searchVisible, tapCount and
 * volume fields are shared state; onBackPressed closes the search box first, then leaves zoom,
 * then leaves the activity.
 */
package com.belnofen.store.ui.live.streams

import ae.one.store.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseActivity
import app.data.local.LocalLiveStream
import app.device.DeviceUtils
import app.di.ViewModelFactory
import app.dispatch.TaskDispatcher
import app.livestream.ui.ActivityRunnable
import app.livestream.ui.LiveStreamsAdapter
import app.livestream.ui.LiveStreamsPresenter
import app.livestream.ui.LiveStreamsView
import app.livestream.ui.StreamItemListener
import app.livestream.ui.StreamSelectRunnable
import app.livestream.ui.VolumeIconRunnable
import listeners.ItemMenuListener
import app.profiles.SeasonListUpdater
import app.ui.binding.ImageCardBinding
import app.ui.binding.MainContentBinding
import com.belnofen.store.OneStoreApp
import java.util.Locale

class LiveStreamsActivity  : BaseActivity<MainContentBinding, LiveStreamsPresenter>(), LiveStreamsView, StreamItemListener {

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_streams;
    }

    @JvmField
    var streams : List<LocalLiveStream> = ArrayList()


    @JvmField
    val adapter: LiveStreamsAdapter = LiveStreamsAdapter()
    var zoomed : Boolean = false
    var audioManager: AudioManager? = null
    private var animator: Animator? = null
    /**
     * Duration in milliseconds given to each AnimatorSet built in runZoomAnimation.
     */
    private var animationDuration: Int  = 10
    @JvmField var tapCount = 0
    @JvmField var volumePercent:Int = 0
    /**
     * Set to true by a volume key press; dispatchKeyEvent does not clear it, so later presses
     * leave volumePercent unchanged until something else resets it.
     */
    @JvmField var volumeKeyBusy:Boolean = false

    override fun onItemLongClick(
        localLiveStreams: LocalLiveStream,
        itemBinding: ImageCardBinding,
        position: Int
    ) {

        // The menu file depends on isFavourite, which setItemSelected changes; ItemMenuListener
        // receives the list position along with the stream.
        val popupMenu = PopupMenu(this, itemBinding.root)
        if(localLiveStreams.isFavourite) {
            popupMenu.menuInflater.inflate(R.menu.live_stream_item_long_click_menu_rm, popupMenu.menu)
        } else {
            popupMenu.menuInflater.inflate(R.menu.live_stream_item_long_click_menu, popupMenu.menu)
        }
        popupMenu.setOnMenuItemClickListener(ItemMenuListener(this, localLiveStreams, position))
        popupMenu.show()
    }


    override fun onItemClick(localLiveStream: LocalLiveStream, itemBinding: ImageCardBinding) {
        // The first tap posts a stream selection with a 400 ms delay. A second tap reaches 2,
        // zooms and resets the count. Only this branch resets tapCount, so the delayed runnable
        // from the first tap is still posted.
        tapCount++
        if (tapCount == 2) {
            tapCount = 0
            // runZoomAnimation reads zoomed before it is set to true, so zooming in takes its
            // zoomed == false branch.
            runZoomAnimation()
            zoomed = true
        } else {
            handler.postDelayed(StreamSelectRunnable(this, itemBinding,localLiveStream),400)
        }
    }

    @JvmField
    var overlay: ImageCardBinding? = null
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Both the down and the up event of a key reach this method. Volume handling is skipped on
        // TV. Each step is 10 percent with clamping: 5 - 10 becomes 0, and 95 + 10 becomes 105,
        // which is capped at 100. The value is stored before it is applied.
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if(!DeviceUtils.isTv(this)) {
                if (volumeKeyBusy == false) {
                    volumeKeyBusy = true
                    volumePercent -= 10
                    if (volumePercent < 0) {
                        volumePercent = 0
                    }
                    if (volumePercent >= 0) {
                        viewModel?.store?.setVolume(volumePercent)
                        applyVolume(volumePercent)
                    }
                }
                // An ActivityRunnable is posted 200 ms later for every volume-down event, even
                // when volumeKeyBusy blocked the change.
                val runIt =  ActivityRunnable(this, 1)
                handler.postDelayed(runIt, 200)
            }
        } else if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if(!DeviceUtils.isTv(this)) {
                if (volumeKeyBusy == false) {
                    volumeKeyBusy = true
                    volumePercent += 10
                    if (volumePercent > 100) {
                        volumePercent = 100;
                    }
                    if (volumePercent in 0..100) {
                        viewModel?.store?.setVolume(volumePercent)
                        applyVolume(volumePercent)
                    }
                }
                val runIt =  ActivityRunnable(this, 2)
                handler.postDelayed(runIt, 200)
            }
        }
        // Any key other than back is consumed while zoomed
        if (event?.keyCode != KeyEvent.KEYCODE_BACK) {
            // The volume handling above has already run by this point; returning true only keeps
            // the event away from the normal view dispatch.
            if (zoomed) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)

    }
    override fun setTitle(title: String) {
        // The match ignores case and uses a substring test. An empty title matches every name, so
        // clearing the box shows the whole list. streams itself is never changed here.
        val q : MutableList<LocalLiveStream> = ArrayList<LocalLiveStream>()
        streams.forEach {
            if(it.name.lowercase(Locale.getDefault()).contains(title.lowercase(Locale.getDefault())) == true) {
                q.add(it)
            }
        }

        val runIt =  SeasonListUpdater(this, q)
        runOnUiThread(runIt)


    }


    /**
     * Percent is converted to a step on STREAM_MUSIC with integer division. With a
     * maximum of 15 and 30 percent, 15 * 30 / 100 gives step 4. If audioManager is not set, no
     * stream volume is applied.
     */
    fun applyVolume(percent: Int) {
        // The icon update is posted before the audioManager check, so the icon still changes when
        // no stream volume can be set.
        handler.post(VolumeIconRunnable(percent, this))

        val streamMaxVolume: Int? = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = (streamMaxVolume ?: return) * percent / 100
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    @JvmField
    var searchVisible = false;
    override fun onBackPressed() {

        // Back first closes an open search box and restores the full list. If no search is open,
        // it leaves zoom and moves focus back to the overlay card. Only when neither applies does
        // the activity handle back normally.
        if(searchVisible == true) {
            overlay?.imageView?.visibility = View.INVISIBLE;
            overlay?.cardView?.setBackgroundColor(resources.getColor(R.color.live_category_item))
            searchVisible = false;
            adapter.setStreams(streams)
            adapter.focusRequested = searchVisible;
            binding.searchInput.text?.clear()
            binding.searchInput.visibility = View.GONE
        } else {

            if (zoomed == true) {
                runZoomAnimation()
                overlay?.cardView?.requestFocus()
                zoomed = false

            } else {

                super.onBackPressed()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )


        // Because the presenter comes from ViewModelProvider, it outlives configuration changes of
        // this activity.
        val factory = ViewModelFactory.getInstance(OneStoreApp.AppProvider.getRootApp(), OneStoreApp.AppProvider.getDataManager())
        val liveStreamsViewModel = ViewModelProvider(
            this,
            factory
        ).get(LiveStreamsPresenter::class.java)
        viewModel = liveStreamsViewModel
        binding.setVariable(1, liveStreamsViewModel);
        // The navigator must be set before typing starts, because afterTextChanged reaches
        // setTitle through getNavigator().
        viewModel?.setNavigator(this);
        binding.setLifecycleOwner(this);

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel?.let {
                    it.getNavigator()?.setTitle(editable.toString())
                }

            }
        })



        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels;
        // TaskDispatcher receives every new value of streamsLiveData for as long as this
        // activity's lifecycle is active.
        viewModel?.streamsLiveData?.observe(this, TaskDispatcher(this))

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStart() {
        super.onStart()



        // Volume and brightness are restored only on API 24 and above. On older devices
        // audioManager stays null, so applyVolume sets no stream volume there.
        if (Build.VERSION.SDK_INT >= 24) {
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

            var volumePercent: Int? = 0;
            if(!DeviceUtils.isTv(this)) {
               // The !! throws NullPointerException if the presenter is missing or getDataCount
               // returns null.
               volumePercent = viewModel?.getDataCount()
                applyVolume(volumePercent!!)
            }



            val brightnessPercent = viewModel?.store?.getBrightness()!!


            if(!DeviceUtils.isTv(this)) {
                val layoutParams = window.attributes
                // screenBrightness takes a fraction from 0 to 1. A stored 55 becomes 0.55, and a
                // stored 0 becomes 0.02 instead of 0.0.
                if (brightnessPercent == 0) {
                    layoutParams.screenBrightness = 0.02F;
                } else {
                    layoutParams.screenBrightness = (brightnessPercent / 100.0F)
                }
                window.attributes = layoutParams
            }

            handler.post(ActivityRunnable(this, 0))
        }
    }

    override fun onStop() {
        super.onStop()
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun showStreams(streams: List<LocalLiveStream>) {



        overlay?.imageView?.visibility = View.INVISIBLE;
        overlay?.cardView?.setBackgroundColor(resources.getColor(R.color.live_category_item))
        // The overlay card is reset to its plain look, and the new list replaces both the saved
        // full list and the adapter contents.
        this.streams = streams;
        adapter.setStreams(streams)
        adapter.notifyDataSetChanged();

    }

    override fun setItemSelected(position: Int, colour: Boolean) {
        // position indexes the adapter's current list, which may be a filtered one. A position
        // outside it throws IndexOutOfBoundsException. The changed flag decides which menu the
        // next long press inflates.
        adapter.streams.get(position).isFavourite = colour;

    }

    override fun getContext(): Context {
        return this;
    }



    override fun navigateBack() {
        // Only opens the search box when it is hidden; onBackPressed is the path that hides it
        // again.
        if(searchVisible == false) {
            searchVisible = true;
            binding.searchInput.visibility = View.VISIBLE
            binding.searchInput.requestFocus();
            toggleKeyboard()
        }
    }


    override fun getCategoryId(): Long {
        // Returns -1 when the intent has no category extra.
        return intent.getLongExtra("com.belnofen.store.LiveStreamsActivity.Category_Id", -1);
    }


    override fun openPlayer() {
        finish()
    }



    /**
     * finalBounds is the content frame's visible rect, shifted by its own global offset so it
     * starts at the origin.
     */
    private fun runZoomAnimation() {
        if (animator != null) {
            animator?.cancel()
        }

        val startBounds = Rect()

        val finalBounds = Rect()
        val globalOffset = Point()

        binding.contentFrame.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        val startScale: Float
        val startBounds1 = RectF(startBounds)
        val finalBounds1 = RectF(finalBounds)
        // The wider of the two aspect ratios picks the axis. For a 100x100 start and a 400x200
        // final rect, 2 > 1, so startScale is 0.5 and startWidth is 200. The start rect then grows
        // by 50 on each side to 200x100, which matches the final aspect.
        if (finalBounds1.width() / finalBounds1.height() > startBounds1.width() / startBounds1.height()) {

            startScale = startBounds1.height() / finalBounds1.height()
            val startWidth: Float = startScale * finalBounds1.width()
            val deltaWidth: Float = (startWidth - startBounds1.width()) / 2
            startBounds1.left -= deltaWidth.toInt().toFloat()
            startBounds1.right += deltaWidth.toInt().toFloat()
        } else {

            startScale = startBounds1.width() / finalBounds1.width()
            val startHeight: Float = startScale * finalBounds1.height()
            val deltaHeight: Float = (startHeight - startBounds1.height()) / 2
            startBounds1.top -= deltaHeight.toInt().toFloat()
            startBounds1.bottom += deltaHeight.toInt().toFloat()
        }

        // Both branches cancel the running set, build a new one with animationDuration and a
        // decelerate curve, and store it in animator so the next call can cancel it.
        if (zoomed == true) {
            if (animator != null) {
                animator?.cancel();
            }
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.setDuration(animationDuration.toLong())
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
               override fun onAnimationCancel(animation: Animator) {

               }

               override fun onAnimationEnd(animation: Animator) {

               }
           })
            animatorSet.start()
            animator = animatorSet
        } else {
            if (animator != null) {
                animator!!.cancel()
            }
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.setDuration(animationDuration.toLong());

            animatorSet.interpolator = DecelerateInterpolator()

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }
            })
            animatorSet.start()
            animator = animatorSet

        }
    }


    override fun getString2(id: Int): String {
        // Resolves a string resource through this activity's resources.
        return resources.getString(id)
    }

}
