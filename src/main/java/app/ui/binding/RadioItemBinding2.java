/*
 * Binds the text of one radio button to the title ObservableField of an OptionModel. mDirtyFlags
 * uses 0x1 for a title change, 0x2 for a new model and 0x4 for the first bind; setModel and
 * onFieldChange set bits and schedule a pass, and executeBindings clears them, re-registers the
 * title observer and writes the text.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.audiotrack.OptionModel;

public class RadioItemBinding2 extends RadioItemBinding  {

    // dirty flag
    public long mDirtyFlags = -1;

    public RadioItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout at 0 and the radio button at 1; there are no
        // id-only views to look up.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null));
    }

    private RadioItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, registered under local id 0.
        super(bindingComponent, root, 1
                , (AppCompatRadioButton) bindings[1]
                , null);

        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        cl.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x4 is the first-bind bit and lies inside the 0x7 mask, so the first pass reads the
            // title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OptionModel model =  this.model;
        ObservableField<String> textField = null;
        String text = null;

        // Any of the three bits re-reads the title; with a null model or title field the observer
        // is dropped and the button text is set to null.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (model != null) {
                textField = model.getTitle();
            }
            updateRegistration(0, textField);
            if (textField != null) {
                text = textField.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextBindingAdapter.setText(this.radioButton, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private  boolean onChangeModel(ObservableField<String> Model, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value changes; only then is 0x1
        // set and true returned to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if pending bindings exist
     */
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
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel( OptionModel Model) {

        this.model = Model;
        synchronized (this) {
            // 0x2 makes the next pass read the title from the new model and move observer 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


}
