/*
 * Runs the steps of the home screen's loading chain as one RxJava Consumer, with caseIndex
 * choosing the step. HomeViewModel.onNavigatorSet starts index 0, which shows the account
 * expiration, and index 1, which receives the stored categories. Index 1 fetches live categories
 * from the server when none are stored; success goes to index 2 and failure to index 3. Index 2
 * converts and saves the categories, and index 4 then zips the stored categories with live streams
 * from the server. Index 5 posts a LiveStreamSaveTask on the current looper. Each async step runs
 * on the io scheduler, delivers on the main scheduler, and adds its observer to the view model's
 * shared closeableHolder.
 */
package app.ui.listeners;

import ae.one.store.R;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.data.local.LocalLiveCategory;
import app.data.sync.AppRepository;
import app.device.DeviceUtils;
import app.store.dispatch.AppOperation;
import app.store.dispatch.Functions;

import observers.ConsumerObserver;

import checks.Preconditions;

import com.belnofen.store.data.api.model.live.LiveCategory;
import com.belnofen.store.data.api.model.user.UserFullInfo;

import operators.ObserveOn;
import operators.SubscribeOn;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Ref;

import io.reactivex.rxjava3.functions.Consumer;

import helpers.DisposableHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implements Consumer without a type argument, so accept receives Object and each case casts it to
 * what its upstream emits: UserFullInfo, a List, a Throwable, or a kotlin Pair.
 */
