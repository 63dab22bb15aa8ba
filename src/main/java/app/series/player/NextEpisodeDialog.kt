/*
 * Offers to play the next episode, with a five-second countdown that plays it automatically when
 * it runs out. An RxJava interval ticks once a second on the UI scheduler, lowering
 * countdownSeconds and rewriting the second button's text. The same field decides when the stream
 * ends and whether it ended by running out. The second button plays the first entry of the player
 * model's episode list, and the first button just closes the dialog.
 */
package app.series.player

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import ae.one.store.R
import app.base.ui.BaseDialogFragment
import app.device.DeviceUtils
import app.ui.binding.ButtonPairBaseBinding
import app.ui.listeners.NavFocusListener
import app.ui.listeners.ProfileFocusListener
import com.belnofen.store.OneStoreApp
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class NextEpisodeDialog : BaseDialogFragment<ButtonPairBaseBinding, PlayerViewModel>() {
    /**
     * Starts at 5 to match the initial button text. The ticks take it to 4, 3, 2, 1 and 0, so the
     * stream completes after about five seconds.
     */
    @JvmField
    var countdownSeconds = 5L

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = baseActivity.viewModel as PlayerViewModel
        binding.secondButton.text =
            resources.getString(R.string.next_episode, "5")
        // Ticks once per second, updating the countdown on the observing scheduler
        Observable.interval(
            1, 1, TimeUnit.SECONDS
        ).subscribeOn(OneStoreApp.AppProvider.getSchedulerProvider().io())
            .observeOn(OneStoreApp.AppProvider.getSchedulerProvider().ui()).doOnNext {
                // After the fragment is detached, a tick changes no views.
                if (!isAdded) return@doOnNext
                if (countdownSeconds > 0) countdownSeconds--
                binding.secondButton.text =
                    getString(R.string.next_episode, countdownSeconds.toString())
            }
            .map { it }
            // The count ends at zero, or early once the dialog is closed.
            .takeUntil { countdownSeconds == 0L || !isAdded }
            .doOnComplete {
                viewModel().getEpisodeList().value?.let {
                    // Zero means the countdown ran out rather than the dialog closing early. Only
                    // then does the next episode start, through the second button's click handler.
                    if (countdownSeconds == 0L) {
                        binding.secondButton.performClick()
                        dismiss()
                    }
                }
            }.subscribe()
        binding.secondButton.setOnClickListener {
            viewModel().getEpisodeList().value?.let {
                viewModel().playId(viewModel().seriesId, DEFAULT_INDEX, episode = it[0])
                dismiss()
            }
        }
        binding.firstButton.setOnClickListener {
            dismiss()
        }
        // The focus listeners and the initial focus on the play button are set only on TV devices.
        if (DeviceUtils.isTv(baseActivity)) {
            binding.secondButton.apply {
                this.onFocusChangeListener = ProfileFocusListener.ICON
                binding.firstButton.onFocusChangeListener = NavFocusListener.BUTTON
                requestFocus()
            }
        }
    }

    fun viewModel(): PlayerViewModel = viewModel

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.dialog_next_episode

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
