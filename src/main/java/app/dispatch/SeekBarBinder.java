package app.dispatch;

import android.widget.SeekBar;

/**
 * Moves a seek bar to a value read from the player or the audio service; a missing value leaves
 * the bar where it is.
 */
public final class SeekBarBinder {

    private SeekBarBinder() {
    }

    public static void bind(Integer progress, SeekBar seekBar) {
        // A null value is skipped instead of unboxed, which would throw NullPointerException.
        if (progress != null) {
            seekBar.setProgress(progress.intValue());
        }
    }
}
