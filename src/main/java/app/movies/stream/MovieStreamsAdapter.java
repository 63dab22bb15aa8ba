package app.movies.stream;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;

import bindings.FavouriteItemBaseBinding;

import app.device.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.local.LocalMovie;

import checks.Preconditions;

/**
 * Grid of movies; replace the movies list and notify the adapter to show new data.
 */
public final class MovieStreamsAdapter extends RecyclerView.Adapter {
    /**
     * Row that should take focus on bind until focusHandled is set.
     */
    public int focusedPosition;
    public boolean focusHandled;
    public ItemFocusListener focusListener;
    public MovieStreamListener listener;
    public List<LocalMovie> movies = new ArrayList<>();

    public final class MovieViewHolder extends BaseViewHolder {
        public final FavouriteItemBaseBinding binding;

        public MovieViewHolder(FavouriteItemBaseBinding movieStreamItemBinding) {
            super(movieStreamItemBinding.q);
            Preconditions.checkNotNullExpressionValue(movieStreamItemBinding.q, "movieStreamItemBinding.root");
            this.binding = movieStreamItemBinding;
        }

        @Override
        public void bind(int i) {
            MovieStreamsAdapter movieStreamsAdapter = MovieStreamsAdapter.this;
            LocalMovie movie = movieStreamsAdapter.movies.get(i);
            MovieStreamsAdapter movieStreamsAdapter2 = MovieStreamsAdapter.this;
            LocalMovie localMovie = movie;
            MovieStreamListener movieStreamListener = movieStreamsAdapter2.listener;
            // Without a listener the row keeps its previous binding and handlers, so a reused view
            // may show stale data.
            if (movieStreamListener != null) {
                MovieStreamItemViewModel movieStreamItemViewModel = new MovieStreamItemViewModel(localMovie, movieStreamListener);
                this.binding.setViewModel(movieStreamItemViewModel);
                // Applies the new view model at once instead of on the next frame.
                this.binding.g();
                Context context = this.binding.q.getContext();
                Preconditions.checkNotNullExpressionValue(context, "movieStreamItemBinding.root.context");
                // Focus background and focus tracking are only needed on TV, where rows are moved
                // through with a remote.
                if (DeviceUtils.isTv(context)) {
                    this.binding.q.setBackgroundResource(R.drawable.movie_stream_item_bg);
                    this.binding.q.setOnFocusChangeListener(new FocusChangeListener(movieStreamsAdapter2, i));
                }
                // Takes focus once for the saved position; the owner must set focusHandled or
                // later rebinds will steal focus again.
                if (i == movieStreamsAdapter2.focusedPosition && !movieStreamsAdapter2.focusHandled) {
                    this.binding.q.requestFocus();
                }
                if (localMovie.isFavourite) {
                    this.binding.favouriteIcon.setVisibility(0);
                } else {
                    this.binding.favouriteIcon.setVisibility(8);
                }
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
        // Inflated with no parent; RecyclerView attaches the view itself.
        FavouriteItemBaseBinding binding = (FavouriteItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.movie_stream_item, null, false, null);
        Preconditions.checkNotNullExpressionValue(binding, "inflate(\n               …nt.context)\n            )");
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        Preconditions.checkNotNull(baseViewHolder, "holder");
        baseViewHolder.bind(position);
    }
}
