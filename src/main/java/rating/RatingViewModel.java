package rating;

import android.view.View;

import androidx.databinding.ObservableField;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.data.api.model.serie.SeriesEpisodeInfo;

import episodes.SeriesDetailsListener;

/**
 * One row of the series details episode list: the episode's title, rating and plot; a click
 * plays the episode. title and primaryText hold one object, subtitle and secondaryText
 * another.
 */
public final class RatingViewModel {
    public final SeriesEpisode episode;
    public final SeriesDetailsListener listener;
    public final ObservableField<String> title;
    public final ObservableField<String> primaryText;
    public final ObservableField<Float> rating;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> secondaryText;

    public RatingViewModel(SeriesEpisode episode, SeriesDetailsListener listener) {
        this.episode = episode;
        this.listener = listener;
        SeriesEpisodeInfo info = episode.getInfo();
        // One field under two names, so a layout bound to either name sees the same updates.
        title = primaryText = new ObservableField<>(episode.getTitle());
        // A missing info or a missing rating shows as 0.
        rating = new ObservableField<>(info == null || info.getRating() == null ? 0.0f : info.getRating().floatValue());
        // Without info, the plot is null.
        subtitle = secondaryText = new ObservableField<>(info == null ? null : info.getPlot());
    }

    public final void onClick(View view) {
        listener.onEpisodeSelected(episode);
    }

    /**
     * Card clicks and row clicks both play the episode.
     */
    public final void onCardClick(View view) {
        onClick(view);
    }
}
