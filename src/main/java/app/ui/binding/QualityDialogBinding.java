/*
 * Binding for a dialog in a CardView with a title, a plain view, a radio group of default, ts and
 * hls options, and save and cancel buttons. It binds no data, so executeBindings only clears
 * mDirtyFlags, and setVariable accepts a PasswordViewModel only for a type check.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import app.ui.settings.PasswordViewModel;

public class QualityDialogBinding extends RadioDialogBinding {

    /**
     * Slots 1 to 8 are keyed by view id; slot 0 is the root CardView, so the constructor asks for
     * 9.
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

    public QualityDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, l(bindingComponent, root, 9, viewIds));
    }

    private QualityDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not slot order: title 1, cancel
        // 8, default 4, hls 6, group 3, save 7, ts 5, view 2.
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
        synchronized (this) {
            // One pending bit so the first requested pass runs; it marks nothing else.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            // the layout binds nothing from this variable; only its type is checked
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
