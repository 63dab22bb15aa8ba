/*
 * Abstract base for binding classes that adds nothing and passes its three constructor arguments
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }
}
