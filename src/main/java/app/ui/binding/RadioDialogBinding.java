/*
 * Abstract binding base for a dialog layout with three radio buttons and two buttons. The subclass
 * resolves the views and passes them in; the constructor hands component, root and observed-field
 * count to ViewDataBinding, then keeps the buttons in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioDialogBinding extends ViewDataBinding {

    public final AppCompatButton mCancelButton;
    public final AppCompatButton mSaveButton;
    public final RadioButton mFirstRadioButton;
    public final RadioButton mSecondRadioButton;
    public final RadioButton mThirdRadioButton;


    /**
     * Arguments are matched by position: cancelButton becomes mCancelButton and saveButton
     * mSaveButton, so swapping them in a subclass call compiles but wires the wrong button.
     */
    public RadioDialogBinding(Object Component, View Root,
                              int fields,
                              AppCompatTextView textView,
                              AppCompatButton cancelButton,
                              RadioButton firstRadioButton,
                              RadioButton secondRadioButton,
                              RadioGroup radioGroup,
                              AppCompatButton saveButton,
                              RadioButton thirdRadioButton,
                              View view) {
        super(Component, Root, fields);

        this.mCancelButton = cancelButton;
        this.mFirstRadioButton = firstRadioButton;
        this.mSecondRadioButton = secondRadioButton;
        this.mSaveButton = saveButton;
        this.mThirdRadioButton = thirdRadioButton;
    }
}
