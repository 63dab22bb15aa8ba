// Stand-in for androidx.core GravityCompat (core, not served): the platform's relative end gravity.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
