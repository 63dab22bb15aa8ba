/*
 * Binds a three-option quality dialog that has no bound expressions. The constructor maps nine
 * views by id (a heading, an underline view, a radio group with default, TS and HLS buttons, and
 * save and cancel buttons) and hands eight of them to RadioDialogBinding. A PasswordViewModel is
 * accepted as variable 1 but discarded, so executeBindings only clears the dirty bits.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.settings.PasswordViewModel;

public class QualityDialogBinding3 extends RadioDialogBinding {

    /**
     * Slots 1 to 8 come from these ids; slot 0 is the root card, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.default_radio, 4);
        sViewsWithIds.put(R.id.ts_radio, 5);
        sViewsWithIds.put(R.id.hls_radio, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }

    public long mDirtyFlags = -1L;

    public QualityDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private QualityDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order mixes the slots: cancel (8) comes second, HLS (6)
        // before the group (3), and TS (5) only after save (7).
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
        // The first-bind bit keeps hasPendingBindings true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * Returns true only for id 1. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
