/*
 * Binds a list of LocalMovie entries to movie cards in a RecyclerView. Each bind builds a
 * MovieStreamItemViewModel around the shared MovieStreamListener, sets the favourite icon from the
 * movie's flag, and attaches a MovieLongClickListener to the card. On TV devices it also attaches
 * a FocusChangeListener that reports the position to focusListener. The movies list, both
 * listeners and the focus fields are public and set by the caller.
 */
package app.movies.stream;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;

import app.ui.binding.ItemCardBinding;

import app.device.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.local.LocalMovie;

import checks.Preconditions;

public final class MovieStreamsAdapter extends RecyclerView.Adapter {
    /**
     * The item bound at this position requests focus each time it is bound, as long as
     * focusHandled is false.
     */
    public int focusedPosition;
    public boolean focusHandled;
    /**
     * Receives focus events only on TV, where bind attaches the focus listener.
     */
    public ItemFocusListener focusListener;
    public MovieStreamListener listener;
    /**
     * getItemCount and bind both read this list, so replacing it needs an adapter notify to keep
     * RecyclerView's positions in step.
     */
    public List<LocalMovie> movies = new ArrayList<>();

    public final class MovieViewHolder extends BaseViewHolder {
        public final ItemCardBinding binding;

        public MovieViewHolder(ItemCardBinding movieStreamItemBinding) {
            super(movieStreamItemBinding.getRoot());
            Preconditions.checkNotNullExpressionValue(movieStreamItemBinding.getRoot(), "movieStreamItemBinding.root");
            this.binding = movieStreamItemBinding;
        }

        @Override
        public void bind(int i) {
            MovieStreamsAdapter movieStreamsAdapter = MovieStreamsAdapter.this;
            LocalMovie movie = movieStreamsAdapter.movies.get(i);
            MovieStreamsAdapter movieStreamsAdapter2 = MovieStreamsAdapter.this;
            LocalMovie localMovie = movie;
            MovieStreamListener movieStreamListener = movieStreamsAdapter2.listener;
            // The listener must be set before items are bound: without it bind skips everything,
            // and the card keeps whatever view model it last had.
            if (movieStreamListener != null) {
                MovieStreamItemViewModel movieStreamItemViewModel = new MovieStreamItemViewModel(localMovie, movieStreamListener);
                this.binding.setViewModel(movieStreamItemViewModel);
                // Applies the new view model immediately instead of at the next frame, so the card
                // shows this movie before focus and icon changes below.
                this.binding.executePendingBindings();
                Context context = this.binding.getRoot().getContext();
                Preconditions.checkNotNullExpressionValue(context, "movieStreamItemBinding.root.context");
                // Only TV gets the focus background and the focus listener; on other devices
                // focusListener receives no events.
                if (DeviceUtils.isTv(context)) {
                    this.binding.getRoot().setBackgroundResource(R.drawable.movie_stream_item_bg);
                    this.binding.getRoot().setOnFocusChangeListener(new FocusChangeListener(movieStreamsAdapter2, i));
                }
                if (i == movieStreamsAdapter2.focusedPosition && !movieStreamsAdapter2.focusHandled) {
                    this.binding.getRoot().requestFocus();
                }
                // Set on every bind because a recycled holder may still show the previous movie's
                // icon state.
                if (localMovie.isFavourite) {
                    this.binding.favouriteIcon.setVisibility(View.VISIBLE);
                } else {
                    this.binding.favouriteIcon.setVisibility(View.GONE);
                }
                // The long press is attached to the card view, not the root that receives focus.
                this.binding.card.setOnLongClickListener(new MovieLongClickListener(movieStreamItemViewModel, localMovie, this));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCardBinding binding = (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.movie_stream_item, null, false, null);
        Preconditions.checkNotNullExpressionValue(binding, "inflate(\n               …nt.context)\n            )");
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from onCreateViewHolder as a MovieViewHolder, so the cast holds.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        Preconditions.checkNotNull(baseViewHolder, "holder");
        baseViewHolder.bind(position);
    }
}
