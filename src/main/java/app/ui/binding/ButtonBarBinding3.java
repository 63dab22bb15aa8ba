/*
 * Binds a card layout holding two buttons to the ButtonPairBaseBinding fields, with no data
 * expressions to evaluate. The constructor casts the views found at fixed positions in the
 * bindings array, stores this binding on the root and requests a first rebind. executeBindings
 * then only clears the pending flag, so hasPendingBindings turns false after that first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.series.player.PlayerViewModel;

public class ButtonBarBinding3 extends ButtonPairBaseBinding {
    /**
     * Keys are view ids and values are the positions in the bindings array that the private
     * constructor reads: cancel at 1 and next_button at 2.
     */
    public static final SparseIntArray idMap;
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            PlayerViewModel viewModel = (PlayerViewModel) value;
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
        return false;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.cancel, 1);
        idMap.put(R.id.next_button, 2);
    }

    public ButtonBarBinding3(DataBindingComponent bindingComponent, View root) {
        // The constructor reads positions 0 to 2, the card at 0 and the two buttons, which the
        // size 3 here covers.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, idMap));
    }

    private ButtonBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2]);

        this.mDirtyFlags = -1L;
        ((CardView)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
