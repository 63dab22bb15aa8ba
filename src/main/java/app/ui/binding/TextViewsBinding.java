/*
 * Abstract base that passes the component, root view and local field count to ViewDataBinding and
 * exposes the text1 argument as its public textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView appCompatTextView, AppCompatTextView text1,
                               LinearLayout linearLayout, View extraView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.textView = text1;
    }
}
