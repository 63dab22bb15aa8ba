/*
 * Compares what the server returns with what is stored for the current profile and picks the next
 * refresh step. Mode 0 takes a pair of server live categories and stored categories. It saves any
 * new categories, and when there are none it fetches live streams paired with stored streams. Any
 * other mode takes a pair of server live streams and stored streams. New streams lead to loading
 * the profile's stored categories for StreamSaveCallback, and when there are none the loading
 * state is dismissed and an up-to-date message is shown. Each async step runs on the presenter's
 * io scheduler, delivers on its main thread and is tracked by its disposables.
 */
package app.live.categories;

import ae.one.store.R;

import android.util.Log;

import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.sync.AppRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import helpers.DisposableHelper;
import observers.ConsumerObserver;
import operators.ObserveOn;
import operators.SubscribeOn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import com.belnofen.store.data.api.model.live.LiveCategory;
import com.belnofen.store.data.api.model.live.LiveStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class CategoryRefreshTask implements Runnable {
    /**
     * 0 selects the category comparison; any other value selects the stream comparison.
     */
    public final int mode;
    /**
     * First holds the server list and second the list stored for the current profile; the element
     * types depend on mode.
     */
    public final Pair data;
    public final LiveCategoriesPresenter presenter;

    public CategoryRefreshTask(Pair data, LiveCategoriesPresenter liveCategoriesPresenter, int i) {
        this.mode = i;
        this.data = data;
        this.presenter = liveCategoriesPresenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    Pair categoryStreamsPair = this.data;
                    LiveCategoriesPresenter liveCategoriesPresenter = this.presenter;
                    Preconditions.checkParameterIsNotNull(liveCategoriesPresenter, "this$0");
                    ArrayList newCategories = new ArrayList<>();
                    ArrayList<LocalLiveCategory> localCategories = new ArrayList<>();
                    Object second = categoryStreamsPair.getSecond();
                    Preconditions.checkExpressionValueIsNotNull(second, "data.second");
                    Iterable storedCategories = (Iterable) second;
                    // The initial capacity is the collection's size, or 10 when the iterable is
                    // not a Collection.
                    ArrayList<Integer> storedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedCategories, 10));
                    // The ids go into an ArrayList, so each contains check below is a linear scan
                    // of the stored ids.
                    for (LocalLiveCategory localLiveCategory : (Iterable<LocalLiveCategory>) storedCategories) {
                        storedIds.add(Integer.valueOf(localLiveCategory.categoryId));
                    }
                    Object first = categoryStreamsPair.getFirst();
                    Preconditions.checkExpressionValueIsNotNull(first, "data.first");
                    Iterable remoteCategories = (Iterable) first;
                    ArrayList<Integer> remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteCategories, 10));
                    for (LiveCategory liveCategory : (Iterable<LiveCategory>) remoteCategories) {
                        remoteIds.add(Integer.valueOf(liveCategory.getCategoryId()));
                    }
                    // Collect the server categories that are not stored locally yet
                    nextId:
                    for (Integer remoteId : remoteIds) {
                        int categoryId = remoteId.intValue();
                        // categoryId is boxed to Integer, so contains compares by equals against
                        // the Integer list. The boxed type must match the element type, or no id
                        // would ever match.
                        if (!storedIds.contains(categoryId)) {
                            Object categories = categoryStreamsPair.getFirst();
                            Preconditions.checkExpressionValueIsNotNull(categories, "data.first");
                            // Looks the id up again in the server list to get the full category.
                            // Every id came from that list, so the search finds it, and the throw
                            // is reached only if the list changed in between.
                            for (Object candidate : (Iterable) categories) {
                                if (((LiveCategory) candidate).getCategoryId() == categoryId) {
                                    newCategories.add(candidate);
                                    continue nextId;
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    // Only when every server category is already stored does the task go on to
                    // check streams. Otherwise the save result goes to StreamSaveCallback instead.
                    if (!newCategories.isEmpty()) {
                        for (LiveCategory liveCategory : (ArrayList<LiveCategory>) newCategories) {
                            String categoryName = liveCategory.getCategoryName();
                            int categoryId = liveCategory.getCategoryId();
                            int parentId = liveCategory.getParentId();
                            long profileId = liveCategoriesPresenter.repository.getCurrentProfileId();
                            // The server's id, name and parent id are copied as they are. The
                            // first argument is 0L, the profile is the current one, and the last
                            // argument is 1.
                            localCategories.add(new LocalLiveCategory(0L, categoryId, categoryName, parentId, profileId, 1));
                        }
                        CompositeDisposable compositeDisposable = liveCategoriesPresenter.disposables;
                        Single saveCategories = liveCategoriesPresenter.repository.saveCategories(localCategories);
                        Scheduler io = liveCategoriesPresenter.schedulers.io();
                        Objects.requireNonNull(saveCategories);
                        Scheduler mainThread = liveCategoriesPresenter.schedulers.mainThread();
                        // StreamSaveCallback receives the same list that was saved, with int
                        // argument 0. A failed save goes to DataOperation.SAVE_CATEGORIES_ERROR.
                        StreamSaveCallback streamSaveCallback = new StreamSaveCallback(liveCategoriesPresenter, localCategories, 0);
                        DataOperation onError = DataOperation.SAVE_CATEGORIES_ERROR;
                        ConsumerObserver consumerObserver = new ConsumerObserver<>(streamSaveCallback, onError);
                        Objects.requireNonNull(consumerObserver, "observer is null");
                        // Equals
                        // saveCategories.subscribeOn(io).observeOn(mainThread).subscribe(consumerObserver),
                        // built by hand with the same NullPointerException wrapping that
                        // Single.subscribe applies.
                        try {
                            SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(consumerObserver, mainThread);
                            Objects.requireNonNull(observeOnObserver, "observer is null");
                            try {
                                SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, saveCategories);
                                observeOnObserver.onSubscribe(subscribeSource);
                                Disposable disposable = io.scheduleDirect(subscribeSource);
                                DisposableHelper.replace(subscribeSource.task, disposable);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxJavaPlugins.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxJavaPlugins.onError(e);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(e);
                            throw nullPointerException;
                        }
                        // Joining the presenter's disposables lets clearing them cancel the save.
                        compositeDisposable.add(consumerObserver);
                    } else {
                        Log.d("LiveCategoriesActivity", "onRefreshClick: => Checking the live streams list if it is updated");
                        CompositeDisposable compositeDisposable = liveCategoriesPresenter.disposables;
                        AppRepository appRepository = liveCategoriesPresenter.repository;
                        HashMap hashMap = new HashMap<>();
                        hashMap.put("username", liveCategoriesPresenter.repository.getXtreamCurrentUser());
                        hashMap.put("password", liveCategoriesPresenter.repository.getXtreamCurrentPassword());
                        // Same credentials as the category request, with the action name for live
                        // streams.
                        hashMap.put("action", "get_live_streams");
                        Single liveStreams = appRepository.getLiveStreams(hashMap);
                        AppRepository profileRepository = liveCategoriesPresenter.repository;
                        // Server streams are paired with the streams stored for the current
                        // profile. The pair goes to the CategoryCallback built with 4, and errors
                        // go to the one built with 5.
                        Single combined = Single.zip(liveStreams, profileRepository.getStreamsByProfile(profileRepository.getCurrentProfileId()), DbOperation.STREAM_LISTS_PAIR);
                        Scheduler io = liveCategoriesPresenter.schedulers.io();
                        Scheduler mainThread = liveCategoriesPresenter.schedulers.mainThread();
                        CategoryCallback onSuccess = new CategoryCallback(liveCategoriesPresenter, 4);
                        CategoryCallback onError = new CategoryCallback(liveCategoriesPresenter, 5);
                        ConsumerObserver consumerObserver = new ConsumerObserver<>(onSuccess, onError);
                        Objects.requireNonNull(consumerObserver, "observer is null");
                        try {
                            SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(consumerObserver, mainThread);
                            Objects.requireNonNull(observeOnObserver, "observer is null");
                            try {
                                SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, combined);
                                observeOnObserver.onSubscribe(subscribeSource);
                                Disposable disposable = io.scheduleDirect(subscribeSource);
                                DisposableHelper.replace(subscribeSource.task, disposable);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxJavaPlugins.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxJavaPlugins.onError(e);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(e);
                            throw nullPointerException;
                        }
                        compositeDisposable.add(consumerObserver);
                    }
                    return;
                }
            default:
                {
                    Pair categoryStreamsPair = this.data;
                    LiveCategoriesPresenter liveCategoriesPresenter = this.presenter;
                    Preconditions.checkParameterIsNotNull(liveCategoriesPresenter, "this$0");
                    ArrayList newStreams = new ArrayList<>();
                    Object first = categoryStreamsPair.getFirst();
                    Preconditions.checkExpressionValueIsNotNull(first, "data.first");
                    Iterable remoteStreams = (Iterable) first;
                    // Stream ids are longs, so both id lists hold Long values, and streamId below
                    // boxes to Long to match them in contains.
                    ArrayList<Long> remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteStreams, 10));
                    for (LiveStream liveStream : (Iterable<LiveStream>) remoteStreams) {
                        remoteIds.add(Long.valueOf(liveStream.getStreamId()));
                    }
                    Object second = categoryStreamsPair.getSecond();
                    Preconditions.checkExpressionValueIsNotNull(second, "data.second");
                    Iterable storedStreams = (Iterable) second;
                    ArrayList<Long> storedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedStreams, 10));
                    for (LocalLiveStream localLiveStream : (Iterable<LocalLiveStream>) storedStreams) {
                        storedIds.add(Long.valueOf(localLiveStream.streamId));
                    }
                    // Collect the server streams that are not stored locally yet
                    nextId:
                    for (Long remoteId : remoteIds) {
                        long streamId = remoteId.longValue();
                        if (!storedIds.contains(streamId)) {
                            Object streams = categoryStreamsPair.getFirst();
                            Preconditions.checkExpressionValueIsNotNull(streams, "data.first");
                            for (Object candidate : (Iterable) streams) {
                                if (((LiveStream) candidate).getStreamId() == streamId) {
                                    newStreams.add(candidate);
                                    continue nextId;
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    if (!newStreams.isEmpty()) {
                        CompositeDisposable compositeDisposable = liveCategoriesPresenter.disposables;
                        AppRepository appRepository = liveCategoriesPresenter.repository;
                        // New streams are not saved in this method. The profile's stored
                        // categories are loaded, StreamSaveCallback gets the new streams with int
                        // argument 2, and errors go to the CategoryCallback built with 6.
                        Single liveCategories = appRepository.getCategoriesByProfile(appRepository.getCurrentProfileId());
                        Scheduler io = liveCategoriesPresenter.schedulers.io();
                        Objects.requireNonNull(liveCategories);
                        Scheduler mainThread = liveCategoriesPresenter.schedulers.mainThread();
                        StreamSaveCallback streamSaveCallback = new StreamSaveCallback(liveCategoriesPresenter, newStreams, 2);
                        CategoryCallback onError = new CategoryCallback(liveCategoriesPresenter, 6);
                        ConsumerObserver consumerObserver = new ConsumerObserver<>(streamSaveCallback, onError);
                        Objects.requireNonNull(consumerObserver, "observer is null");
                        try {
                            SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(consumerObserver, mainThread);
                            Objects.requireNonNull(observeOnObserver, "observer is null");
                            try {
                                SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, liveCategories);
                                observeOnObserver.onSubscribe(subscribeSource);
                                Disposable disposable = io.scheduleDirect(subscribeSource);
                                DisposableHelper.replace(subscribeSource.task, disposable);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxJavaPlugins.onError(e);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(e);
                                throw nullPointerException;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxJavaPlugins.onError(e);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(e);
                            throw nullPointerException;
                        }
                        compositeDisposable.add(consumerObserver);
                    } else {
                        // No new categories or streams remain, so the refresh ends by dismissing
                        // the loading state and showing the up-to-date message. Each step is
                        // skipped when no navigator is attached.
                        CategoryView categoryView = liveCategoriesPresenter.getNavigator();
                        if (categoryView != null) {
                            categoryView.dismissLoading();
                        }
                        CategoryView toastView = liveCategoriesPresenter.getNavigator();
                        if (toastView != null) {
                            toastView.showToastRes(R.string.everything_is_up_to_date);
                        }
                    }
                    return;
                }
        }
    }
}
