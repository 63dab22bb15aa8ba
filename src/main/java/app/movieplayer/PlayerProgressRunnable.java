/*
 * Applies a gesture-chosen level on the handler's thread: mode 0 sets volume, and any other mode
 * sets brightness. When a presenter exists, both branches save the level through its store. They
 * then apply the level to the activity and move the matching seek bar to it.
 */
package app.movieplayer;

import android.widget.SeekBar;

import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

import checks.Preconditions;

/**
 *  A simple runnable that applies a volume or brightness level chosen by a gesture
 */
public final class PlayerProgressRunnable implements Runnable {
    public final int mode;
    public final MoviePlayerActivity activity;
    public final double percent;

    public PlayerProgressRunnable( MoviePlayerActivity moviePlayerActivity, double d2, int i ) {
        mode = i;
        activity = moviePlayerActivity;
        percent = d2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        double d2 = percent;
        MoviePlayerActivity activity = this.activity;
        int DEFAULT_FLAG = MoviePlayerActivity.DEFAULT_FLAG;
        switch (mode) {
            case 0:
                Preconditions.checkNotNull( activity, "this$0" );
                int iPercent = (int) d2;
                // Stored volume is rounded down to a multiple of ten, while the activity and seek
                // bar get the unrounded integer. For example, 57.8 becomes 57 on screen and 50 in
                // storage.
                int activePercent = iPercent / 10 * 10;
                activity.volumeLevel = activePercent;
                MoviePlayerPresenter moviePlayerPresenter = activity.viewModel;
                if (moviePlayerPresenter != null) {
                    moviePlayerPresenter.store.setVolume(activePercent);
                }
                activity.setVolumeLevel( iPercent );
                SeekBar seekBar = activity.volumeSeekBar;
                if (seekBar != null) {
                    seekBar.setProgress(iPercent);
                    return;
                }
                return;
            default:
                Preconditions.checkNotNull( activity, "this$0" );
                MoviePlayerPresenter moviePlayerPresenter2 = activity.viewModel;
                if (moviePlayerPresenter2 != null) {
                    moviePlayerPresenter2.store.setCurrentBrightnessLevel((int) d2);
                }
                // Brightness is saved and applied as the truncated percent, with no rounding to
                // tens.
                int brightnessLevel = (int) d2;
                activity.setScreenBrightness( brightnessLevel );
                SeekBar seekBar2 = activity.brightnessSeekBar;
                if (seekBar2 != null) {
                    seekBar2.setProgress(brightnessLevel);
                    return;
                }
                return;
        }
    }

}
