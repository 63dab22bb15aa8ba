/*
 * Holds the views of a form layout (image, name, username, password and url inputs, eye icon,
 * submit button and guideline) and keeps no data in sync with them. Variable id 1 is accepted as a
 * CreateProfileViewModel but not stored, no fields are observed, and executeBindings only clears
 * mDirtyFlags.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profiles.create.CreateProfileViewModel;

public class LoginBindingImpl extends AbstractFormBinding  {

    /**
     * Maps each view id to its slot in the bindings array; the constructor casts slots 1 through 8
     * by these numbers, so an id and its index change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView3, 1);
        sViewsWithIds.put(R.id.profile_name, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.eye_icon, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.url, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 9, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed field slots, which is why onFieldChange has nothing to dispatch
        // and always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[4]
            , (Guideline) bindings[8]
            , null
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (AppCompatButton) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only bit ever set here; hasPendingBindings reports true until
                // executeBindings clears it without touching any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type; the value is then discarded.
            CreateProfileViewModel handler = (CreateProfileViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the constructor, but field initializers run before the constructor body, so
     * the constructor's 0x2 replaces this value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
