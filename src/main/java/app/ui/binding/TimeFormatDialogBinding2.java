/*
 * Binds a dialog layout holding a radio group with twelve_hours and twenty_four_hours buttons plus
 * save and cancel buttons, handing the views to the parent with no bound data. A PasswordViewModel
 * variable is accepted but not stored, nothing is observed, and executeBindings only clears the
 * 0x2 flag set in the constructor. hasPendingBindings therefore reports true until the first pass
 * runs.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class TimeFormatDialogBinding2 extends ChoiceDialogBinding {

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
        VIEW_INDEXES.put(R.id.twenty_four_hours, 4);
        VIEW_INDEXES.put(R.id.twelve_hours, 5);
        VIEW_INDEXES.put(R.id.save, 6);
        VIEW_INDEXES.put(R.id.cancel, 7);
    }

    public TimeFormatDialogBinding2(DataBindingComponent bindingComponent, View view) {
        // 8 slots cover the root plus the seven mapped views.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 8, VIEW_INDEXES));
    }

    private TimeFormatDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields; arguments follow the parent's parameter order, passing save from
        // slot 6 before twelve_hours from slot 5 and twenty_four_hours from slot 4, so reordering
        // them would hand the parent the wrong views.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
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
        // Id 1 returns true without a rebind, and a non-PasswordViewModel throws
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
            // With nothing to write, a pass only clears the pending 0x2.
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
