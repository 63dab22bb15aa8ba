/*
 * Routes the results of the presenter's database queries into its shared state, choosing the
 * handling by the callback id fixed at construction. Ids 0 and 2 receive a category with its
 * streams, id 1 the category list, id 3 the favourite streams, and any other id (4 in the
 * presenter) all streams. Results land in the presenter's streams LiveData, categoryTitle,
 * categories and selectedIndex, or go straight to the navigator. The presenter's subscriptions
 * deliver them on its ui scheduler.
 */
package ui.live.player;

import ae.one.store.R;

import android.util.Log;

import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveCategoryWithLocalLiveStreams;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class LiveStreamsConsumer implements Consumer {
    public final int callbackId;
    public final LiveStreamsPresenter presenter;

    @Override
    public final void accept(Object obj) {
        switch (callbackId) {
            // Initial load of one category: the streams feed the streams LiveData, and loading is
            // dismissed only after the title is set.
            case 0: {
                LiveStreamsPresenter presenter = this.presenter;
                LocalLiveCategoryWithLocalLiveStreams localLiveCategoryWithLocalLiveStreams = (LocalLiveCategoryWithLocalLiveStreams) obj;
                presenter.streams.setValue(localLiveCategoryWithLocalLiveStreams.localLiveStreams);
                presenter.categoryTitle.set(localLiveCategoryWithLocalLiveStreams.localLiveCategory.categoryName);
                PlayerView navigator = presenter.getNavigator();
                if (navigator != null) {
                    navigator.dismissLoading();
                }
                return;
            }
            // Id 1: categories arrive; selectedIndex becomes the index whose row id equals the
            // navigator position, or -1 if none matches or there is no navigator.
            case 1: {
                LiveStreamsPresenter presenter = this.presenter;
                List list = (List) obj;
                presenter.categories = list;
                Iterator iterator = list.iterator();
                // For example, category ids 7, 9 and 12 with navigator position 9 give
                // selectedIndex 1. A missing navigator makes every comparison false, so the loop
                // ends with -1.
                int i3 = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    long categoryId = ((LocalLiveCategory) iterator.next()).identifier;
                    PlayerView navigator = presenter.getNavigator();
                    if (navigator != null && categoryId == ((int) navigator.getPosition())) {
                        break;
                    }
                    i3++;
                }
                presenter.selectedIndex = i3;
                return;
            }
            // Reload after a next/previous category step: the streams bypass the LiveData and go
            // straight to the navigator.
            case 2: {
                LiveStreamsPresenter presenter = this.presenter;
                LocalLiveCategoryWithLocalLiveStreams localLiveCategoryWithLocalLiveStreams = (LocalLiveCategoryWithLocalLiveStreams) obj;
                PlayerView navigator = presenter.getNavigator();
                if (navigator != null) {
                    navigator.setStreams(localLiveCategoryWithLocalLiveStreams.localLiveStreams);
                }
                presenter.categoryTitle.set(localLiveCategoryWithLocalLiveStreams.localLiveCategory.categoryName);
                return;
            }
            case 3: {
                LiveStreamsPresenter presenter = this.presenter;
                List list = (List) obj;
                PlayerView loadingNavigator = presenter.getNavigator();
                if (loadingNavigator != null) {
                    loadingNavigator.dismissLoading();
                }
                // An empty favourites list still dismisses loading but leaves streams and the
                // title untouched, so on a first load the title stays "--".
                if (!list.isEmpty()) {
                    presenter.streams.setValue(list);
                    PlayerView navigator = presenter.getNavigator();
                    presenter.categoryTitle.set(navigator != null ? navigator.getStreamUrl(R.string.word_favourites) : null);
                    Log.d("LiveStreamsActivity", "onInitialize: => the list of streams => " + list.size());
                }
                return;
            }
            // Reached by id 4 and any other id. Unlike id 3, an empty list is still published and
            // titled here.
            default: {
                LiveStreamsPresenter presenter = this.presenter;
                List list = (List) obj;
                presenter.streams.setValue(list);
                PlayerView navigator = presenter.getNavigator();
                presenter.categoryTitle.set(navigator != null ? navigator.getStreamUrl(R.string.word_all) : null);
                Log.d("LiveStreamsActivity", "onInitialize: => the list of streams => " + list.size());
                PlayerView navigator2 = presenter.getNavigator();
                if (navigator2 != null) {
                    navigator2.dismissLoading();
                }
                return;
            }
        }
    }

    public LiveStreamsConsumer(LiveStreamsPresenter presenter, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = presenter;
    }
}
