/*
 * Binds a card header layout that has no binding expressions, so its work is limited to setup. The
 * constructor takes three views from a four-slot array and sets one dirty bit. executeBindings
 * only clears the flags, and hasPendingBindings reports true until that first pass.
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

public class CardHeaderBinding extends ActionBaseBinding {
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 3 hold the text view, the plain View and the button that are passed to the
        // superclass. Slot 0 is the CardView root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatTextView9, 1);
        sViewIds.put(R.id.view, 2);
        sViewIds.put(R.id.back, 3);
    }

    public CardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, sViewIds));
    }

    private CardHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange has no slots to
        // handle.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[3]
            , (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value would do here. It only keeps hasPendingBindings true until
            // executeBindings resets it.
            dirtyFlags = 2;
        }
        p();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For id 1 the value must be a HomeViewModel or the cast throws ClassCastException. The
        // value is not stored and marks nothing dirty, so setting it changes no view.
        if (1 == variableId) {
            // the variable is type-checked but not bound in this layout
            HomeViewModel viewModel = (HomeViewModel) variable;
        } else {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1L;
}
