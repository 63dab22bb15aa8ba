/*
 * Applies a volume or brightness level that SeekTouchListener posted to the activity's handler. It
 * writes the level to the presenter's store, applies it through setScreenBrightness or setVolume,
 * and sets the matching seek bar so the bar follows the finger. The volume branch also updates the
 * activity's volumeLevel, which PlayerInitRunnable first loads.
 */
package ui.live.player;

import android.widget.SeekBar;

import app.base.ui.BaseViewModel;

import checks.Preconditions;

import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

/**
 * Applies a level from a touch track on the handler thread; kind 0 stores and applies brightness,
 * any other kind sets volume.
 */
public final class SeekRunnable implements Runnable {

    public final int kind;
    public final double position;
    public final VlcLiveStreamsActivity activity;

    public SeekRunnable(VlcLiveStreamsActivity activity, double position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        VlcLiveStreamsActivity activity = this.activity;
        double a2 = this.position;
        switch (kind) {
            case 0:
                int i = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                BaseViewModel liveStreamsPresenter = activity.viewModel;
                if (liveStreamsPresenter != null) {
                    liveStreamsPresenter.store.setCurrentBrightnessLevel((int) a2);
                }
                // The double is truncated toward zero, so a level of 42.9 becomes 42 for the
                // store, the screen and the bar.
                int i2 = (int) a2;
                activity.setScreenBrightness(i2);
                SeekBar seekBar = activity.brightnessSeekBar;
                if (seekBar != null) {
                    seekBar.setProgress(i2);
                }
                return;
            default:
                int i3 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                // Example: a position of 57.9 gives i4 = 57. volumeLevel and the store get 50,
                // while setVolume and the seek bar get the unrounded 57.
                int i4 = (int) a2;
                // Stored volume is rounded down to a multiple of ten.
                activity.volumeLevel = (i4 / 10) * 10;
                BaseViewModel liveStreamsPresenter2 = activity.viewModel;
                if (liveStreamsPresenter2 != null) {
                    liveStreamsPresenter2.store.setVolume(i4 / 10 * 10);
                }
                activity.setVolume(i4);
                SeekBar seekBar2 = activity.volumeSeekBar;
                if (seekBar2 != null) {
                    seekBar2.setProgress(i4);
                }
        }
    }
}
