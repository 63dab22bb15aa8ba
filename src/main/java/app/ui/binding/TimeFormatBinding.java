/*
 * Binds a time-format dialog layout with a title, a divider, a radio group holding 24-hour and
 * 12-hour buttons, and save and cancel buttons, and passes the views to the ChoiceDialogBinding
 * constructor. Nothing is data-bound here. The accepted PasswordViewModel never reaches a view, no
 * observables are registered, and executeBindings only clears the pending flag.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class TimeFormatBinding extends ChoiceDialogBinding {

    /**
     * Slots 1 to 7 are read back by index in the private constructor, and slot 0 is cast to the
     * root CardView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.twenty_four_hours, 4);
        sViewsWithIds.put(R.id.twelve_hours, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    public TimeFormatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }

    private TimeFormatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes save (slot 6) before twelve_hours (slot 5) and
        // twenty_four_hours (slot 4). Its parameter order, not slot order, decides which field
        // gets which view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.RadioGroup) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[4]
                , (android.view.View) bindings[2]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overrides the all-ones default with the single initial bit 0x2; that default was
        // assigned once super returned. hasPendingBindings stays true until executeBindings runs.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is accepted even for null and returns true; any other id returns false.
        if (1 == variableId) {
            // nothing in this layout is bound to the view model; only its type is checked
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
