/*
 * Loads the current profile's live categories for the view and saves new live streams, running
 * repository work on the io scheduler and delivering results on the ui scheduler. onNavigatorSet
 * zips categories, Room custom categories and favourites and hands them to CategoryCallback, which
 * fills categoriesLiveData. saveStreams inserts streams, and on success CategoryCallback index 7
 * calls onNavigatorSet again to reload. Both subscriptions are added to closeableHolder, and the
 * click handlers only forward to the navigator.
 */
package app.live.categories;

import kotlin.jvm.internal.Intrinsics;
import app.store.dispatch.AppOperation;
import app.store.dispatch.Functions;
import checks.Preconditions;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import app.base.ui.BaseViewModel;
import app.datasource.LocalDataSource;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.sync.AppRepository;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ConsumerObserver;
import operators.ObserveOn;
import operators.SubscribeOn;
import helpers.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class LiveCategoriesPresenter extends BaseViewModel<CategoryView> {
    /**
     * Holds the full row list with the All row first; CategoryCallback case 0 writes it on the ui
     * scheduler.
     */
    public final MutableLiveData<List<LocalLiveCategory>> categoriesLiveData = new MutableLiveData<>();

    public LiveCategoriesPresenter(AppRepository appRepository, Preconditions schedulerProvider) {
        // The null checks run after super, so the base class receives the arguments before they
        // are checked.
        super(appRepository, schedulerProvider);
        Intrinsics.checkNotNullParameter(appRepository, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    @Override
    public void onNavigatorSet() {
        CategoryView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }
        CompositeDisposable compositeDisposable = this.closeableHolder;
        AppRepository appRepository = this.store;
        // The current profile id is read separately for each of the three sources. Custom
        // categories come straight from the Room DAO rather than through the repository.
        Single allCategories = appRepository.getCategoriesByProfile(appRepository.getCurrentProfileId());
        AppRepository appRepository1 = this.store;
        long profileId = appRepository1.getCurrentProfileId();
        LocalDataSource contextHolder = appRepository1.database;
        Single customCategories = OneStoreRoomDatabase.Companion.getInstance(contextHolder.context)
                .liveDao().getCustomLiveCategories(profileId);
        AppRepository appRepository2 = this.store;
        // Single.zip emits only after all three sources succeed and errors as soon as any one
        // fails, so CategoryCallback 1 covers a failure in any of them.
        compositeDisposable.add(Single.zip(allCategories, customCategories,
                appRepository2.getFavouriteStreams(appRepository2.getCurrentProfileId()), Functions.TRIPLE_LISTS)
                .subscribeOn(this.intrinsics.io()).observeOn(this.intrinsics.ui())
                .subscribe(new CategoryCallback(this, 0), new CategoryCallback(this, 1)));
    }

    public final void saveStreams(List<LocalLiveStream> newStreams) {
        CompositeDisposable compositeDisposable = this.closeableHolder;
        Single streamsObservable = this.store.insertStreams(newStreams);
        Scheduler subscribeScheduler = this.intrinsics.io();
        Objects.requireNonNull(streamsObservable);
        Scheduler observeScheduler = this.intrinsics.ui();
        // Index 7 reaches CategoryCallback's default branch, which hides loading, shows the
        // up-to-date toast and reloads through onNavigatorSet. Errors go to
        // SAVE_LIVE_STREAMS_ERROR instead.
        CategoryCallback callback = new CategoryCallback(this, 7);
        AppOperation errorCallback = AppOperation.SAVE_LIVE_STREAMS_ERROR;
        ConsumerObserver consumerObserver = new ConsumerObserver<>(callback, errorCallback);
        Objects.requireNonNull(consumerObserver, "observer is null");
        try {
            // results are delivered on the observe scheduler, work runs on the subscribe scheduler
            SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(consumerObserver, observeScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, streamsObservable);
                // onSubscribe is called before the work is scheduled, so the observer holds its
                // upstream before any result can arrive. The Disposable from scheduleDirect is
                // then stored in subscribeOnObserver.task.
                observeOnObserver.onSubscribe(subscribeOnObserver);
                Disposable scheduleDirect = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                DisposableHelper.replace(subscribeOnObserver.task, scheduleDirect);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(e2);
                throw nullPointerException;
            }
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable e4) {
            Exceptions.throwIfFatal(e4);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(e4);
            throw nullPointerException2;
        }
        // Reached only when subscription did not throw, so a failed setup leaves nothing tracked
        // in closeableHolder.
        compositeDisposable.add(consumerObserver);
    }

    public final void onRefreshClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CategoryView categoryView = getNavigator();
        if (categoryView != null) {
            // The header's back icon calls this; showEmptyState leaves the screen without a reload.
            categoryView.showEmptyState();
        }
    }

    public final void onMoreClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passes the tapped view on unchanged; without a navigator the click is ignored.
        CategoryView categoryView = getNavigator();
        if (categoryView != null) {
            categoryView.onMoreClick(view);
        }
    }
}
