/*
 * Binds a layout made of a card holding two buttons, handed to ButtonPairBaseBinding as
 * bindings[1] and bindings[2]. It binds no data and observes nothing, so executeBindings only
 * clears the dirty flags and onFieldChange always declines.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.series.player.PlayerViewModel;

public class CancelNextBinding extends ButtonPairBaseBinding  {

    /**
     * The values 1 and 2 stored for R.id.cancel and R.id.next_button are the same indices the
     * private constructor casts to AppCompatButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.next_button, 2);
    }
    public long mDirtyFlags = -1L;

    public CancelNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, sViewsWithIds));
    }
    private CancelNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting at 0x2 rather than 0 makes hasPendingBindings report true until
            // executeBindings has run once.
            mDirtyFlags = 0x2L;
        }
        p();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; a non-null value that is not a PlayerViewModel throws
        // ClassCastException here, while any other id returns false.
        boolean variableSet = true;
            if (1 == variableId) {
                // the variable is accepted but nothing in the layout is bound to it
                PlayerViewModel viewModel = (PlayerViewModel) variable;
            } else {
                variableSet = false;
            }
        return variableSet;
    }
}
