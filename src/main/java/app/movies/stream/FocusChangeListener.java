/*
 * Reports focus gained by a list item to the focus listener of the adapter that built it, passing
 * the item's adapter position. One class serves both movie and series adapters: the constructor
 * overload fixes the mode, and onFocusChange casts owner back to the matching adapter type.
 */
package app.movies.stream;

import android.view.View;

import app.series.AdapterSelectionListener;
import app.series.SeriesStreamsAdapter;

import checks.Preconditions;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // 0: owner is a MovieStreamsAdapter; 1: owner is a SeriesStreamsAdapter.
    public final int mode;
    public final Object owner;
    /**
     * Adapter position captured at bind time and reported unchanged when the item gains focus.
     */
    public final int position;

    public FocusChangeListener(MovieStreamsAdapter movieStreamsAdapter, int i) {
        this.mode = 0;
        this.owner = movieStreamsAdapter;
        this.position = i;
    }

    public FocusChangeListener(SeriesStreamsAdapter seriesStreamsAdapter, int i) {
        this.mode = 1;
        this.owner = seriesStreamsAdapter;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                MovieStreamsAdapter movieStreamsAdapter = (MovieStreamsAdapter) this.owner;
                Preconditions.checkNotNull(movieStreamsAdapter, "this$0");
                // Only gaining focus is reported; losing focus is ignored.
                if (hasFocus) {
                    ItemFocusListener itemFocusListener = movieStreamsAdapter.focusListener;
                    // No listener registered on the adapter means the event is dropped.
                    if (itemFocusListener == null) {
                        return;
                    }
                    itemFocusListener.onItemFocused(this.position);
                }
                return;
            }
            default: {
                // Same flow as the movie case, read from the series adapter's own focusListener.
                SeriesStreamsAdapter seriesStreamsAdapter = (SeriesStreamsAdapter) this.owner;
                Preconditions.checkNotNull(seriesStreamsAdapter, "this$0");
                if (hasFocus) {
                    AdapterSelectionListener selectionListener = seriesStreamsAdapter.focusListener;
                    if (selectionListener == null) {
                        return;
                    }
                    selectionListener.onItemFocused(this.position);
                }
                return;
            }
        }
    }
}
