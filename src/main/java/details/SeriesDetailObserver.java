package details;

import androidx.lifecycle.Observer;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.ui.series.details.SeriesStreamDetailsActivity;

import episodes.EpisodesAdapter;

import java.util.List;

/**
 * Puts the details view model's lists on the screen: kind 0 the episodes of the season on screen,
 * any other kind the cast text.
 */
public final class SeriesDetailObserver implements Observer<Object> {
    public final SeriesStreamDetailsActivity activity;
    public final int kind;

    public SeriesDetailObserver(SeriesStreamDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        if (kind == 0) {
            // The unchecked cast is not checked per element; a wrong item type only fails when a
            // row is bound. Each change builds a new adapter, so the list starts again from the
            // top.
            activity.getBinding().mRecyclerView.setAdapter(new EpisodesAdapter((List<SeriesEpisode>) value, activity, activity.viewModel));
        } else {
            // Any other kind must carry a String, or the cast throws.
            activity.getBinding().mTitleView.setText((String) value);
        }
    }
}
