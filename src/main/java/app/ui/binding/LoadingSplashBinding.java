/*
 * Binds a splash layout with a brand image and a Lottie animation view to ActivitySplashBinding
 * and tags the root view with this binding. No expressions are bound. The constructor sets bit 0x2
 * and requests a rebind, executeBindings clears it, and setVariable accepts only id 1, cast to
 * SplashPresenter.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.splash.SplashPresenter;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingSplashBinding extends ActivitySplashBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_image, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public long mDirtyFlags = -1L;

    public LoadingSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 covers slot 0, the root ConstraintLayout, and slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, sViewsWithIds));
    }
    private LoadingSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LottieAnimationView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial 0x2 makes hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // only the type is checked; this layout does not use the value
            SplashPresenter viewModel = (SplashPresenter) variable;
        }
        else {
            // Rejects every other id with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing is ever dirtied by a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
}
