/*
 * Runs the series-categories screen as numbered callbacks. Each instance pairs a presenter with an
 * id, and the id picks which branch of accept (values and errors) or run (completions) executes.
 * Branches chain by creating the callback with the next id. The first-load path goes: server
 * categories, local save, local categories zipped with server streams, stream setup, stream save.
 * The refresh path goes: category sync, full stream download, stream update. Every request works
 * on the presenter's io scheduler, delivers on its ui scheduler, and is registered in the
 * presenter's closeableHolder. Both paths end in loadLocalCategories, whose zipped lists come back
 * to case 4 to fill the categories LiveData.
 */
package app.model.images;

import ae.one.store.R;

import android.util.Log;

import com.belnofen.store.data.api.model.serie.SeriesCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.base.ui.BaseView;
import app.base.ui.BaseViewModel;

import checks.Preconditions;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.data.local.CustomLocalSeriesCategory;
import app.data.local.LocalSeriesCategory;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import helpers.DisposableHelper;

import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

import observers.ConsumerObserver;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import app.data.sync.AppRepository;
import app.data.sync.StreamUpdateTask;
import app.data.sync.CategorySyncTask;
import app.data.sync.LocalStreamsLoader;

import app.ui.listeners.RequestParams;

import operators.SubscribeOn;
import operators.ObserveOn;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Implements both Consumer and Action so one class can be a result or error consumer and also a
 * completion action. Ids 5 and 11 are only passed where a Completable expects its completion
 * Action, and ids 6 and 12 as those chains' error consumers.
 */
public final class SeriesCategoriesCallback implements Consumer, Action {
    /**
     * Branch selector read by both accept and run. An id with no case in accept lands in its
     * default, which expects a List (id 14). Any id other than 5 in run lands in its default (id
     * 11).
     */
    public final int id;
    /**
     * Every branch reads or writes this presenter: its repository, schedulers, closeableHolder,
     * view and categories LiveData. The same instance is passed on to each next callback in a
     * chain.
     */
    public final SeriesCategoriesPresenter presenter;

    public SeriesCategoriesCallback(SeriesCategoriesPresenter seriesCategoriesPresenter, int i) {
        this.id = i;
        this.presenter = seriesCategoriesPresenter;
    }

