/*
 * Abstract data-binding base for a two-choice dialog. It keeps the two radio options and the save
 * button as public final fields that subclasses and callers can reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final AppCompatRadioButton firstOption;
    public final AppCompatRadioButton secondOption;
    public final AppCompatButton save;

    /**
     * Of the five views passed in, the text view and the radio group are not kept.
     */
    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextViewq, AppCompatRadioButton firstOption, AppCompatRadioButton secondOption, RadioGroup radioGroup2, AppCompatButton save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.save = save;
    }

}
