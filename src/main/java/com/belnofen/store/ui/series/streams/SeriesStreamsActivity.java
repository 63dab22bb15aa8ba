/*
 * Shows the series streams of one category, chosen by an id in the launching intent, and lets the
 * user filter them by name. onCreate gets the view model from the activity's ViewModelStore
 * through the app-wide factory, binds it, makes this activity its navigator, and wires a text
 * watcher and a focus listener. onResume picks a repository query from the category id and hands
 * the rows to a FavouritesCallback with a mode number. Each search keystroke reaches showTitle
 * through the navigator; showTitle filters the `streams` field into a new list and posts it on the
 * UI thread, and back closes the search and gives the adapter the full list again. onPause saves
 * the list scroll state and onResume restores it.
 */
package com.belnofen.store.ui.series.streams;

import strings.KeyBuilder;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivity;
import app.base.ui.BaseView;

import checks.Preconditions;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.series.details.SeriesStreamDetailsActivity;

import app.data.sync.AppRepository;

import app.ui.binding.ListItemBaseBinding;
import app.ui.binding.SearchLayoutBinding;

import app.di.ViewModelFactory;

import app.dispatch.TaskDispatcher;

import app.data.local.LocalSeriesStream;

import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

import app.profiles.SeasonListUpdater;

import app.series.AdapterSelectionListener;
import app.series.FavouritesCallback;
import app.series.SeriesStreamListener;
import app.series.SeriesStreamsAdapter;
import app.series.SeriesStreamsView;
import app.series.SeriesStreamsViewModel;
import app.series.StreamFavouriteToggleRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view model's navigator (SeriesStreamsView) and as the list's item callback
 * (SeriesStreamListener), so the view model and the adapter both call back into this activity.
 */
public final class SeriesStreamsActivity extends BaseActivity<SearchLayoutBinding, SeriesStreamsViewModel> implements SeriesStreamsView, SeriesStreamListener {

    /**
     * Initial values.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Starts at 0 and is overwritten with each position the adapter's focus listener reports in
     * onCreate.
     */
    public int selectedPosition = INITIAL_VALUE;

    /**
     * Null until the first onPause captures the layout manager's state; onResume applies it only
     * when it is non-null.
     */
    public Parcelable listState;

    /**
     * Adapter for the streams in the given category(Series).
     */
    public SeriesStreamsAdapter adapter = new SeriesStreamsAdapter();

    /**
     * List for the streams in the given category(Series).
     */
    public List<LocalSeriesStream> streams = new ArrayList<>();

