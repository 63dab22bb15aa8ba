package app.live.categories;

import kotlin.jvm.internal.Intrinsics;
import checks.Preconditions;

import android.view.View;

import androidx.lifecycle.o_2;

import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import app.base.ui.BaseViewModel;
import app.datasource.LocalDataSource;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.sync.AppRepository;

import java.util.List;
import java.util.Objects;

import u8.k_2;

public final class LiveCategoriesPresenter extends BaseViewModel<CategoryView> {
    /**
     * Holds the list shown on screen: "All", then Favourites and the real categories when there
     * are no more pages.
     */
    public final o_2<List<LocalLiveCategory>> categoriesLiveData = new o_2<>();

    public LiveCategoriesPresenter(AppRepository appRepository, Preconditions schedulerProvider) {
        super(appRepository, schedulerProvider);
        Intrinsics.checkNotNullParameter(appRepository, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    @Override
    public void onNavigatorSet() {
        CategoryView navigator = (CategoryView) getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }
        v8.a_2 compositeDisposable = this.closeableHolder;
        AppRepository appRepository = this.store;
        u8.i_2 allCategories = appRepository.getCategoriesByProfile(appRepository.getCurrentProfileId());
        AppRepository appRepository1 = this.store;
        long profileId = appRepository1.getCurrentProfileId();
        LocalDataSource contextHolder = appRepository1.database;
        u8.i_2 customCategories = OneStoreRoomDatabase.Companion.getInstance(contextHolder.context)
                .liveDao().getCustomLiveCategories(profileId);
        AppRepository appRepository2 = this.store;
        compositeDisposable.b(u8.i_2.f(allCategories, customCategories,
                appRepository2.getFavouriteStreams(appRepository2.getCurrentProfileId()), a1.f_2.x)
                .e(this.intrinsics.q()).b(this.intrinsics.w())
                .c(new CategoryCallback(this, 0), new CategoryCallback(this, 1)));
    }

    /**
     * Inserts the streams, then CategoryCallback 7 hides loading, shows the updated toast and
     * reloads the categories.
     */
    public final void saveStreams(List<LocalLiveStream> newStreams) {
        v8.a_2 compositeDisposable = this.closeableHolder;
        u8.i_2 streamsObservable = this.store.insertStreams(newStreams);
        u8.h_2 subscribeScheduler = this.intrinsics.q();
        Objects.requireNonNull(streamsObservable);
        u8.h_2 observeScheduler = this.intrinsics.w();
        CategoryCallback callback = new CategoryCallback(this, 7);
        a1.c_2 errorCallback = a1.c_2.z;
        b9.c_2 consumerObserver = new b9.c_2<>(callback, errorCallback);
        Objects.requireNonNull(consumerObserver, "observer is null");
        try {
            // results are delivered on the observe scheduler, work runs on the subscribe scheduler
            k_2 observeOnObserver = new f9.d_2.a_2<>(consumerObserver, observeScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                f9.e_2.a_2 subscribeOnObserver = new f9.e_2.a_2<>(observeOnObserver, streamsObservable);
                observeOnObserver.a(subscribeOnObserver);
                v8.b_2 scheduleDirect = subscribeScheduler.b(subscribeOnObserver);
                y8.a_2.k(subscribeOnObserver.n, scheduleDirect);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                s5.f_2.j(e2);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(e2);
                throw nullPointerException;
            }
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable e4) {
            s5.f_2.j(e4);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(e4);
            throw nullPointerException2;
        }
        // Kept in the holder so the save is disposed together with the presenter.
        compositeDisposable.b(consumerObserver);
    }

    public final void onRefreshClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CategoryView categoryView = (CategoryView) getNavigator();
        if (categoryView != null) {
            // The refresh button only switches the view to its empty state; no reload starts here.
            categoryView.showEmptyState();
        }
    }

    public final void onMoreClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CategoryView categoryView = (CategoryView) getNavigator();
        if (categoryView != null) {
            categoryView.onMoreClick(view);
        }
    }
}
