/*
 * Wraps a toolbar layout of a text, a back button and a plain view with no binding expressions, so
 * its flags only record whether a first pass is pending. setVariable accepts variable 1 as a
 * HomeViewModel but keeps no reference to it, and onFieldChange never reports a change.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.HomeViewModel;

public class ToolbarBinding extends ActionBaseBinding {
    // Binding index of every view that has an id but no binding expression
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatTextView9, 1);
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.back, 3);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 4, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 is the text, 3 the back button and 2 the plain view, passed to the superclass in
        // that order; slot 0 is the root card.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1], (AppCompatButton) objects[3], (View) objects[2]);
        this.dirtyFlags = -1L;
        ((CardView) objects[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only bit ever set, so hasPendingBindings is true only until the first
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        if (1 == i) {
            // The cast throws for an object of another type even though the result is not stored.
            HomeViewModel homeViewModel = (HomeViewModel) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
