/*
 * Handles the results and errors of LiveCategoriesPresenter's RxJava work in one accept method,
 * branching on caseIndex. Case 0 takes the zipped categories, custom categories and favourites and
 * writes per-category counts into each category's position. It then publishes an "All" row to
 * categoriesLiveData, followed by a "Favourites" row and the categories when the view reports no
 * more pages, and hides loading. Cases 1, 3, 5 and 6 hide loading, show a generic error toast and
 * log. Cases 2 and 4 post a CategoryRefreshTask, and any other index shows an up-to-date toast and
 * reloads through onNavigatorSet.
 */
package app.live.categories;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.base.ui.BaseViewModel;
import app.data.local.CustomLocalLiveCategory;
import app.data.local.LocalLiveCategory;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

// Result and error callbacks of the live categories presenter, picked by caseIndex
public final class CategoryCallback implements Consumer {
    /**
     * Supplies the navigator, the repository and categoriesLiveData that the branches read or
     * write.
     */
    public final LiveCategoriesPresenter presenter;
    /**
     * Fixed at construction. onNavigatorSet uses 0 and 1, while saveStreams and StreamSaveCallback
     * use 7, and any value outside 0–6 falls to the default branch.
     */
    public final int caseIndex;

    public CategoryCallback(LiveCategoriesPresenter liveCategoriesPresenter, int i) {
        this.caseIndex = i;
        this.presenter = liveCategoriesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                LiveCategoriesPresenter presenter = this.presenter;
                // obj is the Triple from the zip in onNavigatorSet, read here as the profile's
                // categories first, the custom categories second and the favourite streams third.
                Triple pair = (Triple) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                List<LocalLiveCategory> categories = (List) pair.getFirst();
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                Iterable allCustomCategories = (Iterable) second;
                // Only custom categories of the current profile are kept, so counts from other
                // profiles do not reach the list or the All total.
                ArrayList customCategories = new ArrayList<>();
                for (Object element : allCustomCategories) {
                    CustomLocalLiveCategory customCategory = (CustomLocalLiveCategory) element;
                    if (customCategory.profileId == presenter.store.getCurrentProfileId()) {
                        customCategories.add(element);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(categories, "categories");
                // Each category takes, as its position, the livesCount of the first filtered
                // custom category with the same identifier; LiveCategoryItemViewModel later shows
                // that position as the count. For example, identifier 12 matched by a custom entry
                // with livesCount 4 gets position 4, and a category with no match keeps the
                // position it already had.
                for (LocalLiveCategory localLiveCategory : categories) {
                    for (CustomLocalLiveCategory customCategory : (ArrayList<CustomLocalLiveCategory>) customCategories) {
                        if (customCategory.identifier == localLiveCategory.identifier) {
                            localLiveCategory.position = customCategory.livesCount;
                            break;
                        }
                    }
                }
                List<LocalLiveCategory> allCategories = new ArrayList<>();
                CategoryView categoryView = presenter.getNavigator();
                String categoryTitle = categoryView != null ? categoryView.getCategoryTitle(R.string.word_all) : null;
                // checkNotNull throws when the navigator is gone or returns no title, so the All
                // row is never built without a title.
                Intrinsics.checkNotNull(categoryTitle);
                long profileId = presenter.store.getCurrentProfileId();
                // The All row passes -1 in the numeric constructor arguments and the Favourites
                // row below passes -2; its position is replaced by the total computed next.
                LocalLiveCategory allItem = new LocalLiveCategory(-1L, -1, categoryTitle, -1, profileId);
                Object secondForCount = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(secondForCount, "pair.second");
                // This sums the current profile's filtered custom categories; for example
                // livesCount values 3, 5 and 0 give an "All" count of
                // 8.
                Iterable countSource = customCategories;
                // Pre-sizes the list from the collection size, or 10 when the Iterable is not a
                // Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(countSource, 10);
                ArrayList<Integer> counts = new ArrayList<>(capacity);
                for (CustomLocalLiveCategory customCategory : (Iterable<CustomLocalLiveCategory>) countSource) {
                    counts.add(Integer.valueOf(customCategory.livesCount));
                }
                allItem.position = CollectionsKt.sumOfInt(counts);
                allCategories.add(allItem);
                CategoryView categoryView2 = presenter.getNavigator();
                // hasMorePages decides the layout. With false, Favourites and all stored
                // categories follow All; with true, only the All row is published. A null answer,
                // including a missing navigator, makes checkNotNull throw.
                Boolean moreData = categoryView2 != null ? categoryView2.hasMorePages() : null;
                Intrinsics.checkNotNull(moreData);
                if (!moreData.booleanValue()) {
                    CategoryView categoryView3 = presenter.getNavigator();
                    String favouritesTxt = categoryView3 != null ? categoryView3.getCategoryTitle(R.string.word_favourites) : null;
                    // Unlike the All title, a missing Favourites title falls back to an empty
                    // string instead of failing.
                    if (favouritesTxt == null) {
                        favouritesTxt = "";
                    }
                    long favouritesProfileId = presenter.store.getCurrentProfileId();
                    LocalLiveCategory favourites = new LocalLiveCategory(-2L, -2, favouritesTxt, -2, favouritesProfileId);
                    // The Favourites count is the size of the favourite-streams list, so 6
                    // favourites give position 6.
                    favourites.position = ((List) pair.getThird()).size();
                    allCategories.add(favourites);
                    allCategories.addAll(categories);
                }
                // LiveData.setValue is only allowed on the main thread, so this branch must be
                // delivered there; onNavigatorSet observes it on intrinsics.ui().
                presenter.categoriesLiveData.setValue(allCategories);
                CategoryView categoryView4 = presenter.getNavigator();
                if (categoryView4 != null) {
                    categoryView4.dismissLoading();
                }
                return;
            }
            case 1: {
                BaseViewModel presenter = this.presenter;
                // Reached when any of the three zipped sources in onNavigatorSet fails. The error
                // is logged at debug level with its message, while the other error branches use
                // Log.e.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CategoryView categoryView = (CategoryView) presenter.getNavigator();
                if (categoryView != null) {
                    categoryView.dismissLoading();
                }
                CategoryView categoryView2 = (CategoryView) presenter.getNavigator();
                if (categoryView2 != null) {
                    categoryView2.showToastRes(R.string.something_wrong);
                }
                Log.d("LiveCategoriesActivity",
                        Intrinsics.stringPlus("onInitialize: Error getting the categories and custom categories => ",
                        th.getMessage()));
                return;
            }
            case 2: {
                LiveCategoriesPresenter presenter = this.presenter;
                Pair refreshObject = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Looper.myLooper returns the calling thread's looper, which need not be the main
                // one, and checkNotNull throws on a thread without one. Posting runs
                // CategoryRefreshTask with mode 0 later on that looper, not inside this callback.
                Looper mainLooper = Looper.myLooper();
                Intrinsics.checkNotNull(mainLooper);
                new Handler(mainLooper).post(new CategoryRefreshTask(refreshObject, presenter, 0));
                return;
            }
            case 3: {
                BaseViewModel presenter = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CategoryView categoryView = (CategoryView) presenter.getNavigator();
                if (categoryView != null) {
                    categoryView.dismissLoading();
                }
                CategoryView categoryView2 = (CategoryView) presenter.getNavigator();
                if (categoryView2 != null) {
                    categoryView2.showToastRes(R.string.something_wrong);
                }
                Log.e("LiveCategoriesActivity", "onRefreshClick: Error refreshing the list of categories");
                return;
            }
            case 4: {
                LiveCategoriesPresenter presenter = this.presenter;
                Pair refreshObject = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Same as case 2, except that the task gets mode 1.
                Looper mainLooper = Looper.myLooper();
                Intrinsics.checkNotNull(mainLooper);
                new Handler(mainLooper).post(new CategoryRefreshTask(refreshObject, presenter, 1));
                return;
            }
            case 5: {
                BaseViewModel presenter = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CategoryView categoryView = (CategoryView) presenter.getNavigator();
                if (categoryView != null) {
                    categoryView.dismissLoading();
                }
                CategoryView categoryView2 = (CategoryView) presenter.getNavigator();
                if (categoryView2 != null) {
                    categoryView2.showToastRes(R.string.something_wrong);
                }
                Log.e("LiveCategoriesActivity", "checkListOfLiveStreams: Error checking the new list of lives");
                return;
            }
            case 6: {
                BaseViewModel presenter = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CategoryView categoryView = (CategoryView) presenter.getNavigator();
                if (categoryView != null) {
                    categoryView.dismissLoading();
                }
                CategoryView categoryView2 = (CategoryView) presenter.getNavigator();
                if (categoryView2 != null) {
                    categoryView2.showToastRes(R.string.something_wrong);
                }
                Log.e("LiveCategoriesActivity",
                        Intrinsics.stringPlus("saveNewServerStreams: Error saving the new list of added streams => ",
                        th.getMessage()));
                return;
            }
            default: {
                LiveCategoriesPresenter presenter = this.presenter;
                // obj is the list produced by the stream insert, or the empty list from
                // StreamSaveCallback, and is not read. onNavigatorSet then shows loading again and
                // reloads everything, so the new counts appear.
                List savedStreams = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CategoryView categoryView = presenter.getNavigator();
                if (categoryView != null) {
                    categoryView.dismissLoading();
                }
                CategoryView categoryView2 = presenter.getNavigator();
                if (categoryView2 != null) {
                    categoryView2.showToastRes(R.string.everything_is_updated);
                }
                presenter.onNavigatorSet();
                return;
            }
        }
    }
}
