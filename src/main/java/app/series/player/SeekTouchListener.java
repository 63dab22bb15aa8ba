/*
 * Converts the finger position on a side zone of the player into a percentage and posts a
 * SeekProgressTask on the activity's handler. Mode 0 posts volume tasks, which is task mode 1. Any
 * other mode posts brightness tasks, which is task mode 0, so the numbering is inverted between
 * the two classes.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

/**
 * Turns vertical touches on a side zone into a 0..100 level; mode 0 sets the volume, mode 1 the brightness.
 */
public final class SeekTouchListener implements View.OnTouchListener {
    /**
     * Zero selects volume; one, as PlayerSetupTask passes, or any other value selects brightness.
     */
    public final int mode;
    public final LinearLayout layout;
    public final SeriesPlayerActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                LinearLayout layout = this.layout;
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // getY() reads the first pointer, so each pass of this loop posts the same level,
                // once per pointer.
                int length = event.getPointerCount();
                for (int i = 0; i < length; i++) {
                    float x = layout.getTop();
                    // Adds the zone's top to get a y relative to its parent, offsets it by 40% of
                    // controlsHeight and inverts it, so higher touches give larger levels. With
                    // controlsHeight 1000, top 200 and y 300: (500 - 400) / 1000 = 0.1, which
                    // gives 90.
                    double pyPercentage = (((1 - ((((double) (event.getY() + x))) - (((double) activity.controlsHeight) * 0.4d)) / ((double) activity.controlsHeight)))) * 100;
                    int py = (int) pyPercentage;
                    // Truncation lets fractions just below zero become 0 and pass; values of 101
                    // or more, or of -1 or less, are dropped.
                    if (py >= 0 && py < 101) {
                        activity.handler.post(new SeekProgressTask(activity, pyPercentage, 1));
                    }
                }
                // Consumes every touch event, so the zone handles the whole gesture itself.
                return true;
            }
            default: {
                LinearLayout layout = this.layout;
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int length = event.getPointerCount();
                for (int i = 0; i < length; i++) {
                    float x = layout.getTop();
                    // Same mapping as the volume branch.
                    double pyPercentage = (((1 - ((((double) (event.getY() + x))) - (((double) activity.controlsHeight) * 0.4d)) / ((double) activity.controlsHeight)))) * 100;
                    int py = (int) pyPercentage;
                    if (py >= 0 && py < 101) {
                        activity.handler.post(new SeekProgressTask(activity, pyPercentage, 0));
                    }
                }
                return true;
            }
        }
    }

    public SeekTouchListener(LinearLayout layout, SeriesPlayerActivity activity, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.activity = activity;
    }
}
