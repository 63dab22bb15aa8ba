package app.ui.animation;

import android.view.View;

/**
 * Focus feedback on TV: a view grows to the given scale when it gains focus and returns to its own
 * size when it loses it.
 */
public final class FocusAnimator {

    public static void scale(View view, boolean focused, float scale) {
        float target = focused ? scale : 1f;
        view.animate().scaleX(target).scaleY(target).start();
    }
}
