/*
 * Holds the splash layout's brand image (slot 1) and loading animation (slot 2) for
 * ActivitySplashBinding, with slot 0 as the ConstraintLayout root. No view takes data from the
 * binding, so executeBindings only clears the flags the constructor set. setVariable accepts a
 * SplashPresenter under id 1 without storing it.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.model.splash.SplashPresenter;

public class SplashScreenBinding extends ActivitySplashBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.brand_image, 1);
        VIEW_IDS.put(R.id.loading, 2);
    }


    public long mDirtyFlags = -1L;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, VIEW_IDS));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LottieAnimationView) bindings[2]);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Until the first executeBindings pass clears this value, hasPendingBindings returns true.
        synchronized (this) {
            mDirtyFlags = 2L; // all bindings dirty
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false; a value that is not a SplashPresenter throws
        // ClassCastException at the cast, while null is accepted.
        if (1 == variableId) {
            // the presenter is accepted but not bound to any view
            SplashPresenter presenter = (SplashPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
