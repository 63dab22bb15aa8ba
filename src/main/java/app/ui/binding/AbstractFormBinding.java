/*
 * Keeps typed references to the widgets of a form with name, email, password and phone inputs and
 * a submit button, for bindings that extend it. The constructor hands the binding component, root
 * and field count to ViewDataBinding and stores six of the passed views by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final android.widget.EditText mEmailField;
    public final AppCompatButton mSubmitButton;
    public final android.widget.EditText mNameField;
    public final ImageView mImageView;
    public final EditText mPasswordField;
    public final EditText mPhoneField;

    /**
     * Arguments are matched by position: imageView1, not imageView, becomes mImageView. Passing
     * the EditTexts in another order would silently swap the name, email, password and phone
     * fields.
     */
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView imageView, ImageView imageView1, Guideline guideLine3, LinearLayout linearLayout,
                                  EditText nameField, EditText emailField, AppCompatButton submitButton,
                                  EditText passwordField, EditText phoneField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = imageView1;
        this.mEmailField = emailField;
        this.mPasswordField = passwordField;
        this.mSubmitButton = submitButton;
        this.mNameField = nameField;
        this.mPhoneField = phoneField;
    }
}
