/*
 * Abstract data-binding class for a bar with two buttons and a spinner, which it exposes as public
 * final fields to subclasses and callers; the other views it is handed are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final AppCompatSpinner spinner;

    /**
     * Subclasses must pass views in this parameter order; subtitle, linearLayout and rule are
     * dropped, and scope, root and index go to ViewDataBinding unchanged.
     */
    public ButtonBarBinding(Object scope, View root, int index, AppCompatTextView subtitle, AppCompatButton leftButton, LinearLayout linearLayout, AppCompatButton rightButton, AppCompatSpinner spinner, View rule) {
        super(scope, root, index);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.spinner = spinner;
    }
}
