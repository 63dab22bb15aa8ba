/*
 * Abstract base for a layout holding an image view and a RecyclerView, kept as final fields, plus
 * a mutable MovieCategoriesPresenter reference that starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.gallery.MovieCategoriesPresenter;

public abstract class ThumbnailListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * Public and not final, and nothing in this class assigns it.
     */
    public MovieCategoriesPresenter viewModel;
    public ThumbnailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, RecyclerView recyclerView, LinearLayout viewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
