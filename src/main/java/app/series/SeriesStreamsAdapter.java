/*
 * Shows a list of LocalSeriesStream rows in a RecyclerView. onCreateViewHolder inflates a
 * ListItemBaseBinding for each holder, and onBindViewHolder hands the position to
 * SeriesStreamViewHolder.bind. That method builds a SeriesStreamItemViewModel for the stream at
 * that position and wires focus, the favourite icon and long clicks. Callers fill streams and set
 * listener before rows are bound.
 */
package app.series;

import ae.one.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;

import app.data.local.LocalSeriesStream;

import app.device.DeviceUtils;

import app.movies.stream.FocusChangeListener;

import app.profiles.dialog.ProfileLongClickListener;

import app.ui.binding.ListItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

public final class SeriesStreamsAdapter extends RecyclerView.Adapter {
    public List<LocalSeriesStream> streams;

    public SeriesStreamListener listener;

    public AdapterSelectionListener focusListener;

    /**
     * The row at this position requests focus when it is bound while hasInitialFocus is false. It
     * defaults to 0, so the first row takes focus unless a caller changes either field.
     */
    public int focusPosition;

    public boolean hasInitialFocus;


    public SeriesStreamsAdapter() {
        streams = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder as a BaseViewHolder, so this cast holds for
        // this adapter.
        final BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bind(i);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup viewGroup,
            final int i) {
        final ListItemBaseBinding seriesStreamItemBinding = ListItemBaseBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                null,
                false
        );

        return new SeriesStreamsAdapter.SeriesStreamViewHolder(seriesStreamItemBinding);
    }


    @Override
    public int getItemCount() {
        return this.streams.size();
    }


    public final class SeriesStreamViewHolder extends BaseViewHolder {
        public static final int defaultViewType = 0;

        public final ListItemBaseBinding binding;

        public SeriesStreamViewHolder(@NonNull final ListItemBaseBinding seriesStreamItemBinding) {
            super(seriesStreamItemBinding.getRoot());
            this.binding = seriesStreamItemBinding;
        }

        @Override
        public void bind(final int position) {
            // With no listener set, bind does nothing, and the row keeps whatever its binding last
            // showed.
            if (listener != null) {
                final LocalSeriesStream localSeriesStream = streams.get(position);

                final SeriesStreamItemViewModel model = new SeriesStreamItemViewModel(localSeriesStream, listener);
                binding.setModel(model);
                binding.executePendingBindings();

                // On TV the row gets a focus background and a FocusChangeListener carrying the
                // adapter and this position; touch devices get a long-click listener instead,
                // further down.
                if (DeviceUtils.isTv(binding.getRoot().getContext())) {
                    binding.card.getRootView().setBackgroundResource(R.drawable.movie_stream_item_bg);
                    binding.card.getRootView().setOnFocusChangeListener(new FocusChangeListener(SeriesStreamsAdapter.this, position));
                }

                if (position == focusPosition && !hasInitialFocus) {
                    binding.card.getRootView().requestFocus();
                }

                // Visibility is set both ways because holders are reused; otherwise a recycled row
                // would keep the previous stream's icon.
                if (localSeriesStream.isFavourite) {
                    binding.rightImage.setVisibility(View.VISIBLE);
                } else {
                    binding.rightImage.setVisibility(View.GONE);
                }
                if (!DeviceUtils.isTv(binding.getRoot().getContext())) {
                    binding.card.setOnLongClickListener(new ProfileLongClickListener(model, this));
                }
            }
        }
    }
}
