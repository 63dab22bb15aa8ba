/*
 * Binds the account-info layout by taking twenty views from the array that ViewDataBinding.l
 * returns for VIEW_IDS and passing them to ProfileInfoBinding. The constructor then tags the root
 * with this binding and requests a first rebind. No view reads data from this binding, so
 * executeBindings only clears the dirty flags, and setVariable accepts variable id 1 without
 * keeping it. hasPendingBindings reports true from construction until that first executeBindings
 * pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import accountinfo.AccountInfoPresenter;

public class AccountInfoBinding2 extends ProfileInfoBinding {

    /**
     * Gives each layout view id a slot number; the private constructor reads slots 1 to 19 listed
     * here, plus slot 0 as the ConstraintLayout root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linearLayout, 1);
        VIEW_IDS.put(R.id.time, 2);
        VIEW_IDS.put(R.id.date, 3);
        VIEW_IDS.put(R.id.appCompatTextView, 4);
        VIEW_IDS.put(R.id.appCompatTextView2, 5);
        VIEW_IDS.put(R.id.username, 6);
        VIEW_IDS.put(R.id.appCompatTextView3, 7);
        VIEW_IDS.put(R.id.account_status, 8);
        VIEW_IDS.put(R.id.appCompatTextView4, 9);
        VIEW_IDS.put(R.id.expiration_date, 10);
        VIEW_IDS.put(R.id.appCompatTextView5, 11);
        VIEW_IDS.put(R.id.is_trial, 12);
        VIEW_IDS.put(R.id.appCompatTextView6, 13);
        VIEW_IDS.put(R.id.active_connections, 14);
        VIEW_IDS.put(R.id.appCompatTextView7, 15);
        VIEW_IDS.put(R.id.created_at, 16);
        VIEW_IDS.put(R.id.appCompatTextView8, 17);
        VIEW_IDS.put(R.id.max_allowed_connections, 18);
        VIEW_IDS.put(R.id.guideline3, 19);
    }

    public long mDirtyFlags = -1L;

    public AccountInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 20, VIEW_IDS));
    }

    private AccountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, not slot order. For
        // example, slot 8 (account_status) comes first and slot 1 (the LinearLayout) sixteenth,
        // and two parameters receive null.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (Guideline) bindings[19],
                (AppCompatTextView) bindings[12], (LinearLayout) bindings[1], null, null,
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        // Storing this binding under R.id.dataBinding on the root lets the root view lead back to
        // it.
        root.setTag(R.id.dataBinding, this);
        // A nonzero value set under the lock makes hasPendingBindings return true until
        // executeBindings clears it.
        synchronized (this) {
            mDirtyFlags = 2L; // all bindings dirty
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view takes data; without it
            // hasPendingBindings would keep reporting pending work.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised, and any other id returns false so the caller knows the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast,
        // while null passes.
        if (1 == variableId) {
            // the presenter is accepted but not bound to any view
            AccountInfoPresenter presenter = (AccountInfoPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
