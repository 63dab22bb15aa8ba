/*
 * Holds the views of a dialog layout with a title text, a row container, a spinner, a divider view
 * and save and cancel buttons, and binds no data to them. Variable id 1 is accepted as a
 * PasswordViewModel but not stored, no fields are observed, and executeBindings only clears
 * mDirtyFlags.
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
import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class SaveDialogBindingImpl extends ButtonBarBinding  {

    /**
     * Ids map to slots 1 through 6 of the bindings array; the constructor casts each slot by these
     * numbers, so id, index and cast type must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.spinner_item, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.view, 2);
    }

    public SaveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }
    private SaveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[5]
            , (AppCompatSpinner) bindings[4]
            , (View) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // hasPendingBindings reports true until the first executeBindings clears this bit.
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
            PasswordViewModel handler = (PasswordViewModel) variable;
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
     * Field initializers run before the constructor body despite this position, so the
     * constructor's 0x2 replaces this value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
