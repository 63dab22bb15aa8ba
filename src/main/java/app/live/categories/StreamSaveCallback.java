/*
 * Runs the stream-sync steps for the live categories view as RxJava callbacks, branching on
 * caseIndex. After new categories are saved, case 0 fetches the profile's stored categories
 * together with the server's live streams and feeds the pair to a case 1 instance. Case 1 and the
 * default branch, which works from a given list of new server streams, convert matching server
 * streams into LocalLiveStream rows keyed to each category's local identifier. A non-empty result
 * goes to LiveCategoriesPresenter.saveStreams, whose completion reloads the view. An empty result
 * hides loading, shows an up-to-date toast and reloads at once.
 */
package app.live.categories;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

import ae.one.store.R;

import android.util.Log;

import com.belnofen.store.data.api.model.live.LiveStream;

import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.sync.AppRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import observers.ConsumerObserver;
import operators.ObserveOn;
import operators.SubscribeOn;
import helpers.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class StreamSaveCallback implements Consumer {
    /**
     * Holds the new categories for cases 0 and 1 and the new server streams for the default
     * branch. It is captured at construction and only read here.
     */
    public final List items;
    public final LiveCategoriesPresenter presenter;
    public final int caseIndex;

    public StreamSaveCallback(LiveCategoriesPresenter liveCategoriesPresenter, List list, int i) {
        this.caseIndex = i;
        this.presenter = liveCategoriesPresenter;
        this.items = list;
    }

    /**
     * Constructor for case 1, used by case 0 to handle the zipped categories and server streams.
     * Its argument order differs from the three-argument constructor.
     */
    public StreamSaveCallback(List list, LiveCategoriesPresenter liveCategoriesPresenter) {
        this.caseIndex = 1;
        this.items = list;
        this.presenter = liveCategoriesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                LiveCategoriesPresenter presenter = this.presenter;
                List categories = this.items;
                // The saved list is not read; this branch only starts the next step.
                List saved = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(categories, "$categories");
                Log.d("LiveCategoriesActivity", "saveNewCategories: the new categories saved successfully");
                CompositeDisposable compositeDisposable = presenter.closeableHolder;
                AppRepository store = presenter.store;
                Single localCategories = store.getCategoriesByProfile(store.getCurrentProfileId());
                AppRepository store1 = presenter.store;
                // Request parameters for the server call: the current user name and password plus
                // the get_live_streams action.
                HashMap params = new HashMap<>();
                params.put("username", presenter.store.getXtreamCurrentUser());
                params.put("password", presenter.store.getXtreamCurrentPassword());
                params.put("action", "get_live_streams");
                // Both Singles must succeed. Case 1 reads the Pair built by PAIR_LISTS as stored
                // categories first and server streams second.
                Single zipped = Single.zip(localCategories, store1.getLiveStreams(params), Functions.PAIR_LISTS);
                Scheduler subscribeScheduler = presenter.intrinsics.io();
                Scheduler observeScheduler = presenter.intrinsics.ui();
                StreamSaveCallback callback = new StreamSaveCallback(categories, presenter);
                DbOperation errorCallback = DbOperation.NEW_LIVE_STREAMS_ERROR;
                // Success goes to a case 1 instance holding the same categories, and failure is
                // reported as NEW_LIVE_STREAMS_ERROR.
                ConsumerObserver consumerObserver = new ConsumerObserver<>(callback, errorCallback);
                Objects.requireNonNull(consumerObserver, "observer is null");
                try {
                    // results are delivered on the observe scheduler, work runs on the subscribe scheduler
                    SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(consumerObserver, observeScheduler);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, zipped);
                        // onSubscribe runs before scheduling, and the scheduled Disposable is then
                        // stored in subscribeOnObserver.task.
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.task, disposable);
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable e3) {
                        Exceptions.throwIfFatal(e3);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e3);
                        throw npe;
                    }
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable e5) {
                    Exceptions.throwIfFatal(e5);
                    NullPointerException npe2 = new NullPointerException("subscribeActual failed");
                    npe2.initCause(e5);
                    throw npe2;
                }
                // The observer is tracked only after subscription has not thrown, so
                // closeableHolder can dispose it together with the presenter's other work.
                compositeDisposable.add(consumerObserver);
                return;
            }
            case 1: {
                Iterable categories = this.items;
                LiveCategoriesPresenter presenter = this.presenter;
                Pair data = (Pair) obj;
                Intrinsics.checkNotNullParameter(categories, "$categories");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ArrayList<LocalLiveStream> newStreams = new ArrayList<>();
                categoriesLoop:
                for (LocalLiveCategory category : (Iterable<LocalLiveCategory>) categories) {
                    Object first = data.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "data.first");
                    for (LocalLiveCategory localCategory : (Iterable<LocalLiveCategory>) first) {
                        if (localCategory.categoryId == category.categoryId) {
                            long categoryIdentifier = localCategory.identifier;
                            Object second = data.getSecond();
                            Intrinsics.checkNotNullExpressionValue(second, "data.second");
                            Iterable serverStreams = (Iterable) second;
                            ArrayList categoryStreams = new ArrayList<>();
                            for (Object element : serverStreams) {
                                LiveStream stream = (LiveStream) element;
                                // Server streams are matched on the server categoryId, while the
                                // stored rows point at the local identifier. For example, a new
                                // category with categoryId 5 whose stored copy has identifier 42
                                // turns two server streams with categoryId 5 into two rows with
                                // categoryIdentifier 42; a stream with categoryId 9 is skipped for
                                // it.
                                if (category.categoryId == stream.getCategoryId()) {
                                    categoryStreams.add(element);
                                }
                            }
                            for (LiveStream stream : (ArrayList<LiveStream>) categoryStreams) {
                                int num = stream.getNum();
                                String name = stream.getName();
                                String streamType = stream.getStreamType();
                                long streamId = stream.getStreamId();
                                String streamIcon = stream.getStreamIcon();
                                String epgChannelId = stream.getEpgChannelId();
                                // A null EPG channel id or custom id becomes an empty string; the
                                // other string fields are passed on as they come.
                                String epgChannel = epgChannelId == null ? "" : epgChannelId;
                                long addedAt = stream.getAddedAt();
                                int categoryId = stream.getCategoryId();
                                String customId = stream.getCustomId();
                                String custom = customId == null ? "" : customId;
                                int tvArchive = stream.getTvArchive();
                                String directSource = stream.getDirectSource();
                                int tvArchiveDuration = stream.getTvArchiveDuration();
                                long profileId = presenter.store.getCurrentProfileId();
                                // Each row starts with id 0L, the false flag and the trailing 1,
                                // and takes the profile id read at conversion time for that
                                // stream.
                                newStreams.add(new LocalLiveStream(0L, num, name, streamType, streamId, streamIcon,
                                        epgChannel, addedAt, categoryId, custom, tvArchive, directSource,
                                        tvArchiveDuration, false, profileId, categoryIdentifier, 1));
                            }
                            // Moves to the next new category after the first match, so the throw
                            // below is reached only when no stored category matched.
                            continue categoriesLoop;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // An empty result skips the insert but still reloads through onNavigatorSet, as a
                // successful save would end.
                if (!newStreams.isEmpty()) {
                    presenter.saveStreams(newStreams);
                } else {
                    CategoryView categoryView = presenter.getNavigator();
                    if (categoryView != null) {
                        categoryView.dismissLoading();
                    }
                    CategoryView categoryView2 = presenter.getNavigator();
                    if (categoryView2 != null) {
                        categoryView2.showToastRes(R.string.everything_is_updated);
                    }
                    presenter.onNavigatorSet();
                }
                return;
            }
            default: {
                LiveCategoriesPresenter presenter = this.presenter;
                Iterable newServerStreams = this.items;
                // Here obj is the category list and items holds the new server streams, the
                // reverse of the roles in case 1.
                Iterable categories = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(newServerStreams, "$listOfNewServerLiveStreams");
                ArrayList<LocalLiveStream> newStreams = new ArrayList<>();
                Intrinsics.checkNotNullExpressionValue(categories, "categories");
                categoriesLoop:
                for (LocalLiveCategory category : (Iterable<LocalLiveCategory>) categories) {
                    // The match is searched in the same category list, so the identifier comes
                    // from the first entry in that list with this categoryId.
                    for (LocalLiveCategory match : (Iterable<LocalLiveCategory>) categories) {
                        if (match.categoryId == category.categoryId) {
                            long categoryIdentifier = match.identifier;
                            ArrayList categoryStreams = new ArrayList<>();
                            // Only streams from items whose categoryId equals this category's are
                            // converted, using the same field mapping as case 1.
                            for (Object element : newServerStreams) {
                                LiveStream stream = (LiveStream) element;
                                if (category.categoryId == stream.getCategoryId()) {
                                    categoryStreams.add(element);
                                }
                            }
                            for (LiveStream stream : (ArrayList<LiveStream>) categoryStreams) {
                                int num = stream.getNum();
                                String name = stream.getName();
                                String streamType = stream.getStreamType();
                                long streamId = stream.getStreamId();
                                String streamIcon = stream.getStreamIcon();
                                String epgChannelId = stream.getEpgChannelId();
                                String epgChannel = epgChannelId == null ? "" : epgChannelId;
                                long addedAt = stream.getAddedAt();
                                int categoryId = stream.getCategoryId();
                                String customId = stream.getCustomId();
                                String custom = customId == null ? "" : customId;
                                int tvArchive = stream.getTvArchive();
                                String directSource = stream.getDirectSource();
                                int tvArchiveDuration = stream.getTvArchiveDuration();
                                long profileId = presenter.store.getCurrentProfileId();
                                newStreams.add(new LocalLiveStream(0L, num, name, streamType, streamId, streamIcon,
                                        epgChannel, addedAt, categoryId, custom, tvArchive, directSource,
                                        tvArchiveDuration, false, profileId, categoryIdentifier, 1));
                            }
                            continue categoriesLoop;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                if (!newStreams.isEmpty()) {
                    presenter.saveStreams(newStreams);
                } else {
                    // Nothing is saved; the saved-streams callback still dismisses loading, shows
                    // the "everything is updated" toast and reloads, as case 1 does.
                    new CategoryCallback(presenter, 7).accept(newStreams);
                    Log.d("LiveCategoriesActivity", "saveNewServerStreams: Something is wrong because there are new live streams from server but the local variable does not contain anything");
                }
                return;
            }
        }
    }
}
