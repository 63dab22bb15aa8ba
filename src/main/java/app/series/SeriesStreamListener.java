package app.series;

import androidx.annotation.NonNull;

import app.data.local.LocalSeriesStream;

import app.ui.binding.ListItemBaseBinding;

/**
 * Callbacks from a series stream row to its screen.
 */
public interface SeriesStreamListener {

    /**
     * Triggered when a stream item is clicked.
     * */
    void onStreamSelected(@NonNull final LocalSeriesStream localSeriesStream);

    /**
     * Receives the row's binding along with the stream so the screen can update that row directly.
     */
    void onStreamFocused(@NonNull final LocalSeriesStream localSeriesStream,
                         @NonNull final ListItemBaseBinding seriesStreamItemBinding);

    /**
     * A long press on a row; the screen handles it as it handles the row's focus.
     */
    default void onItemLongClick(@NonNull final LocalSeriesStream localSeriesStream,
                                 @NonNull final ListItemBaseBinding seriesStreamItemBinding) {
        onStreamFocused(localSeriesStream, seriesStreamItemBinding);
    }
}
