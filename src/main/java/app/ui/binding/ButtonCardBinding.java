/*
 * Binds a card layout holding a text view, a plain view and a button to ActionBaseBinding, passing
 * views from slots 1 to 3 and tagging the root view with this binding. No expressions are bound.
 * The constructor sets bit 0x2 and requests a rebind, executeBindings only clears the flags, and
 * setVariable accepts id 1 only, cast to HomeViewModel.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.HomeViewModel;

public class ButtonCardBinding extends ActionBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.back, 3);
    }

    public long mDirtyFlags = -1L;

    public ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 covers slots 0 through 3; slot 0 is the root CardView.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, sViewsWithIds));
    }
    private ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 3 but is the second argument, matching ActionBaseBinding's
        // parameter order.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatButton) bindings[3]
                , (View) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, and the rebind requested next clears it.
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
            HomeViewModel viewModel = (HomeViewModel) variable;
        }
        else {
            // Returns false for any other id, so the caller knows the variable is not on this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass and ends the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
