/*
 * Base binding for a layout with an action button: it keeps that button as a public field and
 * passes the binding component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount
              , androidx.appcompat.widget.AppCompatTextView actionText
              , androidx.appcompat.widget.AppCompatButton actionButton
              , android.view.View space
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

}
