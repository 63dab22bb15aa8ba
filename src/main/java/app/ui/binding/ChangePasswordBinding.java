/*
 * Binds a password change form that has no binding expressions. The constructor takes a text view,
 * the current, new and confirmation password fields, the save and cancel buttons and a plain View
 * from an eight-slot array. executeBindings only clears the dirty flags. A PasswordViewModel is
 * accepted as a variable but leaves every view unchanged.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class ChangePasswordBinding extends FormBinding2 {
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 7 come from these ids. Slot 0 is the CardView root, whose tag is cleared
        // below.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatTextView11, 1);
        sViewIds.put(R.id.view, 2);
        sViewIds.put(R.id.current_password, 3);
        sViewIds.put(R.id.new_password, 4);
        sViewIds.put(R.id.password_confirmation, 5);
        sViewIds.put(R.id.save, 6);
        sViewIds.put(R.id.cancel, 7);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass order differs from slot order: cancel (slot 7) comes before the three
        // password fields and save (slot 6). Any change to the superclass signature must keep this
        // sequence.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (AppCompatButton) bindings[6]
            , (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value only has to be non-zero. It keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            dirtyFlags = 2;
        }
        p();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For id 1 the value must be a PasswordViewModel or the cast throws ClassCastException.
        // The value is neither stored nor marks anything dirty. Other ids return false.
        if (1 == variableId) {
            // the variable is type-checked but not bound in this layout
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1L;
}
