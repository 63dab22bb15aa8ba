// Stand-in for androidx.core.graphics.ColorUtils (androidx core is not served): the colour helper
// the copied Material ripple code calls.
package androidx.core.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with its alpha byte replaced by alpha (0 to 255). */
    public static int setAlphaComponent(int color, int alpha) {
        // No range check here; ColorUtils throws outside 0 to 255.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
