/*
 * Holds the series categories shown for the current profile and rebuilds them on demand.
 * loadLocalCategories zips three reads on the io scheduler: local categories, custom category rows
 * and favourite streams. The resulting Triple goes to SeriesCategoriesCallback id 4 on the ui
 * scheduler, which publishes the combined list into categories. The click handlers forward to the
 * view only when one is attached.
 */
package app.model.images;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import java.util.List;

import app.base.ui.BaseViewModel;

import checks.Preconditions;

import app.datasource.LocalDataSource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.data.local.LocalSeriesCategory;

import app.store.dispatch.DataOperation;
import app.store.dispatch.Functions;

import io.reactivex.rxjava3.core.Single;

import app.data.sync.AppRepository;

public final class SeriesCategoriesPresenter extends BaseViewModel<SeriesCategoriesView> {
    /**
     * Combined list for the screen, with All and Favourites first. It starts null and is only set
     * by callback case 4.
     */
    public final MutableLiveData<List<LocalSeriesCategory>> categories = new MutableLiveData<>();

    public final void loadLocalCategories() {
        List<LocalSeriesCategory> value = this.categories.getValue();
        boolean isEmptyList = true;
        // Loading is shown only when a list was already published and is empty. A null value
        // (nothing loaded yet) and a non-empty list both skip it.
        if (value == null || !value.isEmpty()) {
            isEmptyList = false;
        }
        if (isEmptyList) {
            SeriesCategoriesView mvpView = getMvpView();
            if (mvpView != null) {
                mvpView.showLoading();
            }
        }
        CompositeDisposable disposable = this.closeableHolder;
        AppRepository appRepository = this.store;
        Single localCategories = appRepository.getSeriesCategoriesByProfile(appRepository.getCurrentProfileId());
        AppRepository localRepository = this.store;
        long currentProfileId = localRepository.getCurrentProfileId();
        LocalDataSource database = localRepository.database;
        // Custom categories come straight from the Room DAO by profile id, not through an
        // AppRepository method.
        Single customCategories = OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getCustomSeriesCategories(currentProfileId);
        AppRepository favouritesRepository = this.store;
        // zip waits for all three reads. If any fails, the error goes to SERIES_UI_SETUP_ERROR
        // instead of case 4.
        disposable.add(Single.zip(localCategories, customCategories, favouritesRepository.observeFavoriteStreams(favouritesRepository.getCurrentProfileId()), DataOperation.LISTS_TRIPLE).subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui()).subscribe(new SeriesCategoriesCallback(this, 4), Functions.SERIES_UI_SETUP_ERROR));
    }

    @Override
    public void onNavigatorSet() {
    }

    public final void onBackClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        SeriesCategoriesView mvpView = getMvpView();
        if (mvpView != null) {
            mvpView.close();
        }
    }

    public final void onMoreOptionsClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        SeriesCategoriesView mvpView = getMvpView();
        if (mvpView != null) {
            mvpView.onMoreClick(view);
        }
    }

    public SeriesCategoriesPresenter(AppRepository appRepository, Preconditions preconditions) {
        super(appRepository, preconditions);
    }
}
