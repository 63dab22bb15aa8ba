/*
 * Binds a card form with two text views, a password field, a submit button and a plain view,
 * without binding any data: the constructor sets dirty bit 2 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.dialog.ProfilesViewModel;

public class RegisterBinding extends FormBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to slots 1 to 5; slot 0, the root CardView, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.appCompatTextView10, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    public RegisterBinding(DataBindingComponent fe, View root) {
        // The private constructor reads slots 0 to 5, the 6 passed here.
        this(fe, root, ViewDataBinding.l(fe, root, 6, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent fe, View root, Object[] objArr) {
        // FormBinding takes slot 3 before slot 1 and slot 2 last, so the order follows its
        // parameters rather than the slots.
        super(fe, root, 0, (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (EditText) objArr[4], (AppCompatButton) objArr[5], (View) objArr[2]);
        this.mDirtyFlags = -1;
        ((CardView) objArr[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with bit 2 alone; nothing in this class sets a bit again
            // after executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // only the type is checked; the handler is not stored
        ProfilesViewModel actionHandler = (ProfilesViewModel) variable;
        return true;
    }
}
