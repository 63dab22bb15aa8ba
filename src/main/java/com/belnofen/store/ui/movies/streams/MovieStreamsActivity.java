/*
 * Shows the movie streams of one category or built-in list, filters them with a search box, and
 * opens details or toggles a favourite for a chosen item. The view model is built through the
 * shared factory and gets this activity as its navigator. Its movies LiveData is observed through
 * a TaskDispatcher. Search text goes to the view model, while setTitle filters the held allMovies
 * list and hands the result to a SeasonListUpdater on the UI thread. onResume picks the list to
 * load from the category extra and restores the scroll state that onPause saved.
 */
package com.belnofen.store.ui.movies.streams;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivity;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.StreamsBaseBinding;
import app.di.ViewModelFactory;
import app.dispatch.TaskDispatcher;
import app.data.local.LocalMovie;
import app.movies.stream.FavouriteToggleTask;
import app.movies.stream.ItemFocusListener;
import app.movies.stream.MovieStreamListener;
import app.movies.stream.MovieStreamsAdapter;
import app.movies.stream.MovieStreamsView;
import app.movies.stream.MovieStreamsViewModel;
import app.profiles.SeasonListUpdater;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.movies.details.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MovieStreamsActivity extends BaseActivity<StreamsBaseBinding, MovieStreamsViewModel> implements MovieStreamsView, MovieStreamListener {

    public static final int DEFAULT_VALUE = 0;

    public MovieStreamsAdapter adapter = new MovieStreamsAdapter();
    /**
     * Unfiltered list that setTitle filters and that the adapter is reset to when search closes.
     */
    public List<LocalMovie> allMovies = new ArrayList<>();

    /**
     * Adapter position of the most recently focused item, kept current by the focus listener set
     * in onCreate.
     */
    public int lastPosition;
    /**
     * True while the search input is shown; onBackPressed reads it to choose between closing the
     * search and leaving the screen.
     */
    public boolean searchVisible;

    /**
     * LayoutManager state taken in onPause and applied again in onResume, so the list comes back
     * at the same scroll position.
     */
    public Parcelable savedLayoutState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_streams;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        viewModel = new ViewModelProvider(this, factory).get(MovieStreamsViewModel.class);

        // Binds the view model to layout variable 1 so the layout's bindings can reach it.
        getBinding().setVariable(1, viewModel);
        if (viewModel != null)
            viewModel.setNavigator(this);

        if (viewModel != null && viewModel.movies != null)
            viewModel.movies.observe(this, new TaskDispatcher(this));

        adapter.focusListener = new ItemFocusListener() {
            @Override
            public void onItemFocused(int position) {
                lastPosition = position;
            }
        };
        getBinding().mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, sends the whole current text to the view
                // model.
                if (viewModel != null) {
                    String text = String.valueOf(s);
                    viewModel.setTitle(text);
                }
            }
        });

    }

    @Override
    public void showFilters() {
        // The guard stops a second call from refocusing the input and toggling the keyboard again
        // while search is already open.
        if (!searchVisible) {
            this.searchVisible = true;
            getBinding().mSearchInput.setVisibility(View.VISIBLE);
            getBinding().mSearchInput.requestFocus();
            toggleKeyboard();
        }
    }

    @Override
    public void setTitle(String text) {

        // Matching is a case-insensitive substring test in the default locale: with text "ali",
        // the name "Alien" becomes "alien" and is kept. An empty text matches every movie, and an
        // empty allMovies gives an empty result.
        List<LocalMovie> moviesList = new ArrayList<>();
        for (LocalMovie movie : allMovies) {
            if (movie.name.toLowerCase(Locale.getDefault()).contains(text.toLowerCase(Locale.getDefault()))) {
                moviesList.add(movie);
            }
        }

        // Posts the filtered list to the UI thread through SeasonListUpdater, which receives this
        // activity and the new list.
        runOnUiThread(new SeasonListUpdater(this, moviesList));
    }

    @Override
    public void showSearch() {
        // Goes through the back handling, so it closes an open search or otherwise leaves the
        // screen.
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // The loader is shown only when a loaded list turned out empty.
            List<LocalMovie> movies = viewModel.movies.getValue();
            if (movies != null && movies.isEmpty())
                viewModel.showLoading();
            if (viewModel.getNavigator() != null) {
                // Negative ids select the built-in lists instead of a category.
                long refreshTime = viewModel.getNavigator().getRefreshTime();
                if (refreshTime == -1L)
                    viewModel.getWatchedMovies();
                else if (refreshTime == -2L)
                    viewModel.getFavourite();
                else if (refreshTime == -3L)
                    viewModel.getRecentMovies();
                else
                    viewModel.fetchFromLocal();
            }
        }

        // Restores only when onPause has saved something; on the first resume the field is still
        // null.
        if (this.savedLayoutState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().mRecycler.getLayoutManager();
            if (layoutManager != null)
                layoutManager.onRestoreInstanceState(savedLayoutState);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView.LayoutManager layoutManager = getBinding().mRecycler.getLayoutManager();
        savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    }


    @Override
    public void onBackPressed() {
        if (searchVisible) {
            this.searchVisible = false;
            // Puts the full list back in the adapter, dropping any filter applied during search.
            adapter.movies = allMovies;
            // searchVisible is false at this point, so this clears the adapter's focusHandled
            // flag.
            adapter.focusHandled = searchVisible;
            adapter.notifyDataSetChanged();
            Editable text = getBinding().mSearchInput.getText();
            if (text != null)
                text.clear();
            getBinding().mSearchInput.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMovieClicked(LocalMovie movie) {
        Intent intent = new Intent(this, MovieDetailsActivity.class);
        // The details screen gets the movie's identifier and its streamId under these two keys.
        intent.putExtra("com.belnofen.store.Movie_Identifier", movie.identifier);
        intent.putExtra("com.belnofen.store.Movie_Server_Identifier", movie.streamId);
        startActivity(intent);
    }

    @Override
    public void onMovieLongPressed(LocalMovie movie, ItemCardBinding binding) {
        // Runs the favourite toggle 200 ms later on the activity's handler rather than at once,
        // passing the item's card binding along.
        handler.postDelayed(new FavouriteToggleTask(this, movie, binding), 200L);
    }

    @Override
    public long getRefreshTime() {
        // The category id extra also serves as the list selector read in onResume; when it is
        // missing, the default 0 leads to fetchFromLocal.
        return getIntent().getLongExtra("com.belnofen.store.Movie_Category_Id", DEFAULT_VALUE);
    }

    @Override
    public String getLocalizedString(int resString) {
        return getResources().getString(resString);
    }
}
