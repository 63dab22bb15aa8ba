/*
 * Binds an account-info layout, whose views fill slots 0 to 20 of the bindings array, to
 * ProfileInfoBinding without driving any view from a variable. The static viewIndexMap gives each
 * view id the slot that the private constructor reads. The constructor casts those views and
 * passes them to the superclass. The only state is dirtyFlags: the constructor sets it to 2,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import ae.one.store.R;

import accountinfo.AccountInfoPresenter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountInfoBinding4  extends ProfileInfoBinding  {

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.account_status maps
     * to 8, and the constructor passes bindings[8] as an AppCompatTextView. Slot 0 has no entry
     * and is read as the ConstraintLayout root.
     */
    public static final SparseIntArray viewIndexMap;

    // Bit flags of bindings that still need to be evaluated
    public long dirtyFlags = -1L;


    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.linearLayout, 1);
        viewIndexMap.put(R.id.time, 2);
        viewIndexMap.put(R.id.date, 3);
        viewIndexMap.put(R.id.appCompatTextView, 4);
        viewIndexMap.put(R.id.appCompatTextView2, 5);
        viewIndexMap.put(R.id.appCompatTextView3, 6);
        viewIndexMap.put(R.id.linearLayout7, 7);
        viewIndexMap.put(R.id.account_status, 8);
        viewIndexMap.put(R.id.appCompatTextView4, 9);
        viewIndexMap.put(R.id.expiration_date, 10);
        viewIndexMap.put(R.id.appCompatTextView5, 11);
        viewIndexMap.put(R.id.is_trial, 12);
        viewIndexMap.put(R.id.appCompatTextView6, 13);
        viewIndexMap.put(R.id.active_connections, 14);
        viewIndexMap.put(R.id.appCompatTextView7, 15);
        viewIndexMap.put(R.id.created_at, 16);
        viewIndexMap.put(R.id.appCompatTextView8, 17);
        viewIndexMap.put(R.id.max_allowed_connections, 18);
        viewIndexMap.put(R.id.username, 19);
        viewIndexMap.put(R.id.guideline3, 20);
    }

    public AccountInfoBinding4(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot in viewIndexMap (20), so every index the private
        // constructor reads, 0 through 20, is in range.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 21, viewIndexMap));
    }

    private AccountInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and one position gets
        // null instead of a view. The 0 is the local observable field count, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (Guideline) bindings[20], (AppCompatTextView) bindings[12], (LinearLayout) bindings[1], null, (LinearLayout) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
           // Bit 2 marks the first binding pass as pending, so hasPendingBindings returns true
           // until executeBindings runs.
           this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so executing only clears the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 returns true. The cast throws ClassCastException for a non-null value
        // that is not an AccountInfoPresenter, and the value is not kept. Any other id returns
        // false.
        if (1 == variableId) {
            AccountInfoPresenter viewModel = (AccountInfoPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
