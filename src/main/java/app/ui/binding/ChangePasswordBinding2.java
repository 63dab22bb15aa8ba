/*
 * Binds a card with three edit fields and two buttons to FormBinding2, taking views from slots 1
 * to 7 and tagging the root view with this binding. Nothing is bound by expression. The
 * constructor sets bit 0x2 and requests a rebind, executeBindings only clears the flags, and
 * setVariable accepts only id 1, cast to PasswordViewModel.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class ChangePasswordBinding2 extends FormBinding2 {

    /**
     * The edit fields use slots 3 to 5 and the buttons 6 and 7; FormBinding2 receives slot 7
     * before the edit fields, so the arguments below do not follow slot order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView11, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.current_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.password_confirmation, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    public long mDirtyFlags = -1L;

    public ChangePasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers slots 0 through 7, slot 0 being the root CardView.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }
    private ChangePasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatButton) bindings[7]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatButton) bindings[6]
                , (View) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings true until the requested pass runs.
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
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        }
        else {
            // Other ids return false, telling the caller the variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update; it only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
