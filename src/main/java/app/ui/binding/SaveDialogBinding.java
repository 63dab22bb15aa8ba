/*
 * Binding for a dialog layout whose views are all handed to ButtonBarBinding, with none bound to
 * data. No observables are tracked, so onFieldChange always returns false. mDirtyFlags only
 * records whether the first pass is still pending. The constructor sets bit 2, executeBindings
 * zeroes it, and hasPendingBindings reports whether that has happened yet.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.settings.PasswordViewModel;

public class SaveDialogBinding extends ButtonBarBinding {
    /**
     * Places the six listed IDs at slots 1 to 6 of the array the constructor casts; slot 0 is the
     * CardView root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.spinner_item, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    public SaveDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private SaveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[6],
                (LinearLayout) bindings[3],
                (AppCompatButton) bindings[5],
                (AppCompatSpinner) bindings[4],
                (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the first executeBindings
            // clears it.
            this.mDirtyFlags = 2;
        }
        p();
    }

    @Override
    public void executeBindings() {
        // No view here is bound to data; only the pending flags are cleared.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 returns true after a cast that throws ClassCastException for anything other than a
        // PasswordViewModel (null passes); other ids return false.
        if (1 == variableId) {
            PasswordViewModel Handler = (PasswordViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