    /**
     * Flag for the search or general content display in UI.
     */
    public boolean searchVisible;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_series_streams;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolve the view model from the store the same way ViewModelProvider does.
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        ViewModelStore store = getViewModelStore();
        String canonicalName = SeriesStreamsViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes, so the check cannot fail
        // for this named class.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SeriesStreamsViewModel> modelClass = SeriesStreamsViewModel.class;
        // The key is the prefix followed by the canonical name, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.series.SeriesStreamsViewModel".
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel storedModel = store.get(key);
        // A model of the right type already in the store, for example after a configuration
        // change, is reused as is, so its state and subscriptions carry over.
        if (modelClass.isInstance(storedModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) factory;
            }
        } else {
            // A model is only created when the slot is empty or holds another type. Factories of
            // the KeyedFactory kind also receive the key.
            storedModel = (Object) factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, SeriesStreamsViewModel.class) : factory.create(SeriesStreamsViewModel.class);
            // The store calls onCleared on a displaced model, so it is not left holding
            // resources.
            store.put(key, storedModel);
        }
        // Both branches leave a SeriesStreamsViewModel under the key, so the cast matches what was
        // stored or created.
        this.viewModel = (SeriesStreamsViewModel) storedModel;
        SeriesStreamsViewModel viewModel = this.viewModel;
        // Exposes the view model to the layout binding under variable id 1.
        getBinding().setVariable(1, viewModel);
        // Must run before the watcher and onResume, which both reach this activity through
        // getNavigator.
        viewModel.setNavigator(this);
        if (viewModel.streams != null) {
            // The observer is tied to this activity's lifecycle, so it is only sent updates while
            // the activity is active.
            viewModel.streams.observe(this, new TaskDispatcher(this));
        }
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // Nothing to do here.
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Nothing to do here.
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Reads the field on each change rather than capturing it, so the watcher uses
                // whatever model the activity holds at that moment.
                final SeriesStreamsViewModel viewModel = SeriesStreamsActivity.this.viewModel;
                if (viewModel != null) {
                    String text = String.valueOf(editable);
                    SeriesStreamsView navigator = viewModel.getNavigator();
                    if (navigator != null) {
                        // The navigator was set to this activity in onCreate, so each edit runs
                        // showTitle with the whole current text.
                        navigator.showTitle(text);
                    }
                }
            }
        });
        adapter.focusListener = new AdapterSelectionListener() {
            @Override
            public void onItemSelected(final int position) {
                selectedPosition = position;
            }
        };
    }

    @Override
    public void onBackPressed() {
        // While the search field is showing, back only closes the search; a second back press
        // leaves the screen.
        if (searchVisible) {
            searchVisible = false;
            // Hands the adapter the full list again in place of the filtered results.
            adapter.streams = streams;
            adapter.hasInitialFocus = searchVisible;
            Editable searchText = getBinding().searchInput.getText();
            if (searchText != null) {
                // Clearing the text fires afterTextChanged with "", and showTitle("") keeps every
                // stream because every name contains the empty string.
                searchText.clear();
            }
            getBinding().searchInput.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openFavourites() {
        // Behaves like back: closes the search if it is open, otherwise leaves the screen.
        onBackPressed();
    }

    @Override
    public final void openAllStreams() {
        // Only acts while the search is hidden, so repeated calls do not request focus and toggle
        // the keyboard again.
        if (!searchVisible) {
            searchVisible = true;
            getBinding().searchInput.setVisibility(View.VISIBLE);
            getBinding().searchInput.requestFocus();
            toggleKeyboard();
        }
    }

    @Override
    public void showTitle(final String query) {
        final List<LocalSeriesStream> searchList = new ArrayList<>();
        // Filters the full `streams` list, not the adapter's current list, so each query starts
        // fresh. Both sides are lowercased with the default locale: "dark" matches "The Dark
        // Tower".
        for (LocalSeriesStream seriesStream : streams) {
            if (seriesStream.name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                searchList.add(seriesStream);
            }
        }
        // The update runs on the UI thread; if this call is already on that thread, runOnUiThread
        // runs it at once.
        runOnUiThread(new SeasonListUpdater(this, searchList));
    }

    @Override
    public void onResume() {
        super.onResume();
        final SeriesStreamsViewModel model = viewModel;
        if (model != null) {
            List<LocalSeriesStream> currentStreams = model.streams.getValue();
            // The loading view is shown only for an empty list; a null value, when nothing has
            // been posted yet, does not show it.
            if (currentStreams != null && currentStreams.isEmpty()) {
                BaseView loadingView = model.getNavigator();
                if (loadingView != null) {
                    loadingView.showLoading();
                }
            }
            final SeriesStreamsView navigator = model.getNavigator();
            if (navigator != null) {
                // The id comes from the intent extra, defaulting to 0, and 0 falls through to the
                // per-category branch.
                long categoryId = navigator.getTimestamp();
                // -1 loads all series of the current profile, with callback mode 2. The query runs
                // on the io scheduler and delivers on the ui scheduler.
                if (categoryId == -1L) {
                    AppRepository repository = model.appRepository;
                    long profileId = repository.getCurrentProfileId();
                    // Every onResume adds a new subscription to the model's disposables.
                    model.disposables.add(repository.observeSeriesStreams(profileId)
                            .subscribeOn(model.schedulers.io())
                            .observeOn(model.schedulers.ui())
                            .subscribe(new FavouritesCallback(
                                    model,
                                    2
                            ), DbOperation.ALL_SERIES_ERROR));
                } else if (categoryId == -2L) {
                    // -2 loads the favourite series of the current profile, with callback mode 1.
                    AppRepository repository = model.appRepository;
                    model.disposables.add(repository.observeFavoriteStreams(repository.getCurrentProfileId())
                            .subscribeOn(model.schedulers.io())
                            .observeOn(model.schedulers.ui())
                            .subscribe(new FavouritesCallback(
                                    model,
                                    1
                            ), Functions.ALL_SERIES_ERROR));
                } else if (categoryId != -3L) {
                    // Any id other than -1, -2 and -3 is treated as a series category id; -3
                    // starts no query here.
                    AppRepository repository = model.appRepository;
                    long profileId = repository.getCurrentProfileId();
                    SeriesStreamsView current = model.getNavigator();
                    // Re-reads the id through the navigator rather than reusing categoryId; both
                    // come from the same intent extra.
                    Long requestedId = current == null ? null : current.getTimestamp();
                    long seriesCategoryId = requestedId;
                    model.disposables.add(repository.getSeriesCategoryWithStreams(profileId, seriesCategoryId)
                            .subscribeOn(model.schedulers.io())
                            .observeOn(model.schedulers.ui())
                            .subscribe(new FavouritesCallback(
                                    model,
                                    0
                            ), DataOperation.SERIES_STREAMS_ERROR));
                }
            }
        }

        // The saved position is restored after the queries are started, on the layout manager that
        // onPause read it from.
        if (listState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().itemList.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(listState);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView.LayoutManager layoutManager = getBinding().itemList.getLayoutManager();
        // Stores null when the list has no layout manager, so onResume then skips the restore.
        listState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }

    @Override
    public final long getTimestamp() {
        // Returns 0 when the intent has no such extra.
        return getIntent().getLongExtra("com.belnofen.store.ui.series.Category_Identifier", 0L);
    }

    @Override
    public void onStreamFocused(final LocalSeriesStream localSeriesStream, final ListItemBaseBinding binding) {
        Preconditions.checkNotNullParameter(localSeriesStream, "localSeriesStream");
        // Waits 200 ms on the activity's handler before running the toggle for the focused stream
        // and its row binding.
        handler.postDelayed(new StreamFavouriteToggleRunnable(
                this,
                localSeriesStream,
                binding
        ), 200L);
    }

    @Override
    public void onStreamSelected(final LocalSeriesStream localSeriesStream) {
        Preconditions.checkNotNullParameter(localSeriesStream, "localSeriesStream");
        Preconditions.checkNotNullParameter(this, "context");
        Intent intent = new Intent(this, SeriesStreamDetailsActivity.class);
        // The details screen gets the stream's local identifier and its series id as two extras.
        intent.putExtra("com.belnofen.store.ui.series.Local_Series_Stream_Identifier", localSeriesStream.identifier);
        intent.putExtra("com.belnofen.store.ui.series.Local_Series_Stream_Server_Id", localSeriesStream.seriesId);
        startActivity(intent);
    }

    @Override
    public final String getStringResource(final int resourceId) {
        String string = getResources().getString(resourceId);
        // Throws if the resource string is null.
        Preconditions.checkNotNullExpressionValue(string, "resources.getString(resourceId)");
        return string;
    }

}
