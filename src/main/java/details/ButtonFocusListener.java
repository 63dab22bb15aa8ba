package details;

import android.view.View;

import app.ui.animation.FocusAnimator;

import com.belnofen.store.ui.series.details.SeriesStreamDetailsActivity;

/**
 * Focus handler of the series details buttons on a TV: index 0 the season button, any other value
 * the play button; the focused one grows.
 */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final SeriesStreamDetailsActivity activity;
    public final int index;

    public ButtonFocusListener(SeriesStreamDetailsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Index 0 scales mPrimaryButton, the season button; the focused button grows to 1.08 times
        // and shrinks back when focus leaves.
        FocusAnimator.scale(index == 0 ? activity.getBinding().mPrimaryButton : activity.getBinding().mSecondaryButton, hasFocus, 1.08f);
    }
}
