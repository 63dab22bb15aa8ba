/*
 * Binds a language dialog layout with a title, a radio group holding Arabic and English buttons,
 * and a submit button, and passes the views to the DialogBaseBinding constructor. Nothing is
 * data-bound here. The accepted PasswordViewModel never reaches a view, no observables are
 * registered, and executeBindings merely clears the flag set at construction.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class LanguageSelectBinding extends DialogBaseBinding {

    /**
     * Slots 1 to 5 are read back by index in the private constructor, and slot 0 is cast to the
     * root CardView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView11, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_arabic, 3);
        sViewsWithIds.put(R.id.radio_english, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    public LanguageSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }

    private LanguageSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor's parameter order, not slot order, decides which field gets which
        // view. Here Arabic (slot 3) and English (slot 4) come before the radio group (slot 2).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4], (android.widget.RadioGroup) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones default with the single initial bit 0x2; that default was assigned
        // after super returned. hasPendingBindings then reports true until executeBindings clears
        // it.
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
        // Id 1 is accepted even when the value is null and returns true; any other id returns
        // false.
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
        // Local field count is 0, so no observable can report here.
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
