package app.model.gallery;

import android.view.View;

import androidx.databinding.ObservableField;

import app.data.local.LocalMovieCategory;
import checks.Preconditions;
import moviecategories.MovieCategoryClickListener;

/**
 * Per-card state bound into one movie category card; built fresh on every bind.
 */
public final class CardItemViewModel {
    public final LocalMovieCategory movieCategory;
    public final MovieCategoryClickListener listener;
    public final ObservableField<String> title;
    public final ObservableField<Integer> count;

    public CardItemViewModel(LocalMovieCategory movieCategory, MovieCategoryClickListener listener) {
        // A null category fails here, before its name and reserved field are read below.
        Preconditions.checkNotNullParameter(movieCategory, "localMovieCategory");
        this.movieCategory = movieCategory;
        // Not checked: onClick needs a non-null listener.
        this.listener = listener;
        this.title = new ObservableField<>(movieCategory.categoryName);
        // The count shown is the category's reserved field, which MovieCategoriesCallback fills with
        // movie counts.
        this.count = new ObservableField<>(Integer.valueOf(movieCategory.reserved));
    }

    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        // Passes the category this card was built with, not a position, so the click reaches the
        // right category even if the list changed.
        this.listener.onMovieCategoryClick(this.movieCategory);
    }
}
