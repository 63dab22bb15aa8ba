/*
 * Binds the account-information layout by mapping nineteen view ids to slots in a view array,
 * handing those views to ProfileInfoBinding in a fixed order, and tagging the root view with this
 * binding. No expressions are bound, so the dirty-flag cycle is minimal. The constructor sets bit
 * 0x2 and requests a rebind. hasPendingBindings reports true until executeBindings clears the
 * flags. setVariable accepts only variable id 1, cast to AccountInfoPresenter.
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

import accountinfo.AccountInfoPresenter;

public class AccountInfoBinding extends ProfileInfoBinding {

    /**
     * Each value is the slot the private constructor reads from bindings; for example
     * R.id.username maps to 6 and reaches the superclass as bindings[6]. Changing a number here
     * means changing the matching index below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.appCompatTextView2, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.appCompatTextView3, 7);
        sViewsWithIds.put(R.id.account_status, 8);
        sViewsWithIds.put(R.id.appCompatTextView4, 9);
        sViewsWithIds.put(R.id.expiration_date, 10);
        sViewsWithIds.put(R.id.appCompatTextView5, 11);
        sViewsWithIds.put(R.id.is_trial, 12);
        sViewsWithIds.put(R.id.appCompatTextView6, 13);
        sViewsWithIds.put(R.id.active_connections, 14);
        sViewsWithIds.put(R.id.appCompatTextView7, 15);
        sViewsWithIds.put(R.id.created_at, 16);
        sViewsWithIds.put(R.id.appCompatTextView8, 17);
        sViewsWithIds.put(R.id.max_allowed_connections, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
    }

    /**
     * Starts with every bit set; the constructor replaces this with 0x2 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public AccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 covers slots 0 through 19: slot 0 is read below as the root ConstraintLayout and 19
        // is the highest value in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 20, sViewsWithIds));
    }
    private AccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ProfileInfoBinding's constructor, not slot order:
        // account_status (slot 8) comes first and two parameters are passed as null.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (Guideline) bindings[19]
                , (AppCompatTextView) bindings[12]
                , (LinearLayout) bindings[1]
                , null
                , null
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the first bind as pending; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // only the type is checked; this layout does not use the value
            AccountInfoPresenter viewModel = (AccountInfoPresenter) variable;
        }
        else {
            // Any id other than 1 is rejected, so the caller learns the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered and
        // nothing can be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
