/*
 * Base binding for a list layout: the constructor passes the binding component, root and local
 * field count to ViewDataBinding and keeps only the RecyclerView as a final field for subclasses
 * and callers.
 */
package app.ui.binding;

import android.view.View;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , android.widget.LinearLayout frameLayout3
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View recyclerViewDecoration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
