/*
 * Shows the movie category list, keeps its scroll position across pauses, and reloads the
 * categories for the current profile each time the screen resumes. The presenter is created
 * through the shared factory, gets this activity as its navigator, and its categories LiveData is
 * observed with a TaskDispatcher. onPause saves the RecyclerView layout state into recyclerState,
 * and onResume both restarts the repository query and restores that state. Tapping a category
 * either shows a toast for the two reserved empty cases or opens MovieStreamsActivity with the
 * category id. A loading dialog can be shown and hidden through the view interface, and it can
 * only be closed from code.
 */
package com.belnofen.store.ui.movies.categories;

import app.base.ui.BaseActivity;
import app.base.ui.BaseView;
import app.data.sync.AppRepository;
import app.ui.binding.ThumbnailListBinding;
import app.di.ViewModelFactory;
import app.live.categories.CategoryMenuListener;
import app.data.local.LocalMovieCategory;
import app.model.gallery.MovieCategoriesAdapter;
import app.model.gallery.MovieCategoriesCallback;
import app.model.gallery.MovieCategoriesPresenter;
import app.model.gallery.LiveStreamsActivityView;
import moviecategories.MovieCategoryClickListener;
import moviecategories.PositionListener;
import app.dispatch.TaskDispatcher;
import app.store.dispatch.AppOperation;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.movies.streams.MovieStreamsActivity;

import java.util.List;

public final class MovieCategoriesActivity extends BaseActivity<ThumbnailListBinding, MovieCategoriesPresenter>
        implements LiveStreamsActivityView, MovieCategoryClickListener {
    /**
     * One adapter for the activity's whole life; onCreate wires its position listener into
     * selectedPosition.
     */
    public final MovieCategoriesAdapter adapter = new MovieCategoriesAdapter();
    /**
     * Written by the adapter's PositionListener. It starts at 0 until the adapter reports a
     * change.
     */
    public int selectedPosition;
    /**
     * Null until the first onPause, and also null when the RecyclerView has no layout manager;
     * onResume skips the restore in both cases.
     */
    public Parcelable recyclerState;

    @Override
    public void refreshData() {
        // Leaves the screen through the back-press dispatcher, so registered back callbacks run
        // first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showLoadingDialog() {
        // Lets the base class close an earlier dialog before the field is replaced, so two dialogs
        // do not stack.
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_setup_first_time_loading);
        if (loadingDialog != null) {
            // A non-cancelable dialog ignores back presses and outside taps, so it stays until
            // code dismisses it, for example through hideLoadingDialog.
            loadingDialog.setCancelable(false);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelFactory.Companion.create(OneStoreApp.AppProvider.getDataManager(),
                        OneStoreApp.AppProvider.getSchedulerProvider()))
                .get(MovieCategoriesPresenter.class);
        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            viewModel.setNavigator(this);
        }
        if (viewModel != null && viewModel.categories != null) {
            // Lifecycle-bound observation: updates stop while the activity is stopped, and the
            // observer is dropped on destroy.
            viewModel.categories.observe(this, new TaskDispatcher(this));
        }
        // The anonymous listener holds this activity and records each position the adapter
        // reports.
        adapter.listener = new PositionListener() {
            @Override
            public void onPositionChanged(int position) {
                selectedPosition = position;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Show progress while the list is still empty, then reload the categories
            List<LocalMovieCategory> list = viewModel.categories.getValue();
            if (list != null && list.isEmpty()) {
                BaseView navigator = viewModel.getNavigator();
                if (navigator != null) {
                    navigator.showLoading();
                }
            }
            CompositeDisposable disposables = viewModel.disposables;
            AppRepository repository = viewModel.repository;
            // This runs on every resume, including the first after onCreate. The query runs on the
            // io scheduler and the callback on the ui scheduler, and the subscription is added to
            // the presenter's CompositeDisposable, so disposing that composite cancels an
            // unfinished load.
            disposables.add(repository.getMovieCategoriesByProfile(repository.getCurrentProfileId())
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui())
                    .subscribe(new MovieCategoriesCallback(viewModel, 0), AppOperation.MOVIE_CATEGORIES_ERROR));
        }
        // Applies the state captured in onPause, so coming back from MovieStreamsActivity keeps
        // the previous scroll position.
        if (recyclerState != null) {
            RecyclerView recyclerView = getBinding().recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(recyclerState);
            }
        }
    }


    @Override
    public void onMovieCategoryClick(LocalMovieCategory localMovieCategory) {
        long id = localMovieCategory.identifier;
        int messageRes;
        // -2 is the favourites category, -3 the recently viewed one
        if (id == -2L && localMovieCategory.reserved == 0) {
            messageRes = R.string.favourites_live_stream_list_empty;
        } else if (id == -3L && localMovieCategory.reserved == 0) {
            messageRes = R.string.recently_viewed_empty;
        } else {
            Intent intent = new Intent(this, MovieStreamsActivity.class);
            intent.putExtra("com.belnofen.store.Movie_Category_Id", id);
            startActivity(intent);
            // Returning here keeps messageRes unassigned and skips the toast.
            return;
        }
        showToastRes(messageRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_cateogries;
    }

    @Override
    public String getStringById(int id) {
        String title = getResources().getString(id);
        return title;
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void onMoreClick(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.live_stream_categories_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new CategoryMenuListener(this));
        popup.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        RecyclerView recyclerView = getBinding().recyclerView;
        // Saving in onPause rather than onStop captures the position before another screen covers
        // this one.
        recyclerState = recyclerView.getLayoutManager() != null ?
                recyclerView.getLayoutManager().onSaveInstanceState() : null;
    }
    public static final int DEFAULT_VALUE = 0;

}
