/*
 * Turns a vertical touch on the volume or brightness strip into a level from 0 to 100. The touch
 * y, shifted by the strip's top, is measured against the activity's controlsHeight. Each in-range
 * value is posted to the activity's handler as a PlayerProgressRunnable whose mode matches this
 * listener's mode: 0 for volume, 1 for brightness.
 */
package app.movieplayer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

import checks.Preconditions;

/**
 * A simple touch listener used by the player for the volume and brightness gestures control
 * */
public final class PlayerGestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final LinearLayout layout;
    public final MoviePlayerActivity activity;

    public PlayerGestureTouchListener( LinearLayout layout, MoviePlayerActivity activity, int mode ) {
        this.mode = mode;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch( View view, MotionEvent motionEvent ) {
        LinearLayout layout = this.layout;
        MoviePlayerActivity activity = this.activity;
        int DEFAULT_FLAG = MoviePlayerActivity.DEFAULT_FLAG;
        switch (mode) {
            case 0:
                Preconditions.checkNotNull( activity, "this$0" );
                int pointerCount = motionEvent.getPointerCount();
                int i = 0;
                while (i < pointerCount) {
                    i++;
                    // The loop runs once per pointer but always reads the first pointer's y, so a
                    // two-finger touch posts the same level twice.
                    float top = layout.getTop();
                    double y = motionEvent.getY() + top;
                    double d2 = activity.controlsHeight;
                    // Example: with controlsHeight 200 and y 180, d3 is (180 - 80) / 200 = 0.5, so
                    // percent is 50. y 80 gives 100, and points above that exceed 100 and are
                    // dropped by the range check.
                    double d3 = (y - (0.4d * d2)) / d2;
                    double percent = (1 - d3) * 100;
                    int percentInt = (int) percent;
                    // Truncated values 0 through 100 pass, but the unrounded percent is what gets
                    // posted.
                    if (0 <= percentInt && percentInt < 101) {
                        activity.handler.post( new PlayerProgressRunnable( activity, percent, 0 ) );
                    }
                }
                // Returning true consumes the event, so the strip does not pass touches on.
                return true;
            default:
                Preconditions.checkNotNull( activity, "this$0" );
                int pointerCount1 = motionEvent.getPointerCount();
                int i2 = 0;
                while (i2 < pointerCount1) {
                    i2++;
                    float top2 = layout.getTop();
                    // Same mapping as the volume branch, posted with mode 1 so the runnable
                    // applies brightness.
                    double y2 = motionEvent.getY() + top2;
                    double d4 = activity.controlsHeight;
                    double d5 = (y2 - (0.4d * d4)) / d4;
                    double percent2 = (1 - d5) * 100;
                    int percentInt2 = (int) percent2;
                    if (0 <= percentInt2 && percentInt2 < 101) {
                        activity.handler.post( new PlayerProgressRunnable( activity, percent2, 1 ) );
                    }
                }
                return true;
        }
    }

}
