/*
 * Builds a two-option radio dialog laid out in a card: the constructor takes the title, divider,
 * radio group, both radio buttons and the save and cancel buttons out of the bindings array and
 * hands them to FilterDialogBinding. No view takes a value from a model, so executeBindings only
 * clears the dirty flags and setVariable merely type-checks variable 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RadioDialogBinding2 extends FilterDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ae.one.store.R.id.appCompatTextView9, 1);
        sViewsWithIds.put(ae.one.store.R.id.view, 2);
        sViewsWithIds.put(ae.one.store.R.id.radioGroup2, 3);
        sViewsWithIds.put(ae.one.store.R.id.radio_no, 4);
        sViewsWithIds.put(ae.one.store.R.id.radio_yes, 5);
        sViewsWithIds.put(ae.one.store.R.id.save, 6);
        sViewsWithIds.put(ae.one.store.R.id.cancel, 7);
    }

    public RadioDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }
    private RadioDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to FilterDialogBinding's parameters by position, which is why slot
        // 7 (cancel) comes before slot 3 and slot 6 (save) comes near the end.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        synchronized(this) {
                // The setup flag keeps hasPendingBindings true until the first executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as every other read and write of mDirtyFlags keeps the
            // 64-bit value whole and visible across threads.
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
                // A value of any other type throws ClassCastException; null passes the cast and is
                // accepted.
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