    /**
     * Called when a Completable finishes. Id 5 follows the category sync of accept case 2 and
     * starts the full series stream download. Any other id ends the refresh that case 8 completes.
     */
    @Override
    public void run() {
        switch (this.id) {
            case 5: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                HashMap hashMap = new HashMap();
                // The query map starts with the current user's name. The remaining authentication
                // fields and the get_series action are added by RequestParams.addAuthParams with
                // the keys passed to it.
                hashMap.put("username", seriesCategoriesPresenter.store.getXtreamCurrentUser());
                RequestParams.addAuthParams(seriesCategoriesPresenter.store, hashMap, "password", "action", "get_series");
                Single getSeries = appRepository.getSeriesStreams(hashMap);
                Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                Objects.requireNonNull(getSeries);
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                // Downloaded streams continue in accept case 8, which stores them. A failed
                // download goes to case 9, which hides loading and shows the error toast.
                SeriesCategoriesCallback seriesCategoriesCallback = new SeriesCategoriesCallback(seriesCategoriesPresenter, 8);
                SeriesCategoriesCallback seriesCategoriesCallback2 = new SeriesCategoriesCallback(seriesCategoriesPresenter, 9);
                ConsumerObserver consumerObserver = new ConsumerObserver(seriesCategoriesCallback, seriesCategoriesCallback2);
                Objects.requireNonNull(consumerObserver, "observer is null");
                // A NullPointerException is rethrown unchanged. Any other failure while
                // subscribing is reported to RxJavaPlugins and then rethrown, wrapped in a
                // NullPointerException with the original as its cause, so callers only ever see
                // that one type.
                try {
                    // Wraps the result observer with the ui scheduler, so results and errors reach
                    // the callbacks there. This builds by hand the same io-then-ui chain that
                    // cases 2 and 8 get from subscribeOn and observeOn.
                    SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver(consumerObserver, ui);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        // The subscribe-on observer is handed downstream through onSubscribe
                        // before the io run is scheduled. That way the observer already holds its
                        // subscription when a result can first arrive.
                        SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(observeOnObserver, getSeries);
                        observeOnObserver.onSubscribe(subscribeSource);
                        // The Disposable from scheduleDirect is stored in subscribeSource.task,
                        // which ties the scheduled io run to the subscription handed downstream
                        // above.
                        Disposable scheduleDirect = io.scheduleDirect(subscribeSource);
                        DisposableHelper.replace(subscribeSource.task, scheduleDirect);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // Added only once subscribing succeeded. Disposing the presenter's closeableHolder
                // then also disposes this pending request.
                disposable.add(consumerObserver);
                return;
            }
            // In practice id 11, after the stream update started in accept case 8 completed.
            default: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                BaseView mvpView = seriesCategoriesPresenter.getMvpView();
                if (mvpView != null) {
                    mvpView.dismissLoading();
                }
                BaseView mvpView2 = seriesCategoriesPresenter.getMvpView();
                if (mvpView2 != null) {
                    mvpView2.showToastRes(R.string.series_updated_successfully);
                }
                // Reloading is what brings the updated counts to the screen, through accept case 4
                // and the categories LiveData.
                seriesCategoriesPresenter.loadLocalCategories();
                return;
            }
        }
    }

    /**
     * obj is cast to whatever the chosen id expects: a List, Pair, Triple, ArrayList or Throwable.
     * Giving an id the wrong kind of value fails with ClassCastException before any work starts.
     */
    @Override
    public void accept(Object obj) {
        switch (this.id) {
            // An empty list starts the first-time download of series categories from the server. A
            // non-empty list only rebuilds the displayed list from local data.
            case 0: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                List list = (List) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                if (list.isEmpty()) {
                    BaseView mvpView = seriesCategoriesPresenter.getMvpView();
                    if (mvpView != null) {
                        mvpView.dismissLoading();
                    }
                    // The empty view is shown before the request starts, so it stays visible while
                    // the categories download. The default branch later shows content once the
                    // streams are saved.
                    SeriesCategoriesView mvpView2 = seriesCategoriesPresenter.getMvpView();
                    if (mvpView2 != null) {
                        mvpView2.showEmptyView();
                    }
                    CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                    AppRepository appRepository = seriesCategoriesPresenter.store;
                    // Unlike run id 5, user name, password and action are put into the map
                    // directly here.
                    HashMap hashMap = new HashMap();
                    hashMap.put("username", seriesCategoriesPresenter.store.getXtreamCurrentUser());
                    hashMap.put("password", seriesCategoriesPresenter.store.getXtreamCurrentPassword());
                    hashMap.put("action", "get_series_categories");
                    Single getSeriesCategories = appRepository.getSeriesCategories(hashMap);
                    Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                    Objects.requireNonNull(getSeriesCategories);
                    Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                    // Downloaded categories continue in case 1. A failed download goes to the
                    // shared CATEGORIES_FETCH_ERROR handler rather than to a branch of this class,
                    // so none of this class's error toasts appear for it.
                    SeriesCategoriesCallback seriesCategoriesCallback = new SeriesCategoriesCallback(seriesCategoriesPresenter, 1);
                    DbOperation onError = DbOperation.CATEGORIES_FETCH_ERROR;
                    ConsumerObserver consumerObserver = new ConsumerObserver(seriesCategoriesCallback, onError);
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver(consumerObserver, ui);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(observeOnObserver, getSeriesCategories);
                            observeOnObserver.onSubscribe(subscribeSource);
                            Disposable scheduleDirect = io.scheduleDirect(subscribeSource);
                            DisposableHelper.replace(subscribeSource.task, scheduleDirect);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            RxJavaPlugins.onError(th);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    disposable.add(consumerObserver);
                } else if (!list.isEmpty()) {
                    seriesCategoriesPresenter.loadLocalCategories();
                }
                return;
            }
            // Converts each server SeriesCategory into a LocalSeriesCategory that keeps the
            // category id, name and parent id and carries the current profile id. The whole list
            // is then saved in one insert. An empty server list still reaches
            // insertSeriesCategories, as an empty list.
            case 1: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Iterable iterable = (List) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                ArrayList<LocalSeriesCategory> arrayList = new ArrayList<>();
                Preconditions.checkNotNullExpressionValue(iterable, "it");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SeriesCategory seriesCategory : (Iterable<SeriesCategory>) iterable) {
                    int categoryId = seriesCategory.getCategoryId();
                    String categoryName = seriesCategory.getCategoryName();
                    int parentId = seriesCategory.getParentId();
                    // The profile id is read from the repository once for every category
                    // converted.
                    long currentProfileId = seriesCategoriesPresenter.store.getCurrentProfileId();
                    arrayList2.add(Boolean.valueOf(arrayList.add(new LocalSeriesCategory(0L, categoryId, categoryName, parentId, currentProfileId, 1))));
                }
                Log.d("SeriesCategoriesAct", "getListOfMoviesCategoriesFirstTime: => categories getting from server");
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                Objects.requireNonNull(appRepository);
                Single saveCategories = appRepository.insertSeriesCategories(arrayList);
                Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                Objects.requireNonNull(saveCategories);
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                // After the save succeeds, case 7 fetches the streams. A save failure goes to
                // CATEGORIES_SAVE_ERROR.
                SeriesCategoriesCallback seriesCategoriesCallback = new SeriesCategoriesCallback(seriesCategoriesPresenter, 7);
                DbOperation onError = DbOperation.CATEGORIES_SAVE_ERROR;
                ConsumerObserver consumerObserver = new ConsumerObserver(seriesCategoriesCallback, onError);
                Objects.requireNonNull(consumerObserver, "observer is null");
                try {
                    SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver(consumerObserver, ui);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(observeOnObserver, saveCategories);
                        observeOnObserver.onSubscribe(subscribeSource);
                        Disposable scheduleDirect = io.scheduleDirect(subscribeSource);
                        DisposableHelper.replace(subscribeSource.task, scheduleDirect);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                disposable.add(consumerObserver);
                return;
            }
            // Hands the Pair and the repository to CategorySyncTask, which runs once on io as a
            // Completable. Completion continues in run id 5, which downloads all series streams.
            // Failure goes to case 6.
            case 2: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Pair pair = (Pair) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                Preconditions.checkNotNullExpressionValue(pair, "it");
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                Objects.requireNonNull(appRepository);
                CategorySyncTask pairSaveTask = new CategorySyncTask(pair, appRepository, 1);
                Completable callableSingle = Completable.fromCallable(pairSaveTask);
                Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                Completable completableSubscribeOn = callableSingle.subscribeOn(io);
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                // The library's subscribeOn and observeOn operators are used here. The Disposable
                // added to closeableHolder is the one subscribe returns.
                disposable.add(completableSubscribeOn.observeOn(ui).subscribe(new SeriesCategoriesCallback(seriesCategoriesPresenter, 5), new SeriesCategoriesCallback(seriesCategoriesPresenter, 6)));
                return;
            }
            // Error branch with the same shape as 6, 9 and 12: hide loading, toast
            // something_wrong, log the throwable's message. Only the log text differs.
            // getMessage() may be null for a throwable without a message.
            case 3: {
                BaseViewModel<SeriesCategoriesView> seriesCategoriesPresenter = this.presenter;
                Throwable throwable = (Throwable) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                BaseView mvpView = seriesCategoriesPresenter.getMvpView();
                if (mvpView != null) {
                    mvpView.dismissLoading();
                }
                BaseView mvpView2 = seriesCategoriesPresenter.getMvpView();
                if (mvpView2 != null) {
                    mvpView2.showToastRes(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct", Preconditions.concatMessage("onRefreshClick: Error get api and/or local series categories => ", throwable.getMessage()));
                return;
            }
            // Receives the Triple zipped by loadLocalCategories. Its parts are the profile's local
            // categories, the custom series-category rows and the favourite streams.
            case 4: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Triple triple = (Triple) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                List list2 = (List) triple.getFirst();
                Object obj2 = triple.getSecond();
                Preconditions.checkNotNullExpressionValue(obj2, "triple.second");
                ArrayList arrayList3 = new ArrayList();
                // Keeps only the custom rows whose profileId equals the current profile id. These
                // filtered rows feed both the per-category counts and the All total.
                for (Object obj3 : (Iterable) obj2) {
                    if (((CustomLocalSeriesCategory) obj3).profileId == seriesCategoriesPresenter.store.getCurrentProfileId()) {
                        arrayList3.add(obj3);
                    }
                }
                Preconditions.checkNotNullExpressionValue(list2, "categories");
                // For each local category, the first filtered custom row with the same identifier
                // supplies the count in reserved, and the inner loop stops there. For example, a
                // category with identifier 12 and a custom row 12 with seriesCount 40 gets
                // reserved 40. A category with no matching row keeps the reserved value it already
                // had.
                for (LocalSeriesCategory localSeriesCategory : (List<LocalSeriesCategory>) list2) {
                    for (CustomLocalSeriesCategory customLocalSeriesCategory : (ArrayList<CustomLocalSeriesCategory>) arrayList3) {
                        if (customLocalSeriesCategory.identifier == localSeriesCategory.identifier) {
                            localSeriesCategory.reserved = customLocalSeriesCategory.seriesCount;
                            break;
                        }
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                SeriesCategoriesView mvpView6 = seriesCategoriesPresenter.getMvpView();
                // The All label needs an attached view. Without one the string is null and goes to
                // checkNotNull. The Favourites label below instead falls back to an empty label.
                String string = mvpView6 == null ? null : mvpView6.getString(R.string.word_all);
                Preconditions.checkNotNull(string);
                // The All entry carries -1 in each numeric slot except the profile id. Favourites
                // below uses -2 the same way.
                LocalSeriesCategory localSeriesCategory2 = new LocalSeriesCategory(-1L, -1, string, -1, seriesCategoriesPresenter.store.getCurrentProfileId());
                Object obj4 = triple.getSecond();
                Preconditions.checkNotNullExpressionValue(obj4, "triple.second");
                Iterable iterable2 = arrayList3;
                // The "All" count is the sum over the current profile's filtered custom rows. For
                // example, counts 3, 5 and 2 give 10.
                ArrayList<Integer> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (CustomLocalSeriesCategory customLocalSeriesCategory : (Iterable<CustomLocalSeriesCategory>) iterable2) {
                    arrayList5.add(Integer.valueOf(customLocalSeriesCategory.seriesCount));
                }
                localSeriesCategory2.reserved = CollectionsKt.sumOfInt(arrayList5);
                arrayList4.add(localSeriesCategory2);
                SeriesCategoriesView mvpView7 = seriesCategoriesPresenter.getMvpView();
                String string2 = mvpView7 != null ? mvpView7.getString(R.string.word_favourites) : null;
                if (string2 == null) {
                    string2 = "";
                }
                LocalSeriesCategory localSeriesCategory3 = new LocalSeriesCategory(-2L, -2, string2, -2, seriesCategoriesPresenter.store.getCurrentProfileId());
                // The Favourites count is simply the size of the favourite streams list, with no
                // per-category split. For example, 4 favourites give 4.
                localSeriesCategory3.reserved = ((List) triple.getThird()).size();
                arrayList4.add(localSeriesCategory3);
                // Final order: All, Favourites, then the local categories in the order the
                // repository returned them.
                arrayList4.addAll(list2);
                // Setting the LiveData is what reaches the screen's observers. loadLocalCategories
                // also reads this value to decide whether to show loading on the next reload.
                seriesCategoriesPresenter.categories.setValue(arrayList4);
                BaseView mvpView8 = seriesCategoriesPresenter.getMvpView();
                if (mvpView8 != null) {
                    mvpView8.dismissLoading();
                }
                return;
            }
            // Failure of the category sync started in case 2.
            case 6: {
                BaseViewModel<SeriesCategoriesView> seriesCategoriesPresenter = this.presenter;
                Throwable throwable = (Throwable) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                BaseView mvpView = seriesCategoriesPresenter.getMvpView();
                if (mvpView != null) {
                    mvpView.dismissLoading();
                }
                BaseView mvpView2 = seriesCategoriesPresenter.getMvpView();
                if (mvpView2 != null) {
                    mvpView2.showToastRes(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct", Preconditions.concatMessage("startUpdateProcess: => Error in updating the series categories => ", throwable.getMessage()));
                return;
            }
            // Reads the just-saved categories back for the current profile and zips them with a
            // fresh get_series download. Both must succeed for the Pair to reach case 10.
            case 7: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                List list = (List) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                Log.d("SeriesCategoriesAct", "saveLocalCategories: List of local categories saved successfully.");
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                Single localCategories = appRepository.getSeriesCategoriesByProfile(appRepository.getCurrentProfileId());
                AppRepository appRepository2 = seriesCategoriesPresenter.store;
                HashMap hashMap = new HashMap();
                hashMap.put("username", seriesCategoriesPresenter.store.getXtreamCurrentUser());
                hashMap.put("password", seriesCategoriesPresenter.store.getXtreamCurrentPassword());
                hashMap.put("action", "get_series");
                Single zip = Single.zip(localCategories, appRepository2.getSeriesStreams(hashMap), AppOperation.PAIR_ZIPPER);
                Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                // An error from either side of the zip goes to SERIES_FETCH_ERROR.
                SeriesCategoriesCallback seriesCategoriesCallback = new SeriesCategoriesCallback(seriesCategoriesPresenter, 10);
                DataOperation onError = DataOperation.SERIES_FETCH_ERROR;
                ConsumerObserver consumerObserver = new ConsumerObserver(seriesCategoriesCallback, onError);
                Objects.requireNonNull(consumerObserver, "observer is null");
                try {
                    SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver(consumerObserver, ui);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(observeOnObserver, zip);
                        observeOnObserver.onSubscribe(subscribeSource);
                        Disposable scheduleDirect = io.scheduleDirect(subscribeSource);
                        DisposableHelper.replace(subscribeSource.task, scheduleDirect);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                disposable.add(consumerObserver);
                return;
            }
            // Stores the streams downloaded by run id 5 through StreamUpdateTask, run once on io
            // as a Completable. Completion runs id 11, which shows the success toast and reloads.
            // Failure goes to case 12.
            case 8: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                List list3 = (List) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                Preconditions.checkNotNullExpressionValue(list3, "it");
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                Objects.requireNonNull(appRepository);
                StreamUpdateTask listSaveTask = new StreamUpdateTask(appRepository, list3, 1);
                Completable callableSingle = Completable.fromCallable(listSaveTask);
                Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                Completable completableSubscribeOn = callableSingle.subscribeOn(io);
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                disposable.add(completableSubscribeOn.observeOn(ui).subscribe(new SeriesCategoriesCallback(seriesCategoriesPresenter, 11), new SeriesCategoriesCallback(seriesCategoriesPresenter, 12)));
                return;
            }
            // Failure of the get_series download started in run id 5.
            case 9: {
                BaseViewModel<SeriesCategoriesView> seriesCategoriesPresenter = this.presenter;
                Throwable throwable = (Throwable) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                BaseView mvpView = seriesCategoriesPresenter.getMvpView();
                if (mvpView != null) {
                    mvpView.dismissLoading();
                }
                BaseView mvpView2 = seriesCategoriesPresenter.getMvpView();
                if (mvpView2 != null) {
                    mvpView2.showToastRes(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct", Preconditions.concatMessage("getAllSeriesStreamForUpdate: => Error in getting all series streams => ", throwable.getMessage()));
                return;
            }
            // Hands the local categories and the downloaded streams to LocalStreamsLoader, run on
            // io through Single.fromCallable. Its result continues in case 13, and a failure goes
            // to SERIES_SETUP_ERROR.
            case 10: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Pair pair = (Pair) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                Log.d("SeriesCategoriesAct", "getListOfSeries: => list of categories => " + ((List) pair.getFirst()).size() + ", Streams size => " + ((List) pair.getSecond()).size());
                Object obj5 = pair.getFirst();
                Preconditions.checkNotNullExpressionValue(obj5, "pair.first");
                List list4 = (List) obj5;
                Object obj6 = pair.getSecond();
                Preconditions.checkNotNullExpressionValue(obj6, "pair.second");
                List list5 = (List) obj6;
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                Objects.requireNonNull(appRepository);
                // Argument order matters here: the streams (pair.second) come before the
                // categories (pair.first).
                LocalStreamsLoader setupLocalSeriesTask = new LocalStreamsLoader(list5, list4, appRepository, 0);
                Single callableObservable = Single.fromCallable(setupLocalSeriesTask);
                Scheduler io = seriesCategoriesPresenter.intrinsics.getIo();
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                SeriesCategoriesCallback seriesCategoriesCallback = new SeriesCategoriesCallback(seriesCategoriesPresenter, 13);
                Functions onError = Functions.SERIES_SETUP_ERROR;
                ConsumerObserver consumerObserver = new ConsumerObserver(seriesCategoriesCallback, onError);
                Objects.requireNonNull(consumerObserver, "observer is null");
                try {
                    SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver(consumerObserver, ui);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(observeOnObserver, callableObservable);
                        observeOnObserver.onSubscribe(subscribeSource);
                        Disposable scheduleDirect = io.scheduleDirect(subscribeSource);
                        DisposableHelper.replace(subscribeSource.task, scheduleDirect);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                disposable.add(consumerObserver);
                return;
            }
            // Failure of the stream update started in case 8.
            case 12: {
                BaseViewModel<SeriesCategoriesView> seriesCategoriesPresenter = this.presenter;
                Throwable throwable = (Throwable) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                BaseView mvpView = seriesCategoriesPresenter.getMvpView();
                if (mvpView != null) {
                    mvpView.dismissLoading();
                }
                BaseView mvpView2 = seriesCategoriesPresenter.getMvpView();
                if (mvpView2 != null) {
                    mvpView2.showToastRes(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct", Preconditions.concatMessage("updateLocalSeriesStreams: => Error in updating series streams => ", throwable.getMessage()));
                return;
            }
            // obj must be an ArrayList, not just any List, or the cast fails. The prepared streams
            // are saved in one insert. Success goes to the default branch (id 14), failure to
            // STREAMS_SAVE_ERROR.
            case 13: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                ArrayList arrayList6 = (ArrayList) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                Log.d("SeriesCategoriesAct", Preconditions.concatMessage("callSetupLocalSeries: size of the setup list ", Integer.valueOf(arrayList6.size())));
                CompositeDisposable disposable = seriesCategoriesPresenter.closeableHolder;
                AppRepository appRepository = seriesCategoriesPresenter.store;
                Objects.requireNonNull(appRepository);
                Single saveStreams = appRepository.insertSeriesStreams(arrayList6);
                Scheduler io = seriesCategoriesPresenter.intrinsics.io();
                Objects.requireNonNull(saveStreams);
                Scheduler ui = seriesCategoriesPresenter.intrinsics.ui();
                SeriesCategoriesCallback seriesCategoriesCallback = new SeriesCategoriesCallback(seriesCategoriesPresenter, 14);
                DbOperation onError = DbOperation.STREAMS_SAVE_ERROR;
                ConsumerObserver consumerObserver = new ConsumerObserver(seriesCategoriesCallback, onError);
                Objects.requireNonNull(consumerObserver, "observer is null");
                try {
                    SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver(consumerObserver, ui);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(observeOnObserver, saveStreams);
                        observeOnObserver.onSubscribe(subscribeSource);
                        Disposable scheduleDirect = io.scheduleDirect(subscribeSource);
                        DisposableHelper.replace(subscribeSource.task, scheduleDirect);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    RxJavaPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                disposable.add(consumerObserver);
                return;
            }
            // Reached by id 14 once the streams are saved. Shows the content, after case 0 had
            // shown the empty view, then reloads the local lists through case 4.
            default: {
                SeriesCategoriesPresenter seriesCategoriesPresenter = this.presenter;
                Collection collection = (List) obj;
                Preconditions.checkNotNullParameter(seriesCategoriesPresenter, "this$0");
                Preconditions.checkNotNullExpressionValue(collection, "it");
                SeriesCategoriesView mvpView = seriesCategoriesPresenter.getMvpView();
                if (mvpView != null) {
                    mvpView.showContent();
                }
                seriesCategoriesPresenter.loadLocalCategories();
                return;
            }
        }
    }
}
