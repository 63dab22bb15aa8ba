/*
 * Binds a LinearLayoutCompat root holding one RecyclerView to RecyclerListBaseBinding, with no
 * bound expressions. The constructor takes the list from position 1 of the bindings array, stores
 * this binding on the root and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings is true just until that first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.CastModel;

public class RecyclerBinding extends RecyclerListBaseBinding  {

    public static final SparseIntArray idMap;
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            CastModel viewModel = (CastModel)value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable slots (a count of 0), so nothing here marks the
        // binding dirty.
        return false;
    }

    static {
        idMap = new SparseIntArray();
        // Position 1 is the RecyclerView and position 0 is the root layout, which is why the
        // constructor passes a size of 2.
        idMap.put(R.id.recycler_view, 1);
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, idMap));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
