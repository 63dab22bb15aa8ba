/*
 * Converts a finger position over a volume or brightness track into a level and posts a
 * SeekRunnable to the activity's handler to apply it. PlayerInitRunnable installs kind 0 on the
 * volume layout and kind 1 on the brightness layout. Each branch posts the other kind number to
 * SeekRunnable, whose kind 1 sets volume and kind 0 sets brightness.
 */
package ui.live.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import checks.Preconditions;

import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

/**
 * Touch handler for a vertical control track; kind 0 posts a volume change, any other kind posts a
 * brightness change.
 */
public final class SeekTouchListener implements View.OnTouchListener {

    public final int kind;
    public final LinearLayout track;
    public final VlcLiveStreamsActivity activity;

    public SeekTouchListener(LinearLayout track, VlcLiveStreamsActivity activity, int kind) {
        this.kind = kind;
        this.track = track;
        this.activity = activity;
    }

    // Maps the touch height along the track to a level from 0 to 100.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        final LinearLayout track = this.track;
        final VlcLiveStreamsActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                int pointerCount = event.getPointerCount();
                int i2 = 0;
                // The loop runs once per pointer but reads only event.getY(), so each pointer
                // posts the same level.
                while (i2 < pointerCount) {
                    i2++;
                    float top = track.getTop() + event.getY();
                    // The level is 100 where the touch height equals 0.4 of listHeight and falls
                    // to 0 one listHeight lower. For example, with listHeight 1000, track top 200
                    // and y 300, the height is 500 and the level is (1 - 100/1000) * 100 = 90.
                    double a2 = (1 - ((top - (((double) activity.listHeight) * 0.4d)) / ((double) activity.listHeight))) * 100;
                    int i3 = (int) a2;
                    boolean z = false;
                    // The range test uses the truncated value, so a level such as -0.5 truncates
                    // to 0 and is still posted.
                    if (i3 >= 0 && i3 < 101) {
                        z = true;
                    }
                    if (z) {
                        activity.handler.post(new SeekRunnable(activity, a2, 1));
                    }
                }
                // Returning true consumes the touch, so this layout keeps receiving the rest of
                // the gesture.
                return true;
            default:
                int i4 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                int pointerCount2 = event.getPointerCount();
                int i5 = 0;
                while (i5 < pointerCount2) {
                    i5++;
                    float top2 = track.getTop() + event.getY();
                    // Uses the same formula as the volume branch with the factors in a different
                    // order, and posts kind 0 so that SeekRunnable changes brightness.
                    double a22 = (double) 100 * (((double) 1) - ((top2 - (((double) activity.listHeight) * 0.4d)) / ((double) activity.listHeight)));
                    int i6 = (int) a22;
                    boolean z = false;
                    if (i6 >= 0 && i6 < 101) {
                        z = true;
                    }
                    if (z) {
                        activity.handler.post(new SeekRunnable(activity, a22, 0));
                    }
                }
                return true;
        }
    }
}
