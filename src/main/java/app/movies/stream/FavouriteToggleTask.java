/*
 * Flips a movie's favourite state and its card's favourite icon on the UI thread. An instance
 * built with the activity first is mode 0 and only posts a mode-1 copy through runOnUiThread. The
 * mode-1 copy reads the current flag and sets the icon from it. It then inverts the flag, stamps
 * or clears isFavouriteAt, and passes the movie to OneStoreApp.AppProvider.subscribeToLoad when
 * the activity has a view model.
 */
package app.movies.stream;

import app.base.ui.BaseActivity;

import app.ui.binding.ItemCardBinding;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.movies.streams.MovieStreamsActivity;

import app.data.local.LocalMovie;

import checks.Preconditions;

public final class FavouriteToggleTask implements Runnable {
    // 0 re-posts this task on the UI thread as mode 1; 1 toggles the favourite state.
    public final int mode;
    public final MovieStreamsActivity activity;
    public final ItemCardBinding binding;
    public final LocalMovie movie;

    /**
     * Activity-first argument order builds the mode-0 task, which does no view work itself.
     */
    public FavouriteToggleTask(MovieStreamsActivity movieStreamsActivity, LocalMovie localMovie, ItemCardBinding favouriteItemBaseBinding) {
        this.mode = 0;
        this.activity = movieStreamsActivity;
        this.movie = localMovie;
        this.binding = favouriteItemBaseBinding;
    }

    /**
     * Movie-first argument order builds the mode-1 task that performs the toggle.
     */
    public FavouriteToggleTask(LocalMovie localMovie, ItemCardBinding favouriteItemBaseBinding, MovieStreamsActivity movieStreamsActivity) {
        this.mode = 1;
        this.movie = localMovie;
        this.binding = favouriteItemBaseBinding;
        this.activity = movieStreamsActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MovieStreamsActivity movieStreamsActivity = this.activity;
                LocalMovie localMovie = this.movie;
                ItemCardBinding favouriteItemBaseBinding = this.binding;
                int i = MovieStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(movieStreamsActivity, "this$0");
                Preconditions.checkNotNull(localMovie, "$localMovie");
                Preconditions.checkNotNull(favouriteItemBaseBinding, "$movieStreamItemBinding");
                movieStreamsActivity.runOnUiThread(new FavouriteToggleTask(localMovie, favouriteItemBaseBinding, movieStreamsActivity));
                return;
            }
            default: {
                LocalMovie localMovie = this.movie;
                ItemCardBinding favouriteItemBaseBinding = this.binding;
                BaseActivity baseActivity = this.activity;
                int i = MovieStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(localMovie, "$localMovie");
                Preconditions.checkNotNull(favouriteItemBaseBinding, "$movieStreamItemBinding");
                Preconditions.checkNotNull(baseActivity, "$this_run");
                // The icon follows the old flag: 8 is View.GONE and 0 is View.VISIBLE, so a
                // favourite loses its icon and a non-favourite gains it, matching the inverted
                // flag set next.
                boolean z = localMovie.isFavourite;
                favouriteItemBaseBinding.favouriteIcon.setVisibility(z ? 8 : 0);
                boolean z2 = !z;
                localMovie.isFavourite = z2;
                // Becoming a favourite records the current epoch milliseconds and leaving it
                // stores -1, so after this step isFavouriteAt is -1 exactly when isFavourite is
                // false.
                localMovie.isFavouriteAt = z2 ? System.currentTimeMillis() : -1L;
                // Without a view model the toggle stays in the in-memory movie and the icon and is
                // not passed on.
                if (((MovieStreamsViewModel) baseActivity.viewModel) == null) {
                    return;
                }
                OneStoreApp.AppProvider.subscribeToLoad(localMovie);
                return;
            }
        }
    }
}
