/*
 * Binds a card layout with two buttons, passed to ButtonPairBaseBinding from bindings[1] and
 * bindings[2]. With no observed fields and no bound expressions, executeBindings just resets the
 * dirty flags.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series.player.PlayerViewModel;

public class ConfirmButtonsBinding extends ButtonPairBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.next_button, 2);
    }
    public long mDirtyFlags = -1L;

    public ConfirmButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is one more than the highest index, 2, set in sViewsWithIds and read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, sViewsWithIds));
    }
    private ConfirmButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A non-zero start keeps hasPendingBindings true until the first executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        p();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local field count given to the base constructor.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 accepts a PlayerViewModel or null, and any other type throws ClassCastException;
        // other ids return false.
        boolean variableSet = true;
            if (1 == variableId) {
                // the variable is accepted but nothing in the layout is bound to it
                PlayerViewModel viewModel = (PlayerViewModel) variable;
            } else {
                variableSet = false;
            }
        return variableSet;
    }
}
