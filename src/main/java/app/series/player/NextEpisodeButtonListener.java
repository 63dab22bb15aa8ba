/*
 * Handles the two buttons of the next-episode dialog with one listener type, picking the behaviour
 * from kind at click time. Kind 0 starts the next episode through the dialog's view model. Any
 * other kind passes the choice to the view model's navigator screen through showNextEpisode. Both
 * paths then dismiss the dialog with the same dismissInternal(false, false) call.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.base.ui.BaseViewModel;

/**
 * Click handlers of the next-episode dialog, chosen by {@code kind}.
 */
public final class NextEpisodeButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is tested, and every other value takes the default branch.
     */
    public final int kind;
    public final NextEpisodeDialog host;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                NextEpisodeDialog host = this.host;
                int defaultIndex = NextEpisodeDialog.DEFAULT_INDEX;
                // Fails fast when the listener was built without a dialog.
                Intrinsics.checkNotNullParameter(host, "this$0");
                PlayerViewModel viewModel = host.viewModel;
                // With no view model attached, the click still dismisses the dialog but plays
                // nothing.
                if (viewModel != null) {
                    viewModel.playNextEpisode();
                }
                host.dismissInternal(false, false);
                return;
            }
            default: {
                NextEpisodeDialog host = this.host;
                int defaultIndex = NextEpisodeDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                BaseViewModel viewModel = host.viewModel;
                if (viewModel != null) {
                    // The navigator is cast to EpisodeView, so the dialog's view model must have a
                    // navigator that implements it.
                    EpisodeView episodeView = (EpisodeView) viewModel.getNavigator();
                    if (episodeView != null) {
                        episodeView.showNextEpisode();
                    }
                }
                host.dismissInternal(false, false);
                return;
            }
        }
    }

    public NextEpisodeButtonListener(NextEpisodeDialog host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
