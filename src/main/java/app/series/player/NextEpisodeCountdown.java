/*
 * Drives the auto-play countdown of the next-episode dialog. Each value it accepts lowers the
 * dialog's countdownSeconds by one and rewrites the second button's label. When it is run as an
 * Action, it plays the next episode and closes the dialog.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import android.widget.Button;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

/**
 * Counts down the seconds shown on the next-episode button and plays the next episode when done.
 */
public final class NextEpisodeCountdown implements Consumer, Action {
    public final NextEpisodeDialog host;

    @Override
    public void accept(Object value) {
        NextEpisodeDialog host = this.host;
        // The emitted value is never read; only the number of calls matters, so with
        // countdownSeconds at 10 the first tick shows 9.
        Long it = (Long) value;
        int defaultIndex = NextEpisodeDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.countdownSeconds -= 1L;
        Button button = host.getBinding().secondButton;
        Object[] args = {String.valueOf(host.countdownSeconds)};
        button.setText(host.requireContext().getString(R.string.next_episode, args));
    }

    @Override
    public void run() {
        NextEpisodeDialog host = this.host;
        int defaultIndex = NextEpisodeDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(host, "this$0");
        PlayerViewModel viewModel = host.viewModel;
        if (viewModel != null) {
            viewModel.playNextEpisode();
        }
        host.dismissInternal(false, false);
    }

    /**
     * index is not stored, so every instance behaves the same.
     */
    public NextEpisodeCountdown(NextEpisodeDialog host, int index) {
        this.host = host;
    }
}
