package episodes;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;

/**
 * Receives the episode picked in the details screen's episode list.
 */
public interface SeriesDetailsListener {

    /**
     * Called with the tapped episode; the details activity is passed as this listener.
     */
    void onEpisodeSelected(SeriesEpisode seriesEpisode);
}
