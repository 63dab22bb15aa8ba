/*
 * Abstract base for a dialog layout holding a title, a radio group with two choices and two
 * buttons. It keeps only the two buttons and the two radio buttons as public final fields. The
 * local field count goes to the ViewDataBinding constructor, and subclasses supply the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton mPrimaryButton;
    @NonNull
    public final RadioButton mFirstRadio;
    @NonNull
    public final RadioButton mSecondRadio;
    @NonNull
    public final AppCompatButton mSecondaryButton;

    /**
     * Only primaryButton, firstRadio, secondRadio and secondaryButton are stored. The remaining
     * view arguments are not kept by this constructor.
     */
    public FilterDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, AppCompatButton primaryButton
        , RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio, AppCompatButton secondaryButton, View extraView) {
        super(bindingComponent, root, localFieldCount);
        this.mPrimaryButton = primaryButton;
        this.mFirstRadio = firstRadio;
        this.mSecondRadio = secondRadio;
        this.mSecondaryButton = secondaryButton;
    }

}
