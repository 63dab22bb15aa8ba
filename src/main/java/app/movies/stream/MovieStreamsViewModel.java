/*
 * Backs the movie-streams screen. Each of the four load methods queries store for the current
 * profile, subscribes on the io scheduler and observes on ui. The result goes to a
 * MovieStreamsObserver whose mode matches the load, and that observer fills movies and
 * categoryLabel for the screen. The screen is reached through getNavigator, which may be null, so
 * each call to it is guarded; onNavigatorSet does nothing, so loading waits for a caller.
 */
package app.movies.stream;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;

import app.data.sync.AppRepository;

import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

import java.util.List;

import app.data.local.LocalMovie;

import checks.Preconditions;

public final class MovieStreamsViewModel extends BaseViewModel<MovieStreamsView> {
    /**
     * Shows "--" until a load sets it; a mode-0 load of an empty category leaves it there.
     */
    public ObservableField<String> categoryLabel = new ObservableField<>("--");
    /**
     * Read by the screen; written only by MovieStreamsObserver on delivery.
     */
    public final MutableLiveData<List<LocalMovie>> movies = new MutableLiveData<>();

    public MovieStreamsViewModel(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        Preconditions.checkNotNull(dataManager, "dataManager");
        Preconditions.checkNotNull(schedulerProvider, "schedulerProvider");
    }

    /**
     * Nothing is loaded when the screen attaches; the screen calls one of the load methods itself.
     */
    @Override
    public void onNavigatorSet() {
    }

    public final void showLoading() {
        MovieStreamsView movieStreamsView = getNavigator();
        if (movieStreamsView != null) {
            movieStreamsView.showLoading();
        }
    }

    /**
     * Hands the search text to the screen, which filters the loaded movies by name.
     */
    public final void setTitle(String text) {
        MovieStreamsView movieStreamsView = getNavigator();
        if (movieStreamsView != null) {
            movieStreamsView.setTitle(text);
        }
    }

    /**
     * Loads the "All" list (-1): every movie of the current profile, newest first.
     */
    public final void getWatchedMovies() {
        // The query runs on io and its result arrives on ui, where observer mode 1 publishes it;
        // errors go to AppOperation.LOCAL_MOVIES_ERROR. The subscription is added to
        // closeableHolder.
        this.closeableHolder.add(this.store.getMoviesByProfile(this.store.getCurrentProfileId()).subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui()).subscribe(new MovieStreamsObserver(this, 1), AppOperation.LOCAL_MOVIES_ERROR));
    }

    /**
     * Loads the favourites (-2), the latest marked first.
     */
    public final void getFavourite() {
        // Same chain as the all-movies load, with observer mode 2 and
        // DbOperation.LOCAL_MOVIES_ERROR for errors.
        this.closeableHolder.add(this.store.getFavouriteMovies(this.store.getCurrentProfileId()).subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui()).subscribe(new MovieStreamsObserver(this, 2), DbOperation.LOCAL_MOVIES_ERROR));
    }

    /**
     * Loads the recently viewed movies (-3), the latest watched first.
     */
    public final void getRecentMovies() {
        // Same chain again, with observer mode 3 and DataOperation.RECENTLY_WATCHED_ERROR for
        // errors.
        this.closeableHolder.add(this.store.observeMovies(this.store.getCurrentProfileId()).subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui()).subscribe(new MovieStreamsObserver(this, 3), DataOperation.RECENTLY_WATCHED_ERROR));
    }

    /**
     * Loads the category whose row id the screen was opened with, together with its movies.
     */
    public final void fetchFromLocal() {
        MovieStreamsView movieStreamsView = getNavigator();
        // The value from getRefreshTime is passed on as the category row id; with no navigator it
        // is null.
        Long categoryId = movieStreamsView == null ? null : movieStreamsView.getRefreshTime();
        Preconditions.checkNotNull(categoryId);
        // Observer mode 0 receives the category with its movies and sorts them before publishing;
        // errors go to Functions.MOVIE_STREAMS_ERROR.
        this.closeableHolder.add(this.store.getMovieCategoryWithMovies(categoryId, this.store.getCurrentProfileId()).subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui()).subscribe(new MovieStreamsObserver(this, 0), Functions.MOVIE_STREAMS_ERROR));
    }

    public final void onSearchClick(View view) {
        Preconditions.checkNotNull(view, "view");
        MovieStreamsView movieStreamsView = getNavigator();
        // With no navigator the click is ignored.
        if (movieStreamsView == null) {
            return;
        }
        movieStreamsView.showSearch();
    }

    public final void onFilterClick(View view) {
        Preconditions.checkNotNull(view, "view");
        MovieStreamsView movieStreamsView = getNavigator();
        // With no navigator the click is ignored.
        if (movieStreamsView == null) {
            return;
        }
        movieStreamsView.showFilters();
    }
}
