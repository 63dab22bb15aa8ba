/*
 * Binds one track option row: the OptionModel's title observable becomes the radio button's text.
 * Bit 0x1 marks a title change, 0x2 a new model and 0x4 the first pass. setModel, the field-change
 * path and the constructor set bits and request a rebind; executeBindings takes and clears the
 * word and, if any bit is set, re-reads the title and reapplies it.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.audiotrack.OptionModel;

public class TrackItemBinding2 extends RadioItemBinding {

    public long dirtyFlags = -1;

    public TrackItemBinding2(DataBindingComponent root, View v) {

        // Three slots: slot 0 is the ConstraintLayout, slot 1 the radio button and slot 2 the
        // track container from VIEW_IDS.
        this(root, v, ViewDataBinding.l(root, v, 3, VIEW_IDS));
    }

    private TrackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1, (AppCompatRadioButton) bindings[1], (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {

            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OptionModel model = this.model;
        String _a2 = null;

        // Every bit leads to the same step, so even a title-only change calls getTitle() again and
        // re-registers it under local id 0.
        if ((dirtyFlags & 0x7L) != 0) {

            ObservableField item = model != null ? model.getTitle() : null;
            updateRegistration(0, item);

            // With a null model or a null field, the text is set to null.
            if (item != null)
                _a2 = (String) item.get();
        }

        if ((dirtyFlags & 0x7L) != 0)
            TextBindingAdapter.setText(this.radioButton, _a2);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0, the title, is registered; && skips the helper for any other id and
        // returns false.
        return (localFieldId == 0 && onFieldLabelChanged((ObservableField)object, fieldId));
    }

    private boolean onFieldLabelChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (1 == variableId)
            setModel((OptionModel) variable);
        else
            variableSet = false;

        return variableSet;
    }

    @Override
    public void setModel(OptionModel option) {

        this.model = option;

        synchronized(this) {

            // 0x2 lies inside the 0x7 mask, so the next pass reads the new model's title.
            this.dirtyFlags |= 0x2;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        VIEW_IDS.put(R.id.track_container, 2);
    }
}
