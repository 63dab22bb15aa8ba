/*
 * Toggles a series stream's favourite state from a row, with mode telling which step runs. The
 * constructor taking the activity first builds mode 0, which may run on any thread and only posts
 * a mode 1 copy through runOnUiThread. The constructor taking the stream first builds mode 1,
 * which updates the row's icon and the stream's flag and timestamp on the UI thread. When the
 * activity has a view model, the changed stream is then passed to
 * OneStoreApp.AppProvider.subscribeToGroup.
 */
package app.series;

import android.view.View;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.series.streams.SeriesStreamsActivity;

import app.data.local.LocalSeriesStream;

import app.ui.binding.ListItemBaseBinding;

public final class StreamFavouriteToggleRunnable implements Runnable {
    public final int mode;
    public final SeriesStreamsActivity streamListener;
    public final LocalSeriesStream localSeriesStream;
    public final ListItemBaseBinding seriesStreamItemBinding;


    /**
     * Argument order alone selects the mode, since both constructors take the same three types.
     */
    public StreamFavouriteToggleRunnable(final SeriesStreamsActivity streamListener,
                                         final LocalSeriesStream localSeriesStream,
                                         final ListItemBaseBinding seriesStreamItemBinding) {
        this.mode = 0;
        this.streamListener = streamListener;
        this.localSeriesStream = localSeriesStream;
        this.seriesStreamItemBinding = seriesStreamItemBinding;
    }


    public StreamFavouriteToggleRunnable(final LocalSeriesStream localSeriesStream,
                                         final ListItemBaseBinding seriesStreamItemBinding,
                                         final SeriesStreamsActivity streamListener) {
        this.mode = 1;
        this.localSeriesStream = localSeriesStream;
        this.seriesStreamItemBinding = seriesStreamItemBinding;
        this.streamListener = streamListener;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final SeriesStreamsActivity streamListener = this.streamListener;
                final LocalSeriesStream localSeriesStream = this.localSeriesStream;
                final ListItemBaseBinding seriesStreamItemBinding = this.seriesStreamItemBinding;

                streamListener.runOnUiThread(new StreamFavouriteToggleRunnable(localSeriesStream, seriesStreamItemBinding, streamListener));
                return;
            }
            default: {
                final LocalSeriesStream localSeriesStream = this.localSeriesStream;
                final ListItemBaseBinding seriesStreamItemBinding = this.seriesStreamItemBinding;
                final SeriesStreamsActivity streamListener = this.streamListener;

                // Flip the favourite flag; a favourite remembers when it was marked.
                final boolean wasFavourite = localSeriesStream.isFavourite;
                // The icon follows the new state, read from the old flag before it flips: a stream
                // that was not a favourite shows the icon, and one that was hides it.
                seriesStreamItemBinding.rightImage.setVisibility(wasFavourite ? View.GONE : View.VISIBLE);
                localSeriesStream.isFavourite = !localSeriesStream.isFavourite;
                // For example, marking a stream stores the current epoch milliseconds, and
                // unmarking it stores -1.
                localSeriesStream.isFavouriteAt = localSeriesStream.isFavourite ? System.currentTimeMillis() : -1L;
                // When the activity has no view model, nothing beyond this object and the row's
                // icon is updated here.
                if (streamListener.viewModel != null) {
                    OneStoreApp.AppProvider.subscribeToGroup(localSeriesStream);
                }
                return;
            }
        }
    }
}
