/*
 * Scales one of two buttons on a MovieDetailsActivity up or down as the button gains or loses
 * focus. The index chosen at construction selects the button: 0 picks the binding's action button,
 * and any other value picks its secondary button. On each focus change the button is read afresh
 * from the activity's binding and passed to FocusAnimator.scale with a factor of 1.08.
 */
package app.movieplayer;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.animation.FocusAnimator;

import app.base.ui.BaseActivity;

import app.ui.binding.AbstractDetailBinding;

import checks.Preconditions;

import com.belnofen.store.ui.movies.details.MovieDetailsActivity;

public final class ButtonFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the target button; only 0 is special-cased, and every other value falls to the
     * secondary button.
     */
    public final int index;
    public final MovieDetailsActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            case 0:
                BaseActivity this_ = this.activity;
                int defaultValue = MovieDetailsActivity.DEFAULT_VALUE;
                Preconditions.checkParameter(this_, "this$0");
                // The binding is cast to AbstractDetailBinding, so the activity's binding must be
                // of that type or this throws ClassCastException.
                AppCompatButton view2 = ((AbstractDetailBinding) this_.getBinding()).mActionButton;
                Preconditions.checkExpression(view2, "viewDataBinding.mActionButton");
                FocusAnimator.scale(view2, hasFocus, 1.08f);
                return;
            default:
                BaseActivity this_2 = this.activity;
                int defaultValue2 = MovieDetailsActivity.DEFAULT_VALUE;
                Preconditions.checkParameter(this_2, "this$0");
                AppCompatButton view3 = ((AbstractDetailBinding) this_2.getBinding()).mSecondaryButton;
                Preconditions.checkExpression(view3, "viewDataBinding.mSecondaryButton");
                FocusAnimator.scale(view3, hasFocus, 1.08f);
                return;
        }
    }

    public ButtonFocusListener(MovieDetailsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
