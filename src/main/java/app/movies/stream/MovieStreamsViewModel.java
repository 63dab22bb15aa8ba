package app.movies.stream;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;

import app.data.sync.AppRepository;

import java.util.List;

import app.data.local.LocalMovie;

import checks.Preconditions;

public final class MovieStreamsViewModel extends BaseViewModel<MovieStreamsView> {
    /**
     * "--" shows until the first result sets a label.
     */
    public ObservableField<String> categoryLabel = new ObservableField<>("--");
    /**
     * The current list for the screen; observers replace the whole list each time.
     */
    public final MutableLiveData<List<LocalMovie>> movies = new MutableLiveData<>();

    public MovieStreamsViewModel(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        Preconditions.checkNotNull(dataManager, "dataManager");
        Preconditions.checkNotNull(schedulerProvider, "schedulerProvider");
    }

    @Override
    public void onNavigatorSet() {
    }

    public final void onSearchClick(View view) {
        Preconditions.checkNotNull(view, "view");
        MovieStreamsView movieStreamsView = getNavigator();
        // Clicks after the view has detached do nothing.
        if (movieStreamsView == null) {
            return;
        }
        movieStreamsView.showSearch();
    }

    public final void onFilterClick(View view) {
        Preconditions.checkNotNull(view, "view");
        MovieStreamsView movieStreamsView = getNavigator();
        if (movieStreamsView == null) {
            return;
        }
        movieStreamsView.showFilters();
    }
}
