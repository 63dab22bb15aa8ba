/*
 * Binds an option row to an OptionModel by showing the text of the model's title observable on a
 * radio button. mDirtyFlags uses bit 1 for a title change, 2 for a replaced model and 4 for the
 * first bind. Both tests in executeBindings use mask 7, so any pending bit leads to the title
 * being re-read and the text being set.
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

public class TrackItemBinding extends RadioItemBinding {
    /**
     * The container ID goes to slot 2; slot 0 is the root and slot 1 the radio button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.track_container, 2);
    }

    public TrackItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title observable, under id 0.
        super(bindingComponent, root, 1,
                (AppCompatRadioButton) bindings[1],
                (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 falls within mask 7, so the first pass reads and shows the title.
            this.mDirtyFlags = 4;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps changes flagged during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField observableField;
        String name = null;
        OptionModel handler = this.model;
        // Mask 7 is all three bits, so a title change, a new model and the first bind all lead to
        // the same read and text update; with no model the text is set to null.
        if ((dirtyFlags & 7) != 0) {
            observableField = handler != null ? handler.getTitle() : null;
            w(0, observableField);
            if (observableField != null) {
                name = (String) observableField.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.radioButton, name);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1, which passes mask 7 on the next pass.
     */
    private boolean onChangeModelName(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable; the cast throws ClassCastException for values of any other
        // type.
        if (1 == variableId) {
            setModel((OptionModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(OptionModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 2 makes the next pass fetch the title observable again through getTitle() of the
            // new model.
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        p();
    }
}
