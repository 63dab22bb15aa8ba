package app.ui.animation;

import android.view.View;

/**
 * Focus feedback on TV: a view grows to the given scale when it gains focus and returns to its own
 * size when it loses it.
 */
public final class FocusAnimator {

    public static void scale(View view, boolean focused, float scale) {
        // Losing focus always returns to 1, so repeated focus changes never compound the scale.
        float target = focused ? scale : 1f;
        view.animate().scaleX(target).scaleY(target).start();
    }

    /**
     * Focus feedback by transparency: the focused view is opaque, the others fade to the given
     * tenths of opacity (4 gives 0.4); a scale above 0 also grows the focused view.
     */
    public static void scaleWithAlpha(View view, boolean focused, float scale, int alphaTenths) {
        float target = focused && scale > 0f ? scale : 1f;
        // Dividing by 10f keeps the fraction: 4 gives 0.4, not 0.
        view.animate().scaleX(target).scaleY(target).alpha(focused ? 1f : alphaTenths / 10f).start();
    }
}