public final class HomeCallbacks implements Consumer {
    /**
     * Any value other than 0 to 5 reaches the default branch, which treats the input as the list
     * of saved streams.
     */
    public final int caseIndex;
    /**
     * Shared owner whose navigator, store, schedulers and closeableHolder every branch reads.
     */
    public final HomeViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Each instance handles one step of the home screen loading chain, chosen by caseIndex.
        switch (this.caseIndex) {
            case 0: {
                HomeViewModel homeViewModel = this.viewModel;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                UserFullInfo userFullInfo = (UserFullInfo) obj;
                // setValue must run on the main thread, so this relies on delivery through the
                // intrinsics.mainThread() scheduler; it replaces the "----" placeholder set by the
                // constructor.
                homeViewModel.expirationText.setValue(DeviceUtils.formatDate(userFullInfo.getUserInfo().getExpirationDate()));
                return;
            }
            case 1: {
                HomeViewModel homeViewModel = this.viewModel;
                List categories = (List) obj;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                // onNavigatorSet shows the first loading indicator before querying categories, and
                // it is dismissed here whether or not any categories came back.
                HomeView view = homeViewModel.getNavigator();
                if (view != null) {
                    view.dismissLoading();
                }
                String message;
                // An empty local list means this profile's categories were never stored, so they
                // are requested from the server with the current credentials and the
                // get_live_categories action.
                if (categories.isEmpty()) {
                    HomeView navigator = homeViewModel.getNavigator();
                    if (navigator != null) {
                        navigator.showLoading2();
                    }
                    CompositeDisposable compositeDisposable = homeViewModel.closeableHolder;
                    AppRepository appRepository = homeViewModel.store;
                    HashMap hashMap = new HashMap();
                    hashMap.put("username", homeViewModel.store.getXtreamCurrentUser());
                    hashMap.put("password", homeViewModel.store.getXtreamCurrentPassword());
                    hashMap.put("action", "get_live_categories");
                    Single liveCategories = appRepository.getLiveCategories(hashMap);
                    Scheduler ioScheduler = homeViewModel.intrinsics.io();
                    Objects.requireNonNull(liveCategories);
                    Scheduler mainScheduler = homeViewModel.intrinsics.mainThread();
                    // A successful fetch goes to index 2 to be converted and saved, and a failed
                    // fetch goes to index 3 to dismiss the loader and show a toast.
                    HomeCallbacks saveCallback = new HomeCallbacks(homeViewModel, 2);
                    HomeCallbacks errorCallback = new HomeCallbacks(homeViewModel, 3);
                    ConsumerObserver consumerObserver = new ConsumerObserver(saveCallback, errorCallback);
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        // This is the hand-built scheduling chain: deliverObserver wraps the
                        // consumer with the main scheduler, and subscribeSource wraps
                        // deliverObserver with the source Single. onSubscribe runs before
                        // scheduling, so the downstream holds subscribeSource before any result
                        // can arrive.
                        SingleObserver deliverObserver = new ObserveOn.ObserveOnObserver(consumerObserver, mainScheduler);
                        Objects.requireNonNull(deliverObserver, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(deliverObserver, liveCategories);
                            deliverObserver.onSubscribe(subscribeSource);
                            // The io scheduler runs the subscription. Its Disposable is stored in
                            // subscribeSource.task so that disposing the chain also cancels the
                            // scheduled work.
                            Disposable scheduled = ioScheduler.scheduleDirect(subscribeSource);
                            DisposableHelper.replace(subscribeSource.task, scheduled);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable failure) {
                            RxJavaPlugins.onError(failure);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(failure);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable failure) {
                        RxJavaPlugins.onError(failure);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(failure);
                        throw npe;
                    }
                    // The observer is added after subscribing, so disposing closeableHolder ends
                    // this request; CompositeDisposable disposes it at once if the composite is
                    // already disposed.
                    compositeDisposable.add(consumerObserver);
                    message = "onInitialize: => the list of categories is empty the work is in progress";
                    Log.d("HomeViewModel", message);
                } else if (!categories.isEmpty()) {
                    message = Preconditions.concat("onInitialize: => the size of categories list ", categories.size());
                    Log.d("HomeViewModel", message);
                }
                // The parental-control check runs after either branch and does not wait for the
                // server fetch; a missing preference reads as false.
                if (homeViewModel.store.preferences.sharedPreferences.getBoolean("com.belnofen.store.Is_Control_Parental_Active", false)) {
                    HomeView parentalView = homeViewModel.getNavigator();
                    if (parentalView != null) {
                        parentalView.showParentalControl();
                    }
                }
                return;
            }
            case 2: {
                HomeViewModel homeViewModel = this.viewModel;
                List it = (List) obj;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                // Each server LiveCategory becomes a LocalLiveCategory with 0 as its first
                // argument, the server's category id, name and parent id, the current profile id,
                // and 1 as the last argument. For example, three server categories give three
                // rows, all tagged with the same profile id.
                ArrayList<LocalLiveCategory> localCategories = new ArrayList<>();
                Preconditions.checkNotNullExpressionValue(it, "it");
                Iterable iterable = (Iterable) it;
                // results is sized from the input's size when it is a Collection and from 10
                // otherwise, and it collects the Boolean returned by each add.
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    LiveCategory category = (LiveCategory) iterator.next();
                    results.add(Boolean.valueOf(localCategories.add(new LocalLiveCategory(0L, category.getCategoryId(), category.getCategoryName(), category.getParentId(), homeViewModel.store.getCurrentProfileId(), 1))));
                }
                Log.d("HomeViewModel", "onInitialize: => the list of categories is getting from the server");
                CompositeDisposable compositeDisposable = homeViewModel.closeableHolder;
                // The whole converted list is saved in one call; the list it emits decides in
                // index 4 whether the chain continues.
                Single saveCategories = homeViewModel.store.saveCategories(localCategories);
                Scheduler ioScheduler = homeViewModel.intrinsics.io();
                Objects.requireNonNull(saveCategories);
                Scheduler mainScheduler = homeViewModel.intrinsics.mainThread();
                // Index 4 continues the chain once the save completes; save errors go to
                // SAVE_CATEGORIES_ERROR rather than to step 3.
                HomeCallbacks savedCallback = new HomeCallbacks(homeViewModel, 4);
                Functions saveError = Functions.SAVE_CATEGORIES_ERROR;
                ConsumerObserver consumerObserver = new ConsumerObserver(savedCallback, saveError);
                Objects.requireNonNull(consumerObserver, "observer is null");
                try {
                    SingleObserver deliverObserver = new ObserveOn.ObserveOnObserver(consumerObserver, mainScheduler);
                    Objects.requireNonNull(deliverObserver, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(deliverObserver, saveCategories);
                        deliverObserver.onSubscribe(subscribeSource);
                        Disposable scheduled = ioScheduler.scheduleDirect(subscribeSource);
                        DisposableHelper.replace(subscribeSource.task, scheduled);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable failure) {
                        RxJavaPlugins.onError(failure);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(failure);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable failure) {
                    RxJavaPlugins.onError(failure);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(failure);
                    throw npe;
                }
                compositeDisposable.add(consumerObserver);
                return;
            }
            case 3: {
                HomeViewModel homeViewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                // Only the server fetch started by index 1 reports here. The loader is dismissed,
                // the user sees a generic toast, and the error message goes only to the log.
                HomeView view = homeViewModel.getNavigator();
                if (view != null) {
                    view.dismissLoading();
                }
                HomeView toastView = homeViewModel.getNavigator();
                if (toastView != null) {
                    toastView.showToastRes(R.string.something_wrong);
                }
                Log.e("HomeViewModel", Preconditions.concat("setupListLiveCategoriesFirstTime: Error getting the list of categories ", error.getMessage()));
                return;
            }
            case 4: {
                HomeViewModel homeViewModel = this.viewModel;
                List it = (List) obj;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                Preconditions.checkNotNullExpressionValue(it, "it");
                // A non-empty result from the save continues to the streams request; an empty
                // result only logs, and no streams are fetched.
                if (!it.isEmpty()) {
                    Log.d("HomeViewModel", "onInitialize: => the list of categories is saved");
                    CompositeDisposable compositeDisposable = homeViewModel.closeableHolder;
                    AppRepository appRepository = homeViewModel.store;
                    // The categories are read back from local storage for the current profile
                    // instead of reusing the server list, so the pair carries the stored rows.
                    Single categoriesByProfile = appRepository.getCategoriesByProfile(appRepository.getCurrentProfileId());
                    AppRepository streamsRepository = homeViewModel.store;
                    HashMap hashMap = new HashMap();
                    hashMap.put("username", homeViewModel.store.getXtreamCurrentUser());
                    hashMap.put("password", homeViewModel.store.getXtreamCurrentPassword());
                    hashMap.put("action", "get_live_streams");
                    // Pairs the stored categories with the streams fetched from the server.
                    Single categoriesWithStreams = Single.zip(categoriesByProfile, streamsRepository.getLiveStreams(hashMap), AppOperation.HOME_LISTS_PAIR);
                    Scheduler ioScheduler = homeViewModel.intrinsics.io();
                    Scheduler mainScheduler = homeViewModel.intrinsics.mainThread();
                    // zip fails as soon as either source fails. A failed category read or stream
                    // fetch therefore goes to LIVE_STREAMS_ERROR, and index 5 never runs.
                    HomeCallbacks streamsCallback = new HomeCallbacks(homeViewModel, 5);
                    AppOperation streamsError = AppOperation.LIVE_STREAMS_ERROR;
                    ConsumerObserver consumerObserver = new ConsumerObserver(streamsCallback, streamsError);
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        SingleObserver deliverObserver = new ObserveOn.ObserveOnObserver(consumerObserver, mainScheduler);
                        Objects.requireNonNull(deliverObserver, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(deliverObserver, categoriesWithStreams);
                            deliverObserver.onSubscribe(subscribeSource);
                            Disposable scheduled = ioScheduler.scheduleDirect(subscribeSource);
                            DisposableHelper.replace(subscribeSource.task, scheduled);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable failure) {
                            RxJavaPlugins.onError(failure);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(failure);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable failure) {
                        RxJavaPlugins.onError(failure);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(failure);
                        throw npe;
                    }
                    compositeDisposable.add(consumerObserver);
                } else if (it.isEmpty()) {
                    Log.e("HomeViewModel", "saveCategoriesList: check the list of Categories, it's empty.");
                }
                return;
            }
            case 5: {
                HomeViewModel homeViewModel = this.viewModel;
                Pair pair = (Pair) obj;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                // The first element is the stored category list and the second is the server
                // stream list, in the order passed to zip.
                List categories = (List) pair.getFirst();
                List streamsList = (List) pair.getSecond();
                ArrayList localLiveStream = new ArrayList();
                // counter starts at zero and is shared with LiveStreamSaveTask, along with the
                // still-empty localLiveStream list.
                Ref.LongRef counter = new Ref.LongRef();
                Log.d("HomeViewModel", Preconditions.concat("getListOfLiveStreams: ", Integer.valueOf(streamsList.size())));
                Log.d("HomeViewModel", Preconditions.concat("getListOfLiveStreams: ", Integer.valueOf(categories.size())));
                // myLooper returns the looper of the thread running accept, which is the main
                // scheduler's thread here; it returns null on a thread without a Looper. Posting
                // defers the save to a later message, so this callback returns first.
                Looper looper = Looper.myLooper();
                Preconditions.checkNotNull(looper);
                new Handler(looper).post(new LiveStreamSaveTask(streamsList, homeViewModel, localLiveStream, categories, counter));
                return;
            }
            default: {
                HomeViewModel homeViewModel = this.viewModel;
                List savedStreams = (List) obj;
                Preconditions.checkNotNullParameter(homeViewModel, "this$0");
                // This is reached for every caseIndex outside 0 to 5, and it tells the view that
                // the streams are stored.
                Log.d("HomeViewModel", "onInitialize: => the list of streams is saved");
                HomeView view = homeViewModel.getNavigator();
                if (view != null) {
                    view.showStreamsLoaded();
                }
                return;
            }
        }
    }

    /**
     * The switch has only a default branch, so every index stores the same view model.
     */
    public HomeCallbacks(HomeViewModel homeViewModel, int i) {
        this.caseIndex = i;
        switch (i) {
            default:
                this.viewModel = homeViewModel;
                return;
        }
    }
}
