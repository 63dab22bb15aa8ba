/*
 * Binds a splash screen layout that has no binding expressions. The constructor takes an image
 * view and a Lottie animation view from a three-slot array and sets one dirty bit. executeBindings
 * only clears the flags.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.splash.SplashPresenter;

import com.airbnb.lottie.LottieAnimationView;

public class SplashBinding extends ActivitySplashBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // brand_image is slot 1 and loading is slot 2. Slot 0 is the ConstraintLayout root.
        sViewIds.put(R.id.brand_image, 1);
        sViewIds.put(R.id.loading, 2);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, sViewIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value would do here. It keeps hasPendingBindings true until the first
            // executeBindings.
            dirtyFlags = 2;
        }
        p();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For id 1 the value must be a SplashPresenter or the cast throws ClassCastException. The
        // value is neither stored nor marks anything dirty, so no view changes. Other ids return
        // false.
        if (1 == variableId) {
            // the variable is type-checked but not bound in this layout
            SplashPresenter viewModel = (SplashPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1L;
}
