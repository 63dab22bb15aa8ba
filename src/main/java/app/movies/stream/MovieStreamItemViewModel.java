/*
 * Holds the text a movie card displays and forwards a click on the card to the listener. All
 * fields are filled once from the movie at construction, so a changed movie needs a new instance
 * to show new text.
 */
package app.movies.stream;

import android.view.View;

import androidx.databinding.ObservableField;

import app.data.local.LocalMovie;

import checks.Preconditions;

public final class MovieStreamItemViewModel {
    public final LocalMovie movie;
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> year;
    public final MovieStreamListener listener;

    public MovieStreamItemViewModel(LocalMovie localMovie, MovieStreamListener listener) {
        Preconditions.checkNotNull(localMovie, "localMovie");
        this.movie = localMovie;
        this.listener = listener;
        this.title = new ObservableField<>(localMovie.name);
        String rating = localMovie.rating;
        // A missing rating is shown as "--".
        this.subtitle = new ObservableField<>(rating == null ? "--" : rating);
        this.year = new ObservableField<>(localMovie.streamIcon);
    }

    /**
     * The clicked view is only checked; the listener receives the movie this model was built for.
     */
    public final void onItemClick(View view) {
        Preconditions.checkNotNull(view, "view");
        listener.onMovieClicked(this.movie);
    }
}
