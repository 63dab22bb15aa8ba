/*
 * Binds a login form layout that declares a CreateProfileViewModel variable but reads no values
 * from it. The public constructor gets an eight-entry view array from ViewDataBinding.l, and the
 * private one casts those entries into the AbstractFormBinding constructor. The only state is
 * dirtyFlags: the constructor sets one bit and executeBindings clears it. After that,
 * hasPendingBindings reports false for good.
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
import androidx.databinding.ViewDataBinding;

import app.profiles.create.CreateProfileViewModel;

public class LoginFormBinding2 extends AbstractFormBinding
{

    /**
     * Layout ids mapped to their index in the bindings array. Index 0, the root ConstraintLayout,
     * is not in this map, so the size 8 passed to ViewDataBinding.l covers indexes 0 through 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static
    {
        viewIds.put(R.id.profile_name, 1);
        viewIds.put(R.id.username, 2);
        viewIds.put(R.id.eye_icon, 3);
        viewIds.put(R.id.password, 4);
        viewIds.put(R.id.url, 5);
        viewIds.put(R.id.submit, 6);
        viewIds.put(R.id.guideline2, 7);
    }

    public LoginFormBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, viewIds));
    }

    private LoginFormBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Two superclass parameters get null instead of an array entry, and each view is cast to
        // the type the superclass expects at that position.
        super(bindingComponent, root, 0
                , null
                , (ImageView) bindings[3]
                , (Guideline) bindings[7]
                , null

                , (EditText) bindings[4]
                , (EditText) bindings[1]
                , (AppCompatButton) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // 0x2 is the only bit this class ever sets, so hasPendingBindings stays true until the
            // first executeBindings call.
            dirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (1 == variableId)
        {
            // The layout declares this variable but binds nothing from it
            CreateProfileViewModel viewModel = (CreateProfileViewModel) variable;
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // No observable fields are watched here, so every field-change callback is reported as not
        // handled.
        return false;
    }
}
