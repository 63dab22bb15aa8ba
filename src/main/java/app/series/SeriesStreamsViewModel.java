/*
 * Holds the series streams screen's state and turns button clicks into navigator calls. The state
 * is a live list of streams and an observable title that shows "--" until a result callback
 * replaces it. Each click handler does nothing when no navigator is attached.
 */
package app.series;

import checks.Preconditions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;

import app.data.local.LocalSeriesStream;

import app.data.sync.AppRepository;

import java.util.List;

public final class SeriesStreamsViewModel extends BaseViewModel<SeriesStreamsView> {
    public final MutableLiveData<List<LocalSeriesStream>> streams;
    public final ObservableField<String> title;


    public SeriesStreamsViewModel(final AppRepository dataManager,
                                  final Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.streams = new MutableLiveData<>();
        this.title = new ObservableField<>("--");
    }


    public final void onFavouritesClick(@NonNull final View view) {
        final SeriesStreamsView navigator = this.getNavigator();
        if (navigator != null)
            navigator.openFavourites();
    }


    public final void onAllClick(@NonNull final View view) {
        final SeriesStreamsView navigator = this.getNavigator();
        if (navigator != null)
            navigator.openAllStreams();
    }


    /**
     * The back button of the default layout.
     */
    public final void onPrimaryClick(@NonNull final View view) {
        // The primary button opens favourites and the secondary button opens all streams, both
        // through the same handlers as the dedicated buttons.
        onFavouritesClick(view);
    }

    /**
     * The search button of the default layout.
     */
    public final void onSecondaryClick(@NonNull final View view) {
        onAllClick(view);
    }

    /**
     * No setup is needed once the navigator attaches; data arrives through the callbacks that
     * write streams and title.
     */
    @Override
    public void onNavigatorSet() {
    }
}
