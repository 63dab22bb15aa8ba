/*
 * Binding for a layout with no bound expressions. It tags its root, runs one empty binding pass,
 * and accepts an EpgViewModel only to check its type.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import app.epg.EpgViewModel;

public class EmptyLayoutBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for one view slot and no view-id map, so only the root ConstraintLayout at slot 0
        // is used.
        this(bindingComponent, root, l(bindingComponent, root, 1, null));
    }
    private EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, so nothing in a view model can mark this binding dirty.
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1 start value with a single flag so the requested pass has
                // something pending; executeBindings then just clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
                // the layout binds nothing from this variable; only its type is checked
                EpgViewModel viewModel = (EpgViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
