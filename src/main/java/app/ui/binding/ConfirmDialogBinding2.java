/*
 * Binds a dialog layout with a title, a divider, a two-button radio group and save and cancel
 * buttons, and passes each looked-up view to the FilterDialogBinding constructor. Nothing is
 * data-bound here. The PasswordViewModel variable never reaches a view, no observable fields are
 * registered, and executeBindings only clears the pending flag that the constructor set.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class ConfirmDialogBinding2 extends FilterDialogBinding {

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
        sViewsWithIds.put(R.id.radio_no, 4);
        sViewsWithIds.put(R.id.radio_yes, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    public ConfirmDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }

    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this layout registers no observables, so onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.RadioGroup) bindings[3], (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.view.View) bindings[2]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super returns and before this body, so the all-ones default
        // is replaced here by 0x2. That is the only bit this binding uses, and it keeps
        // hasPendingBindings true until the first executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use, so a value set on another
        // thread is seen.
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
        // Id 1 is the only variable accepted, and a null value passes the cast and still returns
        // true; any other id returns false.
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
