/*
 * Abstract base for a radio-option row binding. It keeps the radio button and row layout handed in
 * by a subclass constructor, exposes an OptionModel variable, and leaves setModel to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.audiotrack.OptionModel;

public abstract class RadioItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // fields
    public final AppCompatRadioButton radioButton;
    public final LinearLayout itemLayout;
    // variables
    public OptionModel model;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatRadioButton radioButton, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.itemLayout = itemLayout;
    }

    /**
     * Subclasses decide how the model reaches the views; this class only declares the field.
     */
    public abstract void setModel(OptionModel model);


}
