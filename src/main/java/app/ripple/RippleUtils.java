/*
 * Static helpers for ripple colors: constant state arrays, a color with doubled alpha, a fallback
 * for a null ripple ColorStateList, and a test over a state array. The methods are independent and
 * keep no state beyond the constant arrays and the log tag.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

public class RippleUtils {
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] SELECTED_PRESSED_STATE_SET = {16842913, 16842919};
    public static final int[] SELECTED_STATE_SET = {16842913};
    public static final int[] ENABLED_PRESSED_STATE_SET = {16842910, 16842919};
    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Resolves the color for the given states, using the default color when none match, then
     * doubles its alpha and caps it at 255: alpha 64 becomes 128, and alpha 200 becomes 255. A
     * null list gives color 0, whose alpha stays 0.
     */
    public static int getDoubledAlphaColor(ColorStateList content, int[] states) {
        int baseColor;
        int alpha;
        if (content != null) {
            baseColor = content.getColorForState(states, content.getDefaultColor());
        } else {
            baseColor = 0;
        }
        alpha = Math.min(Color.alpha(baseColor) * 2, 255);
        return ColorUtils.setAlphaComponent(baseColor, alpha);
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList androidColorStateList) {
        if (androidColorStateList != null) {
            // Warns only on API 22 to 27 when the default color is fully transparent but the
            // ENABLED_PRESSED_STATE_SET color is not; in both branches the same list is returned.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(androidColorStateList.getDefaultColor()) == 0 && Color.alpha(androidColorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                return androidColorStateList;
            } else { return androidColorStateList; }
        } else {
            // A null input becomes a single-color list of 0, which is fully transparent.
            return ColorStateList.valueOf(0);
        }
    }

    /**
     * True only when the array holds 16842910 together with at least one of the other three ids;
     * order and duplicates don't matter, and an empty array gives false.
     */
    public static boolean hasEnabledAndActiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        return z && z2;
    }
}
