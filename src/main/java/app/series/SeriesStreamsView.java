/*
 * Navigator callbacks the series streams view model uses to drive its screen: title, favourites,
 * all streams, timestamps and strings.
 */
package app.series;

import androidx.annotation.NonNull;

import app.base.ui.BaseView;

public interface SeriesStreamsView extends BaseView {

    void showTitle(@NonNull final String title);

    void openFavourites();

    void openAllStreams();

    long getTimestamp();

    String getStringResource(final int resId);
}
