/*
 * Binds a form layout of text fields, an eye icon and a submit button without binding any data.
 * The constructor maps the views, sets one dirty bit and requests a rebind, and executeBindings
 * then only clears that bit. No observable is registered and nothing in this class sets a bit
 * again, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.create.CreateProfileViewModel;

public class LoginBinding2 extends AbstractFormBinding {

    /**
     * Maps layout view ids to their slots in the bindings array read by the private constructor;
     * slot 0, the root ConstraintLayout, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.profile_name, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.eye_icon, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.url, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to AbstractFormBinding in its parameter order rather than slot order, e.g. slot
        // 4 (eye_icon) comes before slot 8 (guideline2) and slot 2 (profile_name).
        super(bindingComponent, root, 0, null, (ImageView) bindings[4], (Guideline) bindings[8], (LinearLayout) bindings[1], (EditText) bindings[5], (EditText) bindings[2], (AppCompatButton) bindings[7], (EditText) bindings[6], (EditText) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with the single bit 2, so hasPendingBindings reports true
            // until the requested rebind runs executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads bindings[0] to bindings[8], the nine slots matching the 9
        // passed here.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 9, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here registers an observable, so there is no field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // only the type is checked; the view model is not stored
        CreateProfileViewModel viewModel = (CreateProfileViewModel) variable;
        return true;
    }
}
