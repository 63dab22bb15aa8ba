/*
 * Holds a splash layout's binding, exposing the Lottie animation view as its only field; the
 * constructor passes three arguments to ViewDataBinding and does not keep the image view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public ActivitySplashBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
    }
}
