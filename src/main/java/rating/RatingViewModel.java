package rating;

import android.view.View;

import androidx.databinding.ObservableField;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.data.api.model.serie.SeriesEpisodeInfo;

import episodes.SeriesDetailsListener;

/**
 * One row of the series details episode list: the episode's title, rating and plot; a click
 * plays the episode. title, c and primaryText hold one object, rating and e another, subtitle,
 * d and secondaryText a third.
 */
public final class RatingViewModel {
    public final SeriesEpisode episode;
    public final SeriesDetailsListener listener;
    public final ObservableField<String> title;
    public final ObservableField<String> c, primaryText;
    public final ObservableField<Float> rating;
    public final ObservableField<Float> e;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> d, secondaryText;

    public RatingViewModel(SeriesEpisode episode, SeriesDetailsListener listener) {
        this.episode = episode;
        this.listener = listener;
        SeriesEpisodeInfo info = episode.getInfo();
        title = c = primaryText = new ObservableField<>(episode.getTitle());
        rating = e = new ObservableField<>(info == null || info.getRating() == null ? 0.0f : info.getRating().floatValue());
        subtitle = d = secondaryText = new ObservableField<>(info == null ? null : info.getPlot());
    }

    public final void onClick(View view) {
        listener.onEpisodeSelected(episode);
    }

    public final void a(View view) {
        onClick(view);
    }

    public final void onCardClick(View view) {
        onClick(view);
    }
}
