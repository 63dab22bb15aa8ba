/*
 * Holds the views of a form with name, email and password inputs and cancel and submit buttons as
 * public final fields, so subclasses and callers reach them directly. The constructor hands the
 * binding component, root and local field count on to ViewDataBinding before the fields are
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public FormBinding2(Object bindingComponent, View root, int localFieldCount
              , androidx.appcompat.widget.AppCompatTextView header
              , androidx.appcompat.widget.AppCompatButton cancelButton
              , androidx.appcompat.widget.AppCompatEditText nameInput
              , androidx.appcompat.widget.AppCompatEditText emailInput
              , androidx.appcompat.widget.AppCompatEditText passwordInput
              , androidx.appcompat.widget.AppCompatButton submitButton
              , android.view.View spacer
    ) {
        // Java requires the super call first; the final view fields can only be assigned after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

}
