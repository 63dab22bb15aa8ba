package moviecategories;

import app.data.local.LocalMovieCategory;

/**
 * Receives the movie category the user tapped in the list.
 */
public interface MovieCategoryClickListener {
    /**
     * It has a single abstract method, so a lambda can serve as the listener.
     */
    void onMovieCategoryClick(LocalMovieCategory localMovieCategory);
}
