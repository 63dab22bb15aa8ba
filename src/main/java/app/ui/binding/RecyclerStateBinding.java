/*
 * Binds a list screen, made of a RecyclerView, an empty message and a clickable container, to
 * RecyclerBaseBinding and a ProfilesViewModel. setVariable stores the model and requests a rebind.
 * executeBindings attaches the container's click listener on the first pass, and taps then reach
 * onContainerClick through onClick.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.profiles.dialog.ProfilesViewModel;

public class RecyclerStateBinding extends RecyclerBaseBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray idMap;
    public final LinearLayout container;
    public final View.OnClickListener clickListener;

    /**
     * Bit 2 is the initial bind, which attaches the listener. Bit 1 marks a new model, and
     * executeBindings clears it without touching any view.
     */
    public long mDirtyFlags = -1L;

    public RecyclerStateBinding(DataBindingComponent bindingComponent, View root) {
        // The constructor reads positions 0 to 4: the root at 0, the container at 1, then the
        // positions listed in idMap.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, idMap));
    }

    private RecyclerStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[3], (LinearLayout)bindings[2], (RecyclerView)bindings[4]);

        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        container = (LinearLayout)bindings[1];
        container.setTag((Object)null);

        root.setTag(R.id.dataBinding, this);
        // onClick ignores the source id, so this 1 does not select a handler.
        this.clickListener = new ClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (ProfilesViewModel)value;
            synchronized(this) {
                // executeBindings tests no bit 1, so a new model only triggers a pass that clears
                // the flags. The listener from the first pass keeps working because onClick reads
                // viewModel at tap time.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reading the field at click time means a model set after binding is used, and a null
        // model makes the tap do nothing.
        ProfilesViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.onContainerClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.recycler_view, 4);
        idMap.put(R.id.empty_message, 3);
        idMap.put(R.id.linearLayout, 2);
    }
}
