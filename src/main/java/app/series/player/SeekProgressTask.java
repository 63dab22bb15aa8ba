/*
 * Applies one level chosen on a touch zone, posted by SeekTouchListener. It saves the level to the
 * view model's store, applies it to the activity and moves the matching seek bar. Mode 0 handles
 * brightness, and any other mode handles volume.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import app.base.ui.BaseViewModel;

import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

/**
 * Applies a 0..100 level from a touch zone; mode 0 sets the brightness, any other mode the volume.
 */
public final class SeekProgressTask implements Runnable {
    public final int mode;
    public final SeriesPlayerActivity activity;
    /**
     * Level as a percentage, truncated to an int when applied, so 57.9 becomes 57.
     */
    public final double position;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SeriesPlayerActivity activity = this.activity;
                double position = this.position;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    // The saved brightness and the applied brightness are the same truncated
                    // value.
                    viewModel.store.setCurrentBrightnessLevel((int) position);
                }
                int brightness = (int) position;
                activity.setBrightness(brightness);
                SeekBar seekBar = activity.brightnessSeekBar;
                if (seekBar != null) {
                    seekBar.setProgress(brightness);
                }
                return;
            }
            default: {
                SeriesPlayerActivity activity = this.activity;
                double position = this.position;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int magnitude = (int) position;
                // Integer division rounds volumeLevel down to a multiple of ten, so 57 gives 50,
                // while the store, the player volume and the bar all get the full 57.
                activity.volumeLevel = (magnitude / 10) * 10;
                BaseViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.store.setVolume(magnitude);
                }
                activity.setVolume(magnitude);
                SeekBar seekBar = activity.volumeSeekBar;
                if (seekBar != null) {
                    seekBar.setProgress(magnitude);
                }
                return;
            }
        }
    }

    /**
     * Parameter order differs from the field order; mode comes last.
     */
    public SeekProgressTask(SeriesPlayerActivity activity, double position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }
}
