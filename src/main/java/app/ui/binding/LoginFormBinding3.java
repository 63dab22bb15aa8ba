/*
 * Concrete binding for a form layout with four text inputs, an icon, a button and a guideline, and
 * no binding expressions. The constructor resolves the views into a slot array, passes them to
 * AbstractFormBinding, registers itself on the root view and schedules one pass, which only clears
 * the dirty flag.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.create.CreateProfileViewModel;

public class LoginFormBinding3 extends AbstractFormBinding  {

    // layout ids of views without binding expressions, by binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot the private constructor casts: the id mapped to 4 is read as an
        // EditText from bindings[4], so changing a value here needs the matching cast changed too.
        sViewsWithIds.put(R.id.profile_name, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.eye_icon, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.url, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public LoginFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover index 0, the root ConstraintLayout, plus indices 1 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, sViewsWithIds));
    }

    private LoginFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                 null, (ImageView) bindings[3]
                ,(Guideline) bindings[7]
                , null
                ,(EditText) bindings[4]
                , (EditText) bindings[1]
                ,(AppCompatButton) bindings[6]
                ,(EditText) bindings[5]
                ,(EditText) bindings[2]);

        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        cl.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 makes hasPendingBindings report true until the scheduled executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no observable is registered and no
        // change can dirty this binding.
        return false;
    }

    /**
     * @return true if pending bindings exist
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for variable id 1, so the caller can tell which variables this layout
        // declares.
        if (1 == variableId) {
            CreateProfileViewModel ViewModel = (CreateProfileViewModel) variable;
            // not used
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
