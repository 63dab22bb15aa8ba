/*
 * Abstract base for a list screen binding that keeps the icon, RecyclerView and empty-state text
 * views a subclass passes in, with a LiveCategoriesPresenter slot for the bound presenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.categories.LiveCategoriesPresenter;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView list;
    public final AppCompatTextView emptyText;

    public LiveCategoriesPresenter mViewModel;

    /**
     * icon, list and emptyText are the views kept as public final fields for callers to reach
     * directly.
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
                      RecyclerView list, LinearLayout container, AppCompatTextView emptyText) {

        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.list = list;
        this.emptyText = emptyText;
    }

}
