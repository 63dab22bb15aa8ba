/*
 * Each instance is built with one target and one value and is then run on the UI thread, where run
 * does a single hand-off that depends on kind and returns. All three fields are final and set
 * together, so every run of an instance acts on the same target with the same value. The category
 * kinds attach an adapter to the list view. The search kinds keep the screen's current adapter and
 * swap only its list and its focus flag.
 */
package app.profiles;

import android.annotation.SuppressLint;

import app.live.categories.CategoryAdapter;
import app.model.season.SeasonListAdapter;
import app.model.season.SeasonListDialog;

import com.belnofen.store.ui.live.categories.LiveCategoriesActivity;
import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;
import com.belnofen.store.ui.movies.categories.MovieCategoriesActivity;
import com.belnofen.store.ui.movies.streams.MovieStreamsActivity;
import com.belnofen.store.ui.series.categories.SeriesCategoriesActivity;
import com.belnofen.store.ui.series.streams.SeriesStreamsActivity;

import java.util.List;

import ui.live.player.LiveStreamsPresenter;
import ui.live.player.PlayerView;

/**
 * One runnable that hands a list to a screen's adapter on the UI thread, shared by the category,
 * stream and season screens; the constructor chosen sets kind, and kind decides how target is cast
 * in run. The presenter form replays a stream url instead.
 */
public final class SeasonListUpdater implements Runnable {
    /**
     * Codes: 0 live player replay, 1 season list dialog, 2 live categories, 3 movie categories,
     * 4 series categories, 5 series search, 6 movie search, 7 live player search, 8 live streams
     * search.
     */
    public final int kind;
    /**
     * Each constructor sets kind and target together, so the runtime type of target always matches
     * kind, and run relies on that for its casts.
     */
    public final Object target;
    /**
     * For kinds 1 to 8 this is a List; for kind 0 it is a String.
     */
    public final Object value;

    public SeasonListUpdater(LiveStreamsPresenter presenter, String url) {
        kind = 0;
        target = presenter;
        value = url;
    }

    public SeasonListUpdater(SeasonListDialog dialog, List list) {
        kind = 1;
        target = dialog;
        value = list;
    }

    /**
     * Here the list comes first, unlike every other list constructor; the parameter types alone
     * tell the overloads apart.
     */
    public SeasonListUpdater(List list, LiveCategoriesActivity activity) {
        kind = 2;
        target = activity;
        value = list;
    }

    public SeasonListUpdater(MovieCategoriesActivity activity, List list) {
        kind = 3;
        target = activity;
        value = list;
    }

    public SeasonListUpdater(SeriesCategoriesActivity activity, List list) {
        kind = 4;
        target = activity;
        value = list;
    }

    public SeasonListUpdater(SeriesStreamsActivity activity, List list) {
        kind = 5;
        target = activity;
        value = list;
    }

    public SeasonListUpdater(MovieStreamsActivity activity, List list) {
        kind = 6;
        target = activity;
        value = list;
    }

    public SeasonListUpdater(VlcLiveStreamsActivity activity, List list) {
        kind = 7;
        target = activity;
        value = list;
    }

    public SeasonListUpdater(LiveStreamsActivity activity, List list) {
        kind = 8;
        target = activity;
        value = list;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void run() {
        switch (kind) {
            case 0: {
                // Delayed replay of the same stream after a player error.
                LiveStreamsPresenter presenter = (LiveStreamsPresenter) target;
                PlayerView navigator = presenter.getNavigator();
                // getNavigator may return null, and in that case run does nothing. Otherwise the
                // stored string is passed to showMessage.
                if (navigator != null) {
                    navigator.showMessage((String) value);
                }
                return;
            }
            case 1: {
                SeasonListDialog dialog = (SeasonListDialog) target;
                // The dialog itself serves as the SeasonListContract, so picking a row calls back
                // into this same dialog. A new adapter replaces any earlier one.
                dialog.getBinding().recyclerView.setAdapter(new SeasonListAdapter((List) value, dialog));
                return;
            }
            case 2: {
                // A new adapter is built for every list, so nothing of the previous one is kept.
                LiveCategoriesActivity activity = (LiveCategoriesActivity) target;
                CategoryAdapter adapter = new CategoryAdapter();
                adapter.items = (List) value;
                adapter.listener = activity;
                activity.getBinding().list.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                MovieCategoriesActivity activity = (MovieCategoriesActivity) target;
                // Kind 3 reuses the activity's own adapter. The items and clickListener must be
                // set before setAdapter, because bind leaves every card unbound while
                // clickListener is null.
                activity.adapter.items = (List) value;
                activity.adapter.clickListener = activity;
                activity.getBinding().recyclerView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                SeriesCategoriesActivity activity = (SeriesCategoriesActivity) target;
                // selectionListener is the adapter used here, and it is filled and attached in the
                // same order as in kind 3.
                activity.selectionListener.items = (List) value;
                activity.selectionListener.clickListener = activity;
                activity.getBinding().recyclerView.setAdapter(activity.selectionListener);
                activity.selectionListener.notifyDataSetChanged();
                return;
            }
            case 5: {
                // Search results: the filtered list replaces the adapter's list, the full list
                // stays with the screen.
                SeriesStreamsActivity activity = (SeriesStreamsActivity) target;
                activity.adapter.streams = (List) value;
                // Each search kind copies the screen's current searchVisible into its adapter's
                // focus flag before notifying, so the rebind sees the state at the moment of the
                // swap.
                activity.adapter.hasInitialFocus = activity.searchVisible;
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                MovieStreamsActivity activity = (MovieStreamsActivity) target;
                // This is the same swap for movies, through the fields movies and focusHandled.
                activity.adapter.movies = (List) value;
                activity.adapter.focusHandled = activity.searchVisible;
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                VlcLiveStreamsActivity activity = (VlcLiveStreamsActivity) target;
                // The live adapters take the list through setStreams rather than a field, and
                // their flag is focusRequested.
                activity.listAdapter.setStreams((List) value);
                activity.listAdapter.focusRequested = activity.searchVisible;
                activity.listAdapter.notifyDataSetChanged();
                return;
            }
            // Kind 8 is handled here as the default; no constructor sets any code outside 0 to 8.
            default: {
                LiveStreamsActivity activity = (LiveStreamsActivity) target;
                activity.adapter.setStreams((List) value);
                activity.adapter.focusRequested = activity.searchVisible;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
