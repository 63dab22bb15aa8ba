/*
 * Connects the login form's five views to FormBinding without binding any data. setVariable
 * accepts a ProfilesViewModel under property id 1 but does not store it, onFieldChange ignores
 * changes, and executeBindings only clears the dirty flags that the constructor set.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.dialog.ProfilesViewModel;

public class LoginFormBinding extends FormBinding  {

    /**
     * Maps ids to bindings slots 1 to 5; slot 0 is the root CardView, so 6 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.appCompatTextView9, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.appCompatTextView10, 3);
        VIEW_IDS.put(R.id.password, 4);
        VIEW_IDS.put(R.id.submit, 5);
    }

    public long mDirtyFlags = -1;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormBinding's parameter order, so the slots are passed as 3, 1, 4, 5,
        // 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the only bit ever set here; it keeps hasPendingBindings true until the first
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        if (1 == propertyId) {
            // the layout binds no expressions, so the handler is only type-checked
            ProfilesViewModel handler = (ProfilesViewModel) viewModel;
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
            // No expression is evaluated, so resetting the flags under the lock is the entire
            // pass.
            mDirtyFlags = 0;
        }
    }
}
