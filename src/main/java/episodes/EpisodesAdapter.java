/*
 * Binds a season's episodes into rows, each with a seek bar that shows watch progress. Each row
 * gets a RatingViewModel that sends clicks to the SeriesDetailsListener. The CastModel supplies
 * the stored season and episode numbers, the stored position and the duration. Only the row whose
 * season and episode both match the stored pair shows progress, and every other row shows 0.
 */
package episodes;

import ae.one.store.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;
import app.ui.binding.AbstractRatingBinding;

import cast.CastModel;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;

import java.util.List;

import rating.RatingViewModel;

/**
 * The episodes of one season on the series details screen. The stored episode shows how far it
 * was watched.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final List<SeriesEpisode> episodes;
    public final SeriesDetailsListener listener;
    public final CastModel model;

    public EpisodesAdapter(List<SeriesEpisode> episodes, SeriesDetailsListener listener, CastModel model) {
        this.episodes = episodes;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the row root's layout parameters from the XML are not applied.
        AbstractRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.series_episode_details_item, null, false, null);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    public final class EpisodeViewHolder extends BaseViewHolder {
        public final AbstractRatingBinding binding;

        public EpisodeViewHolder(AbstractRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            SeriesEpisode episode = episodes.get(position);
            binding.setHandler(new RatingViewModel(episode, listener));
            // Applies the new handler right away instead of at the next frame, so a recycled row
            // doesn't show the previous episode.
            binding.executePendingBindings();
            // For example, with stored season 1, episode 2, position 600000 and duration 2400000,
            // the S01E02 bar is a quarter full.
            boolean stored = episode.getSeason() == model.resumeSeason && episode.getEpisodeNum() == model.selectedEpisode;
            // Every row shares the stored episode's duration as its maximum.
            binding.mSeekBar.setMax((int) model.duration);
            binding.mSeekBar.setProgress(stored ? (int) model.progress : 0);
        }
    }
}
