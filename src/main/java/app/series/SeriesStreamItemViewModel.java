/*
 * Wraps one LocalSeriesStream for a data-bound list row: the constructor copies the stream's name,
 * rating and cover into observable fields, and a click hands the stream back to the listener. The
 * static loadCover fetches an image into a view with Glide, replacing the address's scheme with
 * https and keeping its host and path.
 */
package app.series;

import ae.one.store.R;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import app.data.local.LocalSeriesStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class SeriesStreamItemViewModel {
    public final LocalSeriesStream stream;
    public final SeriesStreamListener listener;
    public final ObservableField<String> name;
    public final ObservableField<String> rating;
    public final ObservableField<String> cover;
    // The row's second text: the rating.
    public final ObservableField<String> plot;


    public SeriesStreamItemViewModel(@NonNull final LocalSeriesStream localSeriesStream, SeriesStreamListener seriesStreamListener) {
        super();

        this.stream = localSeriesStream;
        this.listener = seriesStreamListener;
        this.name = new ObservableField<>(localSeriesStream.name);
        this.rating = new ObservableField<>(localSeriesStream.rating);
        this.cover = new ObservableField<>(localSeriesStream.cover);
        // plot is the same field object as rating, so a later set on either one changes both.
        this.plot = this.rating;
    }


    // Loads the image over https, with the default stream image as fallback.
    public static final void loadCover(@NonNull final AppCompatImageView view, @NonNull final String url) {
        ((RequestBuilder) Glide.with(view.getContext()).load(Uri.parse(url).buildUpon().scheme("https").build())
                .placeholder(R.drawable.default_movie_stream_image)).into(view);
    }

    /**
     * The view argument is ignored; the listener always receives the stream this model was built
     * with.
     */
    public final void onItemClick(@NonNull final View view) {
        listener.onStreamSelected(stream);
    }
}
