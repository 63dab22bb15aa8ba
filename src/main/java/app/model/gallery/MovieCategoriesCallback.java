/*
 * Runs each step of the movie-category load and refresh chains as a small callback: one class
 * implements both Consumer and Action, and a kind number chooses the step. A step that starts more
 * work subscribes an Rx source on the io or computation scheduler, delivers the result on the main
 * thread, and names the next step by building a new callback with another kind. Each of these
 * subscriptions is added to the presenter's closeableHolder. When kind 0 sees an empty list, the
 * chain runs 0, 3, 6, 8, 9, 12 and then loadCategories: it fetches server categories, saves them,
 * pairs them with server streams, merges and saves the movies. Kind 1 starts another chain, 1, 4,
 * 7, 10, with 5 and 11 handling its errors. Kind 2 turns the result of loadCategories into the
 * list the screen shows.
 */
package app.model.gallery;

import ae.one.store.R;

import android.util.Log;

import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

import checks.Preconditions;

import com.belnofen.store.data.api.model.vod.VodCategory;

import app.data.local.CustomLocalMoviesCategory;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;

import helpers.DisposableHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import operators.SubscribeOn;
import operators.ObserveOn;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.data.sync.AppRepository;
import app.data.sync.CategorySyncTask;
import app.data.sync.LocalStreamsLoader;
import app.data.sync.StreamUpdateTask;

import app.ui.listeners.RequestParams;

import app.device.Quadruple;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

/**
 * One instance serves one step. accept handles kinds 0, 1, 2, 3, 5, 6, 7, 8, 9 and 11, and treats
 * any other kind as the default list step. run handles 4, and treats any other kind as the success
 * step.
 */
public final class MovieCategoriesCallback implements Consumer, Action {
    /**
     * Step selector. The constructor stores any int without checking, and an unlisted value falls
     * to the default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Supplies the repository (store), the schedulers (intrinsics), closeableHolder and the
     * navigator. The navigator may be null, so every UI call on it is guarded.
     */
    public final MovieCategoriesPresenter presenter;

