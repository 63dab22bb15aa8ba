package app.base.ui;

import android.view.View;

/**
 * Keeps immersive mode: when the system bars reappear, it sets the hide flags again on the
 * activity's decor view.
 */
public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final BaseActivity activity;

    public ImmersiveUiListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // A cleared fullscreen bit means the bars are visible; the whole visibility value is then
        // set to immersive-sticky plus hide-navigation.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }
}
