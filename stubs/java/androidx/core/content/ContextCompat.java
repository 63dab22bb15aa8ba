// Stand-in for androidx.core ContextCompat (core, not served): colours and drawables from the
// context's resources and theme, and the device-protected storage context.
package androidx.core.content;

import android.content.Context;
import android.os.Build;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : null;
    }
}
