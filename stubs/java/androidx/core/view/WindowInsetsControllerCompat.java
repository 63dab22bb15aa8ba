// Stand-in for androidx.core WindowInsetsControllerCompat (core, not served): hides system bars and
// sets their behaviour through the window's insets controller (API 30+), or through the legacy
// system-UI flags below it. Type and behaviour values are the platform's (WindowInsets.Type,
// WindowInsetsController.BEHAVIOR_*).
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final WindowInsetsController controller;
    private final View view;
    private int behavior;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? window.getInsetsController() : null;
        this.view = view;
    }

    private WindowInsetsControllerCompat(WindowInsetsController controller) {
        this.controller = controller;
        this.view = null;
    }

    public static WindowInsetsControllerCompat toWindowInsetsControllerCompat(WindowInsetsController controller) {
        return new WindowInsetsControllerCompat(controller);
    }

    public void hide(int types) {
        if (controller != null) {
            controller.hide(types);
            return;
        }
        if (view == null) {
            return;
        }
        int flags = view.getSystemUiVisibility();
        if ((types & WindowInsets.Type.statusBars()) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if ((types & WindowInsets.Type.navigationBars()) != 0) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (behavior == WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        view.setSystemUiVisibility(flags);
    }

    /**
     * Below API 30 this only stores the value for hide, which adds immersive sticky for transient
     * swipe alone; the library sets or clears the immersive flags here for each behaviour.
     */
    public void setSystemBarsBehavior(int behavior) {
        this.behavior = behavior;
        if (controller != null) {
            controller.setSystemBarsBehavior(behavior);
        }
    }
}
