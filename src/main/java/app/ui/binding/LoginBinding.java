/*
 * Binds a password form inside a CardView to FormBinding without driving any view from a variable.
 * The constructor hands the views in slots 1 to 5 to the superclass. dirtyFlags only records
 * whether the first, empty pass has run: it is set to 2 at construction and cleared by
 * executeBindings.
 */
package app.ui.binding;

import ae.one.store.R;

import app.profiles.dialog.ProfilesViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBinding extends FormBinding {

    /**
     * Slots 1 to 5 come from view ids; for example R.id.password maps to 4 and is passed as the
     * EditText. Slot 0 is the CardView root.
     */
    public static final SparseIntArray viewIndexMap;

    // Bit flags of bindings that still need to be evaluated
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.appCompatTextView9, 1);
        viewIndexMap.put(R.id.view, 2);
        viewIndexMap.put(R.id.appCompatTextView10, 3);
        viewIndexMap.put(R.id.password, 4);
        viewIndexMap.put(R.id.submit, 5);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, viewIndexMap));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (EditText) bindings[4], (AppCompatButton) bindings[5], (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 returns true. The value is cast to ProfilesViewModel, which throws for a
        // non-null value of another type, and it is not stored.
        if (1 == variableId) {
            ProfilesViewModel viewModel = (ProfilesViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so this only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

}
