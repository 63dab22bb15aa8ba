/*
 * Binds one radio button's label to the title ObservableField of an OptionModel. setModel and
 * title changes set bits in mDirtyFlags. executeBindings takes and clears those bits, and because
 * every bit falls in its 0x7 mask, it re-reads the title and resets the text on each pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.audiotrack.OptionModel;
import adapters.TextBindingAdapter;

public class OptionRadioBinding extends RadioItemBinding {

    /**
     * Bits: 0x1 title field changed, 0x2 model replaced, 0x4 first pass.
     */
    public long mDirtyFlags = -1L;

    public OptionRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, l(bindingComponent, root, 2, null));
    }

    private OptionRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable (local field 0, the title). The slot 1 view is the radio button,
        // and the superclass's second view argument is null.
        super(bindingComponent, root, 1
                , (AppCompatRadioButton) bindings[1]
                , null
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the first-pass bit so the requested pass sets the label once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String radioButtonAModelValue1OutString = null;
        androidx.databinding.ObservableField radioButtonAModelValue1Out = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    radioButtonAModelValue1Out = model.getTitle();
                }
                // Registers the current title field as local field 0, replacing the previous
                // registration when the model or its title changes; a null model registers
                // nothing.
                updateRegistration(0, radioButtonAModelValue1Out);


                // With no model or an empty title field, the button text is set from null.
                if (radioButtonAModelValue1Out != null) {
                    radioButtonAModelValue1OutString = (String) radioButtonAModelValue1Out.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.radioButton, radioButtonAModelValue1OutString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((OptionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(OptionModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelA((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelA(androidx.databinding.ObservableField Model, int fieldId) {
        // Only field id 0, a whole-value change, marks the title dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
