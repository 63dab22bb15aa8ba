/*
 * Abstract binding base that holds two AppCompatButton references for subclasses and callers; its
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores both buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton firstButton;

    public final androidx.appcompat.widget.AppCompatButton secondButton;

    public ButtonPairBaseBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        androidx.appcompat.widget.AppCompatButton firstButton,
        androidx.appcompat.widget.AppCompatButton secondButton
    ) {

        super(
            bindingComponent,
            root,
            localFieldCount
        );

        this.firstButton = firstButton;

        this.secondButton = secondButton;

    }

}
