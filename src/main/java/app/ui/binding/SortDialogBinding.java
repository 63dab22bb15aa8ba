/*
 * Binds a CardView dialog with no data expressions. The dialog holds a text view, a plain view, a
 * LinearLayout, a spinner and save and cancel buttons. The constructor casts these views into the
 * parent's fields and marks one pending pass, which executeBindings only zeroes. setVariable takes
 * a PasswordViewModel under id 1 but keeps no reference to it.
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

public class SortDialogBinding extends ButtonBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 to 6 map from these view ids. Index 0, the CardView root, is the only view not
        // listed and the only one given a null tag.
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.spinner_item, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    public long mDirtyFlags = -1L;


    public SortDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }

    private SortDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[6],
                (LinearLayout) bindings[3], (AppCompatButton) bindings[5], (AppCompatSpinner) bindings[4],
                (View) bindings[2]);
        CardView mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the only bit set here; hasPendingBindings stays true until executeBindings
            // zeroes it.
            mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing is observed, so every field-change callback returns false.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. A value of another type throws ClassCastException,
        // and other ids return false.
        if (1 == id) {
            // the value is only type-checked, this layout binds nothing from it
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
