/*
 * Concrete binding for a card dialog layout holding a label, a plain view, a container, a spinner
 * and two buttons, with no binding expressions. The constructor resolves the views into a slot
 * array, passes them to ButtonBarBinding, registers itself on the root view and schedules one
 * pass, which only clears the dirty flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class SpinnerDialogBinding extends ButtonBarBinding  {

    // layout ids of views without binding expressions, by binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot the private constructor casts, e.g. slot 4 is read as the
        // AppCompatSpinner and slots 5 and 6 as the two buttons, so a changed value needs the
        // matching cast changed.
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.spinner_item, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SpinnerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root CardView at 0 plus indices 1 to 6.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }

    private SpinnerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the argument order must follow the ButtonBarBinding constructor,
        // which takes two AppCompatButton parameters.
        super(bindingComponent, root, 0
                ,(AppCompatTextView) bindings[1]
                ,(AppCompatButton) bindings[6]
                ,(LinearLayout) bindings[3]
                ,(AppCompatButton) bindings[5]
                ,(AppCompatSpinner) bindings[4]
                ,(View) bindings[2]);

        CardView cv = (CardView) bindings[0];
        cv.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x2 keeps hasPendingBindings true until the first pass clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is reported as set and any other id as not set; the value is not stored and nothing
        // is rebound.
        if (1 == variableId) {
            PasswordViewModel ViewModel = (PasswordViewModel) variable;
            // not used
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
