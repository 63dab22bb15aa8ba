/*
 * Binds a dialog layout holding a radio group with two radio buttons and save and cancel buttons,
 * handing the views to the parent and binding no data. A PasswordViewModel variable is accepted
 * but not stored, nothing is observed, and executeBindings only clears mDirtyFlags. The
 * constructor sets 0x2, so hasPendingBindings reports true until the first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class RadioDialogBinding3 extends FilterDialogBinding {

    /**
     * Maps seven layout ids to slots 1 to 7; slot 0 is the CardView root, whose tag the
     * constructor clears.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

// runtime
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.appCompatTextView9, 1);
        VIEW_INDEXES.put(R.id.view, 2);
        VIEW_INDEXES.put(R.id.radioGroup2, 3);
        VIEW_INDEXES.put(R.id.radio_no, 4);
        VIEW_INDEXES.put(R.id.radio_yes, 5);
        VIEW_INDEXES.put(R.id.save, 6);
        VIEW_INDEXES.put(R.id.cancel, 7);
    }

    public RadioDialogBinding3(DataBindingComponent bindingComponent, View view) {
        // 8 slots cover the root plus the seven mapped views.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 8, VIEW_INDEXES));
    }

    private RadioDialogBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange returning false; radio_no in slot 4
        // is passed before radio_yes in slot 5, following the parent's parameter order.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.view.View) bindings[2]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 returns true without a rebind, and an object that is not a PasswordViewModel throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            // the variable is only type-checked, nothing in this layout reads it
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a value here, so a pass only clears the pending 0x2.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

}
