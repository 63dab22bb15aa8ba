/*
 * Abstract base for a form layout's binding that keeps the form's EditText and action button as
 * public final fields for subclasses and callers. It forwards the component, the root view and
 * localFieldCount to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final EditText editText;

    public FormBinding(
            Object component,
            View root,
            int localFieldCount,
            AppCompatTextView title,
            AppCompatTextView subtitle,
            EditText formText,
            AppCompatButton actionButton,
            View divider) {
        super(component, root, localFieldCount);
        this.editText = formText;
        this.actionButton = actionButton;
    }
}
