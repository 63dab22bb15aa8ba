/*
 * Sets up a time-format choice dialog in a card: the constructor takes the title, divider, radio
 * group, two radio buttons and the save and cancel buttons from the bindings array and passes them
 * to ChoiceDialogBinding. No view is bound to model data, so executeBindings just clears
 * mDirtyFlags and setVariable only checks the type of variable 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TimeFormatDialogBinding extends ChoiceDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView9, 1);
        sViewsWithIds.put(ae.one.store.R.id.view, 2);
        sViewsWithIds.put(ae.one.store.R.id.radioGroup2, 3);
        sViewsWithIds.put(ae.one.store.R.id.twenty_four_hours, 4);
        sViewsWithIds.put(ae.one.store.R.id.twelve_hours, 5);
        sViewsWithIds.put(ae.one.store.R.id.save, 6);
        sViewsWithIds.put(ae.one.store.R.id.cancel, 7);
    }

    public TimeFormatDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }
    private TimeFormatDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind to ChoiceDialogBinding's parameters by position; here slot 6 comes before
        // slots 5 and 4, so this order must follow that parameter list rather than the slot
        // numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        synchronized(this) {
                // The setup bit makes hasPendingBindings return true until the first
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by hasPendingBindings keeps the 64-bit write whole
            // and visible to other threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 1 is the view model; it is only type-checked, nothing is bound
            if (1 == variableId) {
                // A value of any other type throws ClassCastException; null passes the cast and
                // the method still returns true.
                app.ui.settings.PasswordViewModel viewModel = (app.ui.settings.PasswordViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
