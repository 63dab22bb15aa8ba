/*
 * Binds a profiles list layout whose only bound behaviour is a click listener on an action layout
 * that forwards to the profiles view model. The constructor sets bit 2, which is the only bit
 * executeBindings acts on, so the listener is attached once on the first pass. setVariable stores
 * the view model and adds bit 1, which later passes only clear. onClick reads the view model when
 * the click happens, so the listener always reaches whichever view model is current.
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

import app.profiles.dialog.ProfilesViewModel;
import callback.ClickListener;

public class RecyclerListBinding extends RecyclerBaseBinding implements ClickListener.ClickCallback {
    // Binding index of every view that has an id but no binding expression
    public static final SparseIntArray viewsWithIds;
    public final View.OnClickListener callback1;
    public long dirtyFlags;
    public final LinearLayout actionLayout;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        sparseintarray.put(R.id.linearLayout, 2);
        viewsWithIds.put(R.id.empty_message, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 5, viewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1, the action layout, is kept here; slots 3, 2 and 4 (empty message text, linear
        // layout, recycler view) go to the superclass, and slot 0 is the root.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[3], (LinearLayout) objects[2], (RecyclerView) objects[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.actionLayout = (LinearLayout) objects[1];
        this.actionLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.callback1 = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((j & 2L) != 0) {
            actionLayout.setOnClickListener(callback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        if (1 == i) {
            viewModel = (ProfilesViewModel) obj;
            synchronized (this) {
                // Bit 1 is never tested by executeBindings; it only makes hasPendingBindings true
                // until the next pass clears it.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean isExist = true;
        ProfilesViewModel actionHandler = viewModel;
        // A null view model makes the click a no-op, and the int id is ignored.
        if(actionHandler != null ? isExist : false) {
            actionHandler.onActionClick(view);
        }
    }
}
