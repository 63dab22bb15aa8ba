/*
 * Binding for a CardView dialog holding a title, a plain view, a radio group with default, ts and
 * hls options, and save and cancel buttons. No expressions are bound, so executeBindings only
 * clears mDirtyFlags, and a PasswordViewModel passed to setVariable is just type-checked.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import app.ui.settings.PasswordViewModel;

public class QualityPickerBinding extends RadioDialogBinding {

    /**
     * Eight id entries take slots 1 to 8; the root CardView sits at slot 0, hence the 9 slots
     * requested below.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(ae.one.store.R.id.appCompatTextView9, 1);
        viewIds.put(ae.one.store.R.id.view, 2);
        viewIds.put(ae.one.store.R.id.radioGroup2, 3);
        viewIds.put(ae.one.store.R.id.default_radio, 4);
        viewIds.put(ae.one.store.R.id.ts_radio, 5);
        viewIds.put(ae.one.store.R.id.hls_radio, 6);
        viewIds.put(ae.one.store.R.id.save, 7);
        viewIds.put(ae.one.store.R.id.cancel, 8);
    }

    public long mDirtyFlags = -1L;

    public QualityPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, l(bindingComponent, root, 9, viewIds));
    }
    private QualityPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 1 title text, 8 cancel, 4
        // default, 6 hls, 3 radio group, 7 save, 5 ts, 2 view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.view.View) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // A single bit, so the requested pass stays pending until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 return false. For id 1, a value of the wrong type throws
        // ClassCastException, and null is accepted.
        if (1 == variableId) {
                // the layout binds nothing from this variable; only its type is checked
                PasswordViewModel viewModel = (PasswordViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
