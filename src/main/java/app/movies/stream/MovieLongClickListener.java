/*
 * Routes a long press on a movie card to the listener held by that card's item view model. It
 * passes the movie and the holder's binding so the listener can change the card. Returning true
 * consumes the press, so no click is fired for it.
 */
package app.movies.stream;

import android.view.View;

import app.ui.binding.ItemCardBinding;

import app.data.local.LocalMovie;

import checks.Preconditions;

public final class MovieLongClickListener implements View.OnLongClickListener {
    public final MovieStreamsAdapter.MovieViewHolder holder;
    public final MovieStreamItemViewModel viewModel;
    public final LocalMovie movie;

    public MovieLongClickListener(MovieStreamItemViewModel movieStreamItemViewModel, LocalMovie localMovie, MovieStreamsAdapter.MovieViewHolder movieViewHolder) {
        this.viewModel = movieStreamItemViewModel;
        this.movie = localMovie;
        this.holder = movieViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MovieStreamItemViewModel movieStreamItemViewModel = this.viewModel;
        LocalMovie localMovie = this.movie;
        MovieStreamsAdapter.MovieViewHolder movieViewHolder = this.holder;
        Preconditions.checkNotNull(movieStreamItemViewModel, "$viewModel");
        Preconditions.checkNotNull(localMovie, "$localMovie");
        Preconditions.checkNotNull(movieViewHolder, "this$0");
        // The binding is read from the holder when the press happens rather than stored in this
        // listener.
        ItemCardBinding favouriteItemBaseBinding = movieViewHolder.binding;
        Preconditions.checkNotNull(localMovie, "localMovie");
        Preconditions.checkNotNull(favouriteItemBaseBinding, "movieStreamItemBinding");
        // The adapter builds the item view model only when it has a non-null listener, so this
        // call has a listener to reach.
        movieStreamItemViewModel.listener.onMovieLongPressed(localMovie, favouriteItemBaseBinding);
        return true;
    }
}
