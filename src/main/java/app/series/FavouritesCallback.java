/*
 * Receives a loaded result as an RxJava consumer and pushes it into SeriesStreamsViewModel, using
 * the mode to decide how to read the value and what title to show. Mode 0 takes a category with
 * its streams, mode 1 a list of favourite streams, and any other mode a list of all streams. Each
 * branch first dismisses the loading indicator, then sets the view model's streams and title.
 * Navigator calls are skipped while no navigator is attached.
 */
package app.series;

import ae.one.store.R;

import androidx.databinding.ObservableField;

import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;

import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class FavouritesCallback implements Consumer {

    /**
     * Selects the branch in accept, and the value passed in must match it: mode 0 casts to a
     * category-with-streams object and every other mode casts to List, so a mismatch throws
     * ClassCastException.
     */
    public final int mode;
    public final SeriesStreamsViewModel viewModel;

    public FavouritesCallback(final SeriesStreamsViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0: {
                // A category with its streams: show its name and its streams sorted by number, highest first.
                final LocalSeriesCategoryWithLocalSeriesStreams categoryWithStreams =
                        (LocalSeriesCategoryWithLocalSeriesStreams) value;
                final SeriesStreamsView navigator = this.viewModel.getNavigator();
                if (navigator != null)
                    navigator.dismissLoading();

                this.viewModel.title.set(categoryWithStreams.localSeriesCategory.categoryName);
                // sortedWith returns a new list and leaves the category's own list untouched; for
                // streams numbered 4, 9 and 1 the view gets 9, 4, 1.
                final List sortedStreams = CollectionsKt.sortedWith(categoryWithStreams.localSeriesStreams, new StreamTitleComparator<>());
                this.viewModel.streams.setValue(sortedStreams);
                return;
            }
            case 1: {
                final List localSeriesStreams = (List) value;
                final SeriesStreamsView navigator = this.viewModel.getNavigator();
                if (navigator != null)
                    navigator.dismissLoading();

                // The list is shown in the order it arrived, without sorting. If the navigator is
                // gone by the time the title is looked up, the title is set to null.
                this.viewModel.streams.setValue(localSeriesStreams);

                final ObservableField<String> title = this.viewModel.title;
                final SeriesStreamsView navigator2 = this.viewModel.getNavigator();

                String titleText = null;
                if (navigator2 != null)
                    titleText = navigator2.getStringResource(R.string.word_favourites);

                title.set(titleText);
                return;
            }
            default: {
                final List localSeriesStreams = (List) value;
                final SeriesStreamsView navigator = this.viewModel.getNavigator();
                if (navigator != null)
                    navigator.dismissLoading();

                this.viewModel.streams.setValue(localSeriesStreams);

                final ObservableField<String> title = this.viewModel.title;
                final SeriesStreamsView navigator2 = this.viewModel.getNavigator();

                String titleText = null;
                if (navigator2 != null)
                    titleText = navigator2.getStringResource(R.string.word_all);

                title.set(titleText);
                return;
            }
        }
    }
}
