/*
 * Callbacks a movie card raises: a plain click with the movie, and a long press with the movie and
 * its card binding.
 */
package app.movies.stream;

import app.ui.binding.ItemCardBinding;

import app.data.local.LocalMovie;

public interface MovieStreamListener {
    void onMovieClicked(LocalMovie localMovie);

    void onMovieLongPressed(LocalMovie localMovie, ItemCardBinding favouriteItemBaseBinding);
}
