// Stand-in for androidx.core ViewCompat (core, not served): the insets controller of the window a
// view belongs to, and moving a view horizontally.
package androidx.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class ViewCompat {
    protected ViewCompat() {
    }

    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = view.getWindowInsetsController();
            return controller != null ? WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller) : null;
        }
        for (Context context = view.getContext(); context instanceof ContextWrapper;
                context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                return window != null ? new WindowInsetsControllerCompat(window, view) : null;
            }
        }
        return null;
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
