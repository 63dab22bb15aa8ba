/*
 * Wraps a change-password form layout that has no binding expressions, so its flags only track
 * whether a first pass is pending. Each view with an id gets a slot through viewsWithIds, and the
 * private constructor hands those slots to FormBinding2 in that class's parameter order.
 * setVariable accepts variable 1 as a PasswordViewModel without storing it, and onFieldChange
 * never reports a change.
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

public class ChangePasswordBinding3 extends FormBinding2 {
    // Binding index of every view that has an id but no binding expression
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatTextView11, 1);
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.current_password, 3);
        viewsWithIds.put(R.id.new_password, 4);
        viewsWithIds.put(R.id.password_confirmation, 5);
        viewsWithIds.put(R.id.save, 6);
        viewsWithIds.put(R.id.cancel, 7);
    }

    public ChangePasswordBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 8, viewsWithIds));
    }

    private ChangePasswordBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Parameter order differs from slot order: slot 1 text, slot 7 button, slots 3 to 5 edit
        // texts, slot 6 button, slot 2 plain view; slot 0 is the root card.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1], (AppCompatButton) objects[7], (AppCompatEditText) objects[3], (AppCompatEditText) objects[4], (AppCompatEditText) objects[5], (AppCompatButton) objects[6], (View) objects[2]);
        this.dirtyFlags = -1L;
        ((CardView) objects[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only bit ever set, so hasPendingBindings is true from construction
            // until the first executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        if (1 == i) {
            // The cast still throws for an object that is not a PasswordViewModel, even though the
            // result is unused.
            PasswordViewModel passwordViewModel = (PasswordViewModel) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
