/*
 * Binding for a language choice dialog: a title text, a radio group with two radio buttons and a
 * submit button are handed to DialogBaseBinding. Nothing is observed or bound. setVariable only
 * checks that variable 1 is a PasswordViewModel, and executeBindings just clears the dirty word
 * that the constructor set to 0x2.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.settings.PasswordViewModel;

public class LanguageDialogBinding extends DialogBaseBinding {

    public long dirtyFlags = -1;

    public LanguageDialogBinding(DataBindingComponent root, View v) {

        // Six slots: slot 0 is the CardView, and slots 1 to 5 are the views listed in VIEW_IDS.
        this(root, v, ViewDataBinding.l(root, v, 6, VIEW_IDS));
    }

    private LanguageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 fits onFieldChange always returning false, since nothing is
        // registered.
        super(bindingComponent, root, 0,(AppCompatTextView) bindings[1],
                (AppCompatRadioButton) bindings[3],
                (AppCompatRadioButton) bindings[4],
                (RadioGroup) bindings[2],
                (AppCompatButton) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {

            // A non-zero word keeps hasPendingBindings true until the first executeBindings clears
            // it.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {

            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Any id other than 1 returns false; a non-PasswordViewModel under id 1 throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            // the variable is only type-checked; this layout binds nothing from it
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        }
        else
            variableSet = false;

        return variableSet;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        VIEW_IDS.put(R.id.appCompatTextView11, 1);
        VIEW_IDS.put(R.id.radioGroup, 2);
        VIEW_IDS.put(R.id.radio_arabic, 3);
        VIEW_IDS.put(R.id.radio_english, 4);
        VIEW_IDS.put(R.id.submit, 5);
    }
}
