/*
 * Binds a card layout that has no data expressions. The constructor casts the views into the
 * parent's fields and marks one pending pass, and executeBindings only resets that mark, since no
 * variable or observable field feeds this layout.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class DescriptionCardBinding extends TextViewsBinding {

    /**
     * Each value is the index the private constructor casts from the bindings array for that view
     * id. Index 0, the CardView root, has no entry here and is the one view given a null tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.linearLayout9, 2);
        sViewsWithIds.put(R.id.appCompatTextView11, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    public long mDirtyFlags = -1L;


    public DescriptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sViewsWithIds));
    }

    private DescriptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (LinearLayout) bindings[2], (View) bindings[1]);
        CardView mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any set bit makes hasPendingBindings report true until the first executeBindings
            // resets the flags to 0.
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing is observed, so every field-change callback is reported as unhandled.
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
        // Every id is reported as accepted, though the value is never stored or read.
        boolean variableSet = true;
        return variableSet;
    }

}