    @Override // Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MovieCategoriesPresenter this$0 = this.presenter;
                List it = (List) obj;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                // An empty list starts the server fetch; a non-empty list goes straight to
                // loadCategories.
                if (it.isEmpty()) {
                    LiveStreamsActivityView liveStreamsActivityView = this$0.getNavigator();
                    if (liveStreamsActivityView != null) {
                        // Dismissing and then showing again leaves the loading indicator visible
                        // while the categories are fetched.
                        liveStreamsActivityView.dismissLoading();
                    }
                    LiveStreamsActivityView liveStreamsActivityView2 = this$0.getNavigator();
                    if (liveStreamsActivityView2 != null) {
                        liveStreamsActivityView2.showLoading();
                    }
                    CompositeDisposable compositeDisposable = this$0.closeableHolder;
                    AppRepository appRepository = this$0.store;
                    // Request map built from the store's current user and password, plus the
                    // action get_vod_categories.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("username", this$0.store.getXtreamCurrentUser());
                    hashMap.put("password", this$0.store.getXtreamCurrentPassword());
                    hashMap.put("action", "get_vod_categories");
                    Single<List<VodCategory>> fetchVod = appRepository.getVodCategories(hashMap);
                    Scheduler io = this$0.intrinsics.io();
                    Objects.requireNonNull(fetchVod);
                    Scheduler mainThread = this$0.intrinsics.mainThread();
                    // Kind 3 receives the fetched list on the main thread. A failure goes to
                    // DataOperation.MOVIE_CATEGORIES_ERROR instead.
                    MovieCategoriesCallback movieCategoriesCallback = new MovieCategoriesCallback(this$0, 3);
                    observers.ConsumerObserver consumerObserver = new observers.ConsumerObserver(movieCategoriesCallback, DataOperation.MOVIE_CATEGORIES_ERROR);
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        // The observer chain is built from the inside out: the ConsumerObserver is
                        // wrapped to deliver on mainThread, and that wrapper is wrapped again to
                        // subscribe on io. onSubscribe is called before the work is scheduled, so
                        // the downstream holds a handle before any result can arrive. The
                        // disposable returned by scheduleDirect is then passed to
                        // DisposableHelper.replace together with subscribeSource.task.
                        SingleObserver consumerObserver2 = new ObserveOn.ObserveOnObserver(consumerObserver, mainThread);
                        Objects.requireNonNull(consumerObserver2, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(consumerObserver2, fetchVod);
                            consumerObserver2.onSubscribe(subscribeSource);
                            Disposable b = io.scheduleDirect(subscribeSource);
                            DisposableHelper.replace(subscribeSource.task, b);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            RxJavaPlugins.onError(th);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th2) {
                        RxJavaPlugins.onError(th2);
                        NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                        nullPointerException2.initCause(th2);
                        throw nullPointerException2;
                    }
                    // The ConsumerObserver itself is added, so disposing closeableHolder also
                    // disposes this fetch's observer.
                    compositeDisposable.add(consumerObserver);
                    return;
                } else if (!it.isEmpty()) {
                    // Categories are already stored, so the network is skipped and they are read
                    // from the database through loadCategories.
                    Log.i("MovieCategoriesActivity", "onInitialize: => the list of categories is not empty");
                    this$0.loadCategories();
                    return;
                } else {
                    return;
                }
            case 1:
                MovieCategoriesPresenter this$02 = this.presenter;
                // The Pair is handed unread to CategorySyncTask along with the repository.
                Pair it2 = (Pair) obj;
                Preconditions.checkNotNullParameter(this$02, "this$0");
                Preconditions.checkNotNullExpressionValue(it2, "it");
                CompositeDisposable compositeDisposable2 = this$02.closeableHolder;
                AppRepository appRepository2 = this$02.store;
                Objects.requireNonNull(appRepository2);
                CategorySyncTask categorySyncTask = new CategorySyncTask(it2, appRepository2, 0);
                // fromCallable runs the task when subscribed. It signals only completion or error,
                // never a value.
                Completable callableTask = Completable.fromCallable(categorySyncTask);
                Scheduler io2 = this$02.intrinsics.io();
                Completable subscribeOnSource = callableTask.subscribeOn(io2);
                Scheduler mainThread2 = this$02.intrinsics.mainThread();
                // Completion goes to run() with kind 4, which fetches the streams next. An error
                // goes to accept() with kind 5.
                compositeDisposable2.add(subscribeOnSource.observeOn(mainThread2).subscribe(new MovieCategoriesCallback(this$02, 4), new MovieCategoriesCallback(this$02, 5)));
                return;
            case 2:
                MovieCategoriesPresenter this$03 = this.presenter;
                Quadruple quadruple = (Quadruple) obj;
                Preconditions.checkNotNullParameter(this$03, "this$0");
                // Value from loadCategories. Its first element is the stored categories, the
                // second the custom category records, the third the favourite movies and the
                // fourth the recent movies.
                List categories = (List) quadruple.first;
                Object obj2 = quadruple.second;
                Preconditions.checkNotNullExpressionValue(obj2, "triple.second");
                Iterable<CustomLocalMoviesCategory> iterable = (Iterable) obj2;
                // Keeps only the custom records whose profileId equals the current profile. Both
                // the per-category counts and the All total use this filtered list.
                ArrayList customs = new ArrayList();
                for (Object obj3 : iterable) {
                    long j = ((CustomLocalMoviesCategory) obj3).profileId;
                    if (j == this$03.store.getCurrentProfileId()) {
                        customs.add(obj3);
                    }
                }
                Preconditions.checkNotNullExpressionValue(categories, "categories");
                // For each category, copies moviesCount from the first custom record with the same
                // identifier into reserved; a category with no match keeps its existing reserved.
                // Example: category 5 with custom records (5, count 3) and (9, count 4) ends with
                // reserved 3.
                for (LocalMovieCategory localMovieCategory : (List<LocalMovieCategory>) categories) {
                    Iterator it3 = customs.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        CustomLocalMoviesCategory customLocalMoviesCategory = (CustomLocalMoviesCategory) it3.next();
                        if (customLocalMoviesCategory.identifier == localMovieCategory.identifier) {
                            localMovieCategory.reserved = customLocalMoviesCategory.moviesCount;
                            break;
                        }
                    }
                }
                // The result order is fixed: All, Favourites, Recently viewed, then the stored
                // categories in the order received. The list is therefore three entries longer
                // than categories.
                ArrayList arrayList = new ArrayList();
                LiveStreamsActivityView liveStreamsActivityView3 = this$03.getNavigator();
                // With no navigator attached the label is null. The All and Recently viewed labels
                // go through Preconditions.checkNotNull, while the Favourites label falls back to
                // an empty string.
                String string = liveStreamsActivityView3 == null ? null : liveStreamsActivityView3.getStringById(R.string.word_all);
                Preconditions.checkNotNull(string);
                // Synthetic "All" entry with ids -1. Its reserved holds the sum of the counts of
                // the current profile's custom categories. Example: counts 3 and 5 give 8.
                LocalMovieCategory localMovieCategory2 = new LocalMovieCategory(-1L, -1, string, -1, this$03.store.getCurrentProfileId());
                Object obj3 = quadruple.second;
                Preconditions.checkNotNullExpressionValue(obj3, "triple.second");
                Iterable<CustomLocalMoviesCategory> iterable2 = customs;
                // The total sums every filtered custom record, matched or not. With the records
                // (5, 3) and (9, 4) above, All gets 3 + 4 = 7 even though no category has
                // identifier 9.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (CustomLocalMoviesCategory customLocalMoviesCategory2 : iterable2) {
                    arrayList2.add(Integer.valueOf(customLocalMoviesCategory2.moviesCount));
                }
                localMovieCategory2.reserved = CollectionsKt.sumOfInt(arrayList2);
                arrayList.add(localMovieCategory2);
                LiveStreamsActivityView liveStreamsActivityView4 = this$03.getNavigator();
                String string2 = liveStreamsActivityView4 == null ? null : liveStreamsActivityView4.getStringById(R.string.word_favourites);
                if (string2 == null) {
                    string2 = "";
                }
                // Favourites uses ids -2, and its reserved is the size of the third list: 4
                // favourite movies give 4.
                LocalMovieCategory localMovieCategory3 = new LocalMovieCategory(-2L, -2, string2, -2, this$03.store.getCurrentProfileId());
                localMovieCategory3.reserved = ((List) quadruple.third).size();
                arrayList.add(localMovieCategory3);
                LiveStreamsActivityView liveStreamsActivityView5 = this$03.getNavigator();
                String string3 = liveStreamsActivityView5 != null ? liveStreamsActivityView5.getStringById(R.string.recently_viewed) : null;
                Preconditions.checkNotNull(string3);
                // Recently viewed uses ids -3, and its reserved is the size of the fourth list.
                LocalMovieCategory localMovieCategory4 = new LocalMovieCategory(-3L, -3, string3, -3, this$03.store.getCurrentProfileId());
                localMovieCategory4.reserved = ((List) quadruple.fourth).size();
                arrayList.add(localMovieCategory4);
                arrayList.addAll(categories);
                // The view observes this LiveData. Loading is dismissed only after the list has
                // been published.
                this$03.categories.setValue(arrayList);
                LiveStreamsActivityView liveStreamsActivityView6 = this$03.getNavigator();
                if (liveStreamsActivityView6 != null) {
                    liveStreamsActivityView6.dismissLoading();
                    return;
                }
                return;
            case 3:
                MovieCategoriesPresenter this$04 = this.presenter;
                // Receives server categories from kind 0's fetch. Each becomes a
                // LocalMovieCategory for the current profile that keeps the server's id, name and
                // parent id, with 0L as the first argument and 1 as the last.
                List it4 = (List) obj;
                Preconditions.checkNotNullParameter(this$04, "this$0");
                final ArrayList arrayList3 = new ArrayList();
                Preconditions.checkNotNullExpressionValue(it4, "it");
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(it4, 10));
                for (VodCategory vodCategory : (Iterable<VodCategory>) it4) {
                    int categoryId = vodCategory.getCategoryId();
                    String categoryName = vodCategory.getCategoryName();
                    int parentId = vodCategory.getParentId();
                    long currentProfileId = this$04.store.getCurrentProfileId();
                    arrayList4.add(Boolean.valueOf(arrayList3.add(new LocalMovieCategory(0L, categoryId, categoryName, parentId, currentProfileId, 1))));
                }
                Log.d("MovieCategoriesActivity", "getListOfMoviesCategoriesFirstTime: Categories getting from server");
                CompositeDisposable compositeDisposable3 = this$04.closeableHolder;
                AppRepository appRepository3 = this$04.store;
                Objects.requireNonNull(appRepository3);
                // Saving the converted list yields the inserted row ids. Kind 6 checks them, and a
                // failure goes to Functions.SAVE_MOVIE_CATEGORIES_ERROR.
                Single<List<Long>> saveCategories = appRepository3.insertMovieCategories(arrayList3);
                Scheduler io3 = this$04.intrinsics.io();
                Objects.requireNonNull(saveCategories);
                Scheduler mainThread3 = this$04.intrinsics.mainThread();
                MovieCategoriesCallback movieCategoriesCallback2 = new MovieCategoriesCallback(this$04, 6);
                observers.ConsumerObserver consumerObserver2 = new observers.ConsumerObserver(movieCategoriesCallback2, Functions.SAVE_MOVIE_CATEGORIES_ERROR);
                Objects.requireNonNull(consumerObserver2, "observer is null");
                try {
                    SingleObserver consumerObserver3 = new ObserveOn.ObserveOnObserver(consumerObserver2, mainThread3);
                    Objects.requireNonNull(consumerObserver3, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource2 = new SubscribeOn.SubscribeOnObserver(consumerObserver3, saveCategories);
                        consumerObserver3.onSubscribe(subscribeSource2);
                        Disposable b2 = io3.scheduleDirect(subscribeSource2);
                        DisposableHelper.replace(subscribeSource2.task, b2);
                    } catch (NullPointerException e3) {
                        throw e3;
                    } catch (Throwable th3) {
                        RxJavaPlugins.onError(th3);
                        NullPointerException nullPointerException3 = new NullPointerException("subscribeActual failed");
                        nullPointerException3.initCause(th3);
                        throw nullPointerException3;
                    }
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable th4) {
                    RxJavaPlugins.onError(th4);
                    NullPointerException nullPointerException4 = new NullPointerException("subscribeActual failed");
                    nullPointerException4.initCause(th4);
                    throw nullPointerException4;
                }
                compositeDisposable3.add(consumerObserver2);
                return;
            case 5:
                MovieCategoriesPresenter this$06 = this.presenter;
                // Error path of kind 1's category sync: the loader is dismissed, a generic error
                // toast is shown and the message is logged. No later step runs.
                Throwable th7 = (Throwable) obj;
                Preconditions.checkNotNullParameter(this$06, "this$0");
                LiveStreamsActivityView liveStreamsActivityView7 = this$06.getNavigator();
                if (liveStreamsActivityView7 != null) {
                    liveStreamsActivityView7.dismissLoading();
                }
                LiveStreamsActivityView liveStreamsActivityView8 = this$06.getNavigator();
                if (liveStreamsActivityView8 != null) {
                    liveStreamsActivityView8.showToastRes(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", Preconditions.concat("startUpdateProcess: Error while updating movies => ", th7.getMessage()));
                return;
            case 6:
                MovieCategoriesPresenter this$07 = this.presenter;
                // Receives the ids from saving the server categories. An empty list means nothing
                // was saved, and only a log line follows.
                List it6 = (List) obj;
                Preconditions.checkNotNullParameter(this$07, "this$0");
                Preconditions.checkNotNullExpressionValue(it6, "it");
                if (!it6.isEmpty()) {
                    Log.d("MovieCategoriesActivity", "saveLocalCategories: list of categories saved in db");
                    CompositeDisposable compositeDisposable5 = this$07.closeableHolder;
                    AppRepository appRepository5 = this$07.store;
                    // Reads the categories back for the current profile, so the pairing uses the
                    // stored rows rather than the server objects.
                    Single<List<LocalMovieCategory>> observeCategories = appRepository5.getMovieCategoriesByProfile(appRepository5.getCurrentProfileId());
                    AppRepository appRepository6 = this$07.store;
                    HashMap<String, Object> hashMap3 = new HashMap<>();
                    hashMap3.put("username", this$07.store.getXtreamCurrentUser());
                    hashMap3.put("password", this$07.store.getXtreamCurrentPassword());
                    hashMap3.put("action", "get_vod_streams");
                    // zip waits for both the stored categories and the server's get_vod_streams
                    // list, then combines them with AppOperation.MOVIE_LISTS_PAIR. Kind 8 reads
                    // the resulting Pair as (categories, streams).
                    Single<Pair> zip = Single.zip(observeCategories, appRepository6.getVodStreams(hashMap3), AppOperation.MOVIE_LISTS_PAIR);
                    Scheduler io5 = this$07.intrinsics.io();
                    Scheduler mainThread5 = this$07.intrinsics.mainThread();
                    MovieCategoriesCallback movieCategoriesCallback4 = new MovieCategoriesCallback(this$07, 8);
                    observers.ConsumerObserver consumerObserver6 = new observers.ConsumerObserver(movieCategoriesCallback4, DataOperation.MOVIES_ERROR);
                    Objects.requireNonNull(consumerObserver6, "observer is null");
                    try {
                        SingleObserver consumerObserver7 = new ObserveOn.ObserveOnObserver(consumerObserver6, mainThread5);
                        Objects.requireNonNull(consumerObserver7, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeSource4 = new SubscribeOn.SubscribeOnObserver(consumerObserver7, zip);
                            consumerObserver7.onSubscribe(subscribeSource4);
                            Disposable b4 = io5.scheduleDirect(subscribeSource4);
                            DisposableHelper.replace(subscribeSource4.task, b4);
                        } catch (NullPointerException e7) {
                            throw e7;
                        } catch (Throwable th8) {
                            RxJavaPlugins.onError(th8);
                            NullPointerException nullPointerException7 = new NullPointerException("subscribeActual failed");
                            nullPointerException7.initCause(th8);
                            throw nullPointerException7;
                        }
                    } catch (NullPointerException e8) {
                        throw e8;
                    } catch (Throwable th9) {
                        RxJavaPlugins.onError(th9);
                        NullPointerException nullPointerException8 = new NullPointerException("subscribeActual failed");
                        nullPointerException8.initCause(th9);
                        throw nullPointerException8;
                    }
                    compositeDisposable5.add(consumerObserver6);
                    return;
                } else if (it6.isEmpty()) {
                    Log.d("MovieCategoriesActivity", "saveLocalCategories: list not saved in db");
                    return;
                } else {
                    return;
                }
            case 7:
                MovieCategoriesPresenter this$08 = this.presenter;
                // Streams fetched by run() kind 4 arrive here and are applied by StreamUpdateTask
                // on io. Completion goes to run() kind 10, and an error goes to kind 11.
                List streams = (List) obj;
                Preconditions.checkNotNullParameter(this$08, "this$0");
                Preconditions.checkNotNullExpressionValue(streams, "it");
                CompositeDisposable compositeDisposable6 = this$08.closeableHolder;
                AppRepository appRepository7 = this$08.store;
                Objects.requireNonNull(appRepository7);
                StreamUpdateTask streamUpdateTask = new StreamUpdateTask(appRepository7, streams, 0);
                Completable callableTask2 = Completable.fromCallable(streamUpdateTask);
                Scheduler io6 = this$08.intrinsics.io();
                Completable subscribeOnSource2 = callableTask2.subscribeOn(io6);
                Scheduler mainThread6 = this$08.intrinsics.mainThread();
                compositeDisposable6.add(subscribeOnSource2.observeOn(mainThread6).subscribe(new MovieCategoriesCallback(this$08, 10), new MovieCategoriesCallback(this$08, 11)));
                return;
            case 8:
                MovieCategoriesPresenter this$09 = this.presenter;
                Pair pair = (Pair) obj;
                Preconditions.checkNotNullParameter(this$09, "this$0");
                // Only the sizes are logged, for example 20 categories and 1500 movies.
                Log.d("MovieCategoriesActivity", Preconditions.concat("getListOfMovies: => list of categories => ", Integer.valueOf(((List) pair.getFirst()).size())));
                Log.d("MovieCategoriesActivity", Preconditions.concat("getListOfMovies: => list of movies => ", Integer.valueOf(((List) pair.getSecond()).size())));
                Object obj4 = pair.getFirst();
                Preconditions.checkNotNullExpressionValue(obj4, "pair.first");
                List categories2 = (List) obj4;
                Object obj5 = pair.getSecond();
                Preconditions.checkNotNullExpressionValue(obj5, "pair.second");
                List streams2 = (List) obj5;
                CompositeDisposable compositeDisposable7 = this$09.closeableHolder;
                AppRepository appRepository8 = this$09.store;
                Objects.requireNonNull(appRepository8);
                // LocalStreamsLoader combines the streams with the categories. It runs on the
                // computation scheduler, unlike the io steps, and its result goes to kind 9.
                LocalStreamsLoader localStreamsLoader = new LocalStreamsLoader(streams2, categories2, appRepository8, 1);
                Single callableObservable = Single.fromCallable(localStreamsLoader);
                Scheduler computation = this$09.intrinsics.computation();
                Scheduler mainThread7 = this$09.intrinsics.mainThread();
                MovieCategoriesCallback movieCategoriesCallback5 = new MovieCategoriesCallback(this$09, 9);
                observers.ConsumerObserver consumerObserver8 = new observers.ConsumerObserver(movieCategoriesCallback5, Functions.MOVIES_SETUP_ERROR);
                Objects.requireNonNull(consumerObserver8, "observer is null");
                try {
                    SingleObserver consumerObserver9 = new ObserveOn.ObserveOnObserver(consumerObserver8, mainThread7);
                    Objects.requireNonNull(consumerObserver9, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource5 = new SubscribeOn.SubscribeOnObserver(consumerObserver9, callableObservable);
                        consumerObserver9.onSubscribe(subscribeSource5);
                        Disposable b5 = computation.scheduleDirect(subscribeSource5);
                        DisposableHelper.replace(subscribeSource5.task, b5);
                    } catch (NullPointerException e9) {
                        throw e9;
                    } catch (Throwable th10) {
                        RxJavaPlugins.onError(th10);
                        NullPointerException nullPointerException9 = new NullPointerException("subscribeActual failed");
                        nullPointerException9.initCause(th10);
                        throw nullPointerException9;
                    }
                } catch (NullPointerException e10) {
                    throw e10;
                } catch (Throwable th11) {
                    RxJavaPlugins.onError(th11);
                    NullPointerException nullPointerException10 = new NullPointerException("subscribeActual failed");
                    nullPointerException10.initCause(th11);
                    throw nullPointerException10;
                }
                compositeDisposable7.add(consumerObserver8);
                return;
            case 9:
                MovieCategoriesPresenter this$010 = this.presenter;
                // The value is cast to ArrayList, not List, so the loader's result must be an
                // ArrayList or this cast throws ClassCastException.
                ArrayList it7 = (ArrayList) obj;
                Preconditions.checkNotNullParameter(this$010, "this$0");
                Preconditions.checkNotNullExpressionValue(it7, "it");
                // An empty merge result saves nothing; the stored categories are loaded, which
                // dismisses the loader.
                if (!it7.isEmpty()) {
                    Log.d("MovieCategoriesActivity", Preconditions.concat("callSetupLocalMovies: => size of the setup list movies ", Integer.valueOf(it7.size())));
                    CompositeDisposable compositeDisposable8 = this$010.closeableHolder;
                    AppRepository appRepository9 = this$010.store;
                    Objects.requireNonNull(appRepository9);
                    // Inserting the merged movies yields ids, which the default step (kind 12)
                    // checks. A failure goes to DbOperation.SAVE_MOVIES_ERROR.
                    Single<List<Long>> saveMovies = appRepository9.insertMovies(it7);
                    Scheduler io7 = this$010.intrinsics.io();
                    Objects.requireNonNull(saveMovies);
                    Scheduler mainThread8 = this$010.intrinsics.mainThread();
                    MovieCategoriesCallback movieCategoriesCallback6 = new MovieCategoriesCallback(this$010, 12);
                    observers.ConsumerObserver consumerObserver10 = new observers.ConsumerObserver(movieCategoriesCallback6, DbOperation.SAVE_MOVIES_ERROR);
                    Objects.requireNonNull(consumerObserver10, "observer is null");
                    try {
                        SingleObserver consumerObserver11 = new ObserveOn.ObserveOnObserver(consumerObserver10, mainThread8);
                        Objects.requireNonNull(consumerObserver11, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeSource6 = new SubscribeOn.SubscribeOnObserver(consumerObserver11, saveMovies);
                            consumerObserver11.onSubscribe(subscribeSource6);
                            Disposable b6 = io7.scheduleDirect(subscribeSource6);
                            DisposableHelper.replace(subscribeSource6.task, b6);
                        } catch (NullPointerException e11) {
                            throw e11;
                        } catch (Throwable th12) {
                            RxJavaPlugins.onError(th12);
                            NullPointerException nullPointerException11 = new NullPointerException("subscribeActual failed");
                            nullPointerException11.initCause(th12);
                            throw nullPointerException11;
                        }
                    } catch (NullPointerException e12) {
                        throw e12;
                    } catch (Throwable th13) {
                        RxJavaPlugins.onError(th13);
                        NullPointerException nullPointerException12 = new NullPointerException("subscribeActual failed");
                        nullPointerException12.initCause(th13);
                        throw nullPointerException12;
                    }
                    compositeDisposable8.add(consumerObserver10);
                    return;
                } else {
                    this$010.loadCategories();
                    return;
                }
            case 11:
                MovieCategoriesPresenter this$011 = this.presenter;
                // Error path of kind 7's stream update. It does the same as kind 5 but logs its
                // own message.
                Throwable th14 = (Throwable) obj;
                Preconditions.checkNotNullParameter(this$011, "this$0");
                LiveStreamsActivityView liveStreamsActivityView9 = this$011.getNavigator();
                if (liveStreamsActivityView9 != null) {
                    liveStreamsActivityView9.dismissLoading();
                }
                LiveStreamsActivityView liveStreamsActivityView10 = this$011.getNavigator();
                if (liveStreamsActivityView10 != null) {
                    liveStreamsActivityView10.showToastRes(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", Preconditions.concat("updateLocalMoviesStreams: Error updating the local list of movies => ", th14.getMessage()));
                return;
            default:
                // Reached by kind 12 with the ids from saving the movies. A non-empty list hides
                // the loading dialog (hideLoadingDialog, not dismissLoading) and reloads the
                // categories; an empty list does nothing.
                MovieCategoriesPresenter this$012 = this.presenter;
                Collection moviesCategories = (List) obj;
                Preconditions.checkNotNullParameter(this$012, "this$0");
                Preconditions.checkNotNullExpressionValue(moviesCategories, "it");
                if (!moviesCategories.isEmpty()) {
                    LiveStreamsActivityView liveStreamsActivityView11 = this$012.getNavigator();
                    if (liveStreamsActivityView11 != null) {
                        liveStreamsActivityView11.hideLoadingDialog();
                    }
                    this$012.loadCategories();
                    return;
                }
                return;
        }
    }

    @Override // Action
    public void run() {
        switch (this.kind) {
            case 4:
                // Kind 4 runs after kind 1's category sync completes and fetches the server's
                // stream list.
                MovieCategoriesPresenter this$05 = this.presenter;
                Preconditions.checkNotNullParameter(this$05, "this$0");
                CompositeDisposable compositeDisposable4 = this$05.closeableHolder;
                AppRepository appRepository4 = this$05.store;
                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("username", this$05.store.getXtreamCurrentUser());
                // The username is put into the map directly. RequestParams.addAuthParams receives
                // the store, the map, the password key, the action key and the action value.
                RequestParams.addAuthParams(this$05.store, hashMap2, "password", "action", "get_vod_streams");
                Single fetchVodStreams = appRepository4.getVodStreams(hashMap2);
                Scheduler io4 = this$05.intrinsics.io();
                Objects.requireNonNull(fetchVodStreams);
                Scheduler mainThread4 = this$05.intrinsics.mainThread();
                // Fetched streams go to accept() kind 7, and a failure goes to
                // DbOperation.VOD_UPDATE_ERROR.
                MovieCategoriesCallback movieCategoriesCallback3 = new MovieCategoriesCallback(this$05, 7);
                observers.ConsumerObserver consumerObserver4 = new observers.ConsumerObserver(movieCategoriesCallback3, DbOperation.VOD_UPDATE_ERROR);
                Objects.requireNonNull(consumerObserver4, "observer is null");
                try {
                    SingleObserver consumerObserver5 = new ObserveOn.ObserveOnObserver(consumerObserver4, mainThread4);
                    Objects.requireNonNull(consumerObserver5, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource3 = new SubscribeOn.SubscribeOnObserver(consumerObserver5, fetchVodStreams);
                        consumerObserver5.onSubscribe(subscribeSource3);
                        Disposable b3 = io4.scheduleDirect(subscribeSource3);
                        DisposableHelper.replace(subscribeSource3.task, b3);
                    } catch (NullPointerException e5) {
                        throw e5;
                    } catch (Throwable th5) {
                        RxJavaPlugins.onError(th5);
                        NullPointerException nullPointerException5 = new NullPointerException("subscribeActual failed");
                        nullPointerException5.initCause(th5);
                        throw nullPointerException5;
                    }
                } catch (NullPointerException e6) {
                    throw e6;
                } catch (Throwable th6) {
                    RxJavaPlugins.onError(th6);
                    NullPointerException nullPointerException6 = new NullPointerException("subscribeActual failed");
                    nullPointerException6.initCause(th6);
                    throw nullPointerException6;
                }
                compositeDisposable4.add(consumerObserver4);
                return;
            default:
                // Kind 10 is the completion of kind 7's stream update and the end of that chain.
                // It shows the success toast and reloads the categories, whose kind 2 step
                // dismisses loading again.
                MovieCategoriesPresenter this$0 = this.presenter;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                LiveStreamsActivityView liveStreamsActivityView = this$0.getNavigator();
                if (liveStreamsActivityView != null) {
                    liveStreamsActivityView.dismissLoading();
                }
                LiveStreamsActivityView liveStreamsActivityView2 = this$0.getNavigator();
                if (liveStreamsActivityView2 != null) {
                    liveStreamsActivityView2.showToastRes(R.string.movies_updated_successfully);
                }
                this$0.loadCategories();
                return;
        }
    }

    /**
     * kind must match how the instance is used: 4 and 10 are used only as an Action, the others as
     * a Consumer. Nothing checks this.
     */
    public MovieCategoriesCallback(MovieCategoriesPresenter movieCategoriesPresenter, int i) {
        this.kind = i;
        switch (i) {
            default:
                this.presenter = movieCategoriesPresenter;
                return;
        }
    }
}
