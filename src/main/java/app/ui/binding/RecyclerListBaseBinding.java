/*
 * Stores the list view handed in by a concrete binding once the data binding base has taken the
 * component, the root view and the local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the episodes list layout: keeps its one RecyclerView.
 */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
