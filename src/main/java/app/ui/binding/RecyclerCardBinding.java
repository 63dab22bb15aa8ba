/*
 * Binds a card layout holding a text view, a LinearLayout, a plain View and a RecyclerView,
 * handing them to the parent with no bound data. A CastModel variable is accepted but neither
 * stored nor read, nothing is observed, and executeBindings only clears the 0x2 flag set in the
 * constructor, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.CastModel;

public class RecyclerCardBinding extends AbstractRecyclerBinding  {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

// runtime
    public long mDirtyFlags = -1L;

    static {
        // Maps four layout ids to slots 1 to 4; slot 0 is the CardView root, whose tag the
        // constructor clears.
        VIEW_INDEXES.put(R.id.recycler_view, 4);
        VIEW_INDEXES.put(R.id.view, 1);
        VIEW_INDEXES.put(R.id.appCompatTextView11, 3);
        VIEW_INDEXES.put(R.id.linearLayout9, 2);
    }

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots cover the root and the four mapped views.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 5, VIEW_INDEXES));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[1]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 returns true without storing the object or requesting a rebind, and a non-CastModel
        // throws ClassCastException; other ids return false.
        if (1 == variableId) {
            // the variable is only type-checked, nothing in this layout reads it
            CastModel viewModel = (CastModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

}
