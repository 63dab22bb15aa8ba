/*
 * Abstract base for a movie card binding. It holds the poster image, favourite icon, container,
 * card and title views that a subclass constructor hands in, plus the MovieStreamItemViewModel
 * slot that a subclass's setViewModel fills and binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.movies.stream.MovieStreamItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatImageView posterImage;
    public final AppCompatImageView favouriteIcon;
    public final RelativeLayout container;
    public final CardView card;
    public final AppCompatTextView title;

    public MovieStreamItemViewModel mViewModel;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, where
     * localFieldCount is how many observables a subclass may register; the five views are kept as
     * public final fields.
     */
    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount,
                    AppCompatImageView posterImage, AppCompatImageView favouriteIcon, RelativeLayout container, CardView card,
                    AppCompatTextView title) {

        super(bindingComponent, root, localFieldCount);
        this.posterImage = posterImage;
        this.favouriteIcon = favouriteIcon;
        this.container = container;
        this.card = card;
        this.title = title;
    }

    public abstract void setViewModel(MovieStreamItemViewModel viewModel);
}
