/*
 * Abstract ViewDataBinding base offering two constructors, picked by the type of the fourth
 * argument, that both forward component, root and local field count to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBaseBinding extends ViewDataBinding {

    public TextRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A bare null as the fourth argument is ambiguous between this and the AppCompatTextView
     * overload and fails to compile; cast it to pick one.
     */
    public TextRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
