/*
 * Wires the account info layout to ProfileInfoBinding without binding any data. The constructor
 * takes 20 views from the bindings array and passes them to the base class in that class's
 * parameter order, then sets dirty bit 0x2. setVariable casts the presenter but does not keep it,
 * and onFieldChange ignores every change. executeBindings only clears the flags, and nothing in
 * this class sets them again afterwards.
 */
package app.ui.binding;

import ae.one.store.R;

import accountinfo.AccountInfoPresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountInfoBinding3 extends ProfileInfoBinding  {
    /**
     * Maps each layout view id to the slot of the bindings array that the private constructor
     * reads; slot 0 is the root ConstraintLayout, so the slots run from 1 to 20 and the array is
     * sized 21.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linearLayout, 1);
        VIEW_IDS.put(R.id.time, 2);
        VIEW_IDS.put(R.id.date, 3);
        VIEW_IDS.put(R.id.appCompatTextView, 4);
        VIEW_IDS.put(R.id.appCompatTextView2, 5);
        VIEW_IDS.put(R.id.username, 6);
        VIEW_IDS.put(R.id.appCompatTextView3, 7);
        VIEW_IDS.put(R.id.linearLayout6, 8);
        VIEW_IDS.put(R.id.account_status, 9);
        VIEW_IDS.put(R.id.appCompatTextView4, 10);
        VIEW_IDS.put(R.id.expiration_date, 11);
        VIEW_IDS.put(R.id.appCompatTextView5, 12);
        VIEW_IDS.put(R.id.is_trial, 13);
        VIEW_IDS.put(R.id.appCompatTextView6, 14);
        VIEW_IDS.put(R.id.active_connections, 15);
        VIEW_IDS.put(R.id.appCompatTextView7, 16);
        VIEW_IDS.put(R.id.created_at, 17);
        VIEW_IDS.put(R.id.appCompatTextView8, 18);
        VIEW_IDS.put(R.id.max_allowed_connections, 19);
        VIEW_IDS.put(R.id.guideline3, 20);
    }

    /**
     * The initializer's -1 never reaches a binding pass, because the constructor body replaces it
     * with 0x2 first.
     */
    public long mDirtyFlags = -1;

    public AccountInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 21, VIEW_IDS));
    }

    private AccountInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order; for example,
        // bindings[9] (account_status) comes first and bindings[2] (time) is next to last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 is the only bit this class sets, and hasPendingBindings reports true until
        // executeBindings clears it.
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        p();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int propertyId, Object viewModel)  {
        boolean viewModelSet = true;
        // Only property id 1 is accepted; for any other id the method returns false, which tells
        // the caller that the variable does not belong to this layout.
        if (1 == propertyId) {
            // the layout binds no expressions, so the presenter is only type-checked
            AccountInfoPresenter presenter = (AccountInfoPresenter) viewModel;
        } else {
            viewModelSet = false;
        }
        return viewModelSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock is the whole
            // pass, and it keeps hasPendingBindings consistent with it.
            mDirtyFlags = 0x0L;
        }
    }
}
