/*
 * Holds the movie categories screen's list and forwards its clicks to the view. loadCategories
 * zips four per-profile database reads on io and delivers the result on the main thread to
 * MovieCategoriesCallback kind 2, which fills categories. The view is a LiveStreamsActivityView
 * reached through getNavigator(); it may be absent, so each call to it is skipped when null. The
 * store, the schedulers and closeableHolder come from BaseViewModel, and the subscriptions started
 * here and in the callbacks are added to closeableHolder.
 */
package app.model.gallery;


import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;

import app.store.dispatch.AppOperation;
import app.store.dispatch.DbOperation;

import checks.Preconditions;

import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import app.data.local.CustomLocalMoviesCategory;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;

import java.util.List;
import java.util.Objects;

import app.datasource.LocalDataSource;

import app.data.sync.AppRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MovieCategoriesPresenter extends BaseViewModel<LiveStreamsActivityView> {
    /**
     * Receives the full list built by kind 2: three synthetic entries followed by the stored
     * categories.
     */
    public MutableLiveData<List<LocalMovieCategory>> categories = new MutableLiveData<>();

    /**
     * Both arguments go to BaseViewModel before the null checks run.
     */
    public MovieCategoriesPresenter(AppRepository appRepository, Preconditions schedulerProvider) {
        super(appRepository, schedulerProvider);
        Preconditions.checkNotNullParameter(appRepository, "dataManager");
        Preconditions.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Loads categories, custom counts, favourites and recent movies once, all for the current
     * profile. Single.zip emits one combined result after each of the four sources has emitted.
     */
    public final void loadCategories() {
        CompositeDisposable compositeDisposable = this.closeableHolder;
        AppRepository appRepository = this.store;
        Single<List<LocalMovieCategory>> observeCategories = appRepository.getMovieCategoriesByProfile(appRepository.getCurrentProfileId());
        AppRepository appRepository2 = this.store;
        long currentProfileId = appRepository2.getCurrentProfileId();
        LocalDataSource database = appRepository2.database;
        // Custom category counts are read straight from the Room database's movieDao, built from
        // the repository's database context, rather than through an AppRepository method.
        Single<List<CustomLocalMoviesCategory>> customCategories = OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getCustomMovieCategories(currentProfileId);
        AppRepository appRepository3 = this.store;
        // The third and fourth lists give the Favourites and Recently viewed counts (callback kind 2).
        Single<List<LocalMovie>> favouriteMovies = appRepository3.getFavouriteMovies(appRepository3.getCurrentProfileId());
        AppRepository appRepository4 = this.store;
        Single<List<LocalMovie>> recentMovies = appRepository4.observeMovies(appRepository4.getCurrentProfileId());
        // The combiner builds the value that kind 2 casts to Quadruple. Kind 2 reads its first to
        // fourth elements as categories, custom records, favourites and recent movies.
        DbOperation combiner = DbOperation.CATEGORIES_COMBINER;
        Objects.requireNonNull(observeCategories, "source1 is null");
        Objects.requireNonNull(customCategories, "source2 is null");
        Objects.requireNonNull(favouriteMovies, "source3 is null");
        Objects.requireNonNull(recentMovies, "source4 is null");
        // Errors go to AppOperation.SETUP_CATEGORIES_ERROR rather than to a callback in this
        // class. On success, kind 2 publishes the list and dismisses loading.
        compositeDisposable.add(Single.zip(observeCategories, customCategories, favouriteMovies, recentMovies, combiner).subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.mainThread()).subscribe(new MovieCategoriesCallback(this, 2), AppOperation.SETUP_CATEGORIES_ERROR));
    }

    public final void onBackClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        LiveStreamsActivityView liveStreamsActivityView = getNavigator();
        if (liveStreamsActivityView != null) {
            // Back click asks the view to refresh its data; with no navigator, nothing happens.
            liveStreamsActivityView.refreshData();
        }
    }

    public final void onMoreClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        LiveStreamsActivityView liveStreamsActivityView = getNavigator();
        if (liveStreamsActivityView != null) {
            // The clicked view is forwarded unchanged to the navigator.
            liveStreamsActivityView.onMoreClick(view);
        }
    }

    @Override // app.base.ui.BaseViewModel
    public void onNavigatorSet() {
    }
}
