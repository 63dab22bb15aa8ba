/*
 * Lists series categories for the current profile and opens a category's streams in
 * SeriesStreamsActivity. The presenter comes from the shared ViewModelFactory, gets this activity
 * as its navigator, and has its categories LiveData observed through a TaskDispatcher. Each
 * onResume re-queries the repository on the io scheduler and hands the results to the presenter on
 * the ui scheduler. The list's scroll position is saved in onPause and reapplied in onResume. This
 * activity also shows the loading dialog and an overflow popup menu, at the presenter's request or
 * on a click.
 */
package com.belnofen.store.ui.series.categories;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivity;
import app.ui.binding.ImageListBinding;
import app.di.ViewModelFactory;
import app.dispatch.TaskDispatcher;
import app.store.dispatch.Functions;
import app.live.categories.CategoryMenuListener;
import app.data.local.LocalSeriesCategory;
import app.model.images.LocalSeriesCategoryListener;
import series.SeriesCategoriesAdapter;
import series.SeriesCategoryCallback;
import app.model.images.SeriesCategoriesCallback;
import app.model.images.SeriesCategoriesPresenter;
import app.model.images.SeriesCategoriesView;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.series.streams.SeriesStreamsActivity;

public final class SeriesCategoriesActivity extends BaseActivity<ImageListBinding, SeriesCategoriesPresenter> implements SeriesCategoriesView, LocalSeriesCategoryListener {

    public static final int NO_RESULT_CODE = 0;
    /**
     * Layout manager state captured in onPause; it stays null until the first pause, and in that
     * case onResume skips the restore.
     */
    public Parcelable savedListState;
    /**
     * Last position reported by the adapter callback that onCreate installs.
     */
    public int selectedPosition;

    /**
     * Adapter whose listener field is assigned in onCreate.
     */
    public final SeriesCategoriesAdapter selectionListener = new SeriesCategoriesAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_series_categories;
    }

    @Override
    public String getResourceString(int id) {
        return getResources().getString(id);
    }

    @Override
    public void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showLoadingDialog() {
        // Any dialog still showing is dismissed before the reference is replaced, so at most one
        // loading dialog is tracked and none is left on screen without a reference.
        if (loadingDialog != null) {
            dismissLoading();
        }

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_setup_first_time_loading);
        if (loadingDialog != null) {
            // Non-cancelable, so back presses and outside taps cannot close it; it stays until
            // hideLoadingDialog runs.
            loadingDialog.setCancelable(false);
        }

        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.AppProvider.getRootApp(),
                OneStoreApp.AppProvider.getDataManager());

        viewModel = new ViewModelProvider(this, factory).get(SeriesCategoriesPresenter.class);
        getBinding().setVariable(1, viewModel);

        if (viewModel != null) {
            viewModel.setNavigator(this);
        }

        if (viewModel != null && viewModel.categories != null) {
            // Observation is bound to this activity's lifecycle, so updates stop once it is
            // destroyed.
            viewModel.categories.observe(this, new TaskDispatcher(this));
        }

        selectionListener.listener = new SeriesCategoryCallback() {
            @Override
            public void onSelected(int position) {
                // Stores the selected position in the public field.
                selectedPosition = position;
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause lets onResume restore the scroll point after returning from a
        // category's streams; the value is null when no layout manager is attached.
        savedListState = getBinding().recyclerView.getLayoutManager() == null ? null : getBinding().recyclerView.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Reloads on every resume, so changes made elsewhere appear on return. The
            // subscription goes into the presenter's disposables, and failures go to the shared
            // SERIES_CATEGORIES_ERROR handler instead of the success callback.
            viewModel.disposables.add(viewModel.repository.getSeriesCategoriesByProfile(viewModel.repository.getCurrentProfileId()).subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui()).subscribe(new SeriesCategoriesCallback(viewModel, 0), Functions.SERIES_CATEGORIES_ERROR));
        }

        // Restore the saved scroll state
        if (savedListState != null) {
            RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The reload above completes asynchronously, so this restore applies to the
                // current list state before new results arrive.
                layoutManager.onRestoreInstanceState(savedListState);
            }
        }
    }

    @Override
    public void openCategoryStreams(LocalSeriesCategory localSeriesCategory) {
        long id = localSeriesCategory.identifier;
        Intent intent = new Intent(this, SeriesStreamsActivity.class);
        // SeriesStreamsActivity must read this exact key as a long.
        intent.putExtra("com.belnofen.store.ui.series.Category_Identifier", id);
        startActivity(intent);
    }

    @Override
    public void onMoreClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.live_stream_categories_menu, popupMenu.getMenu());
        // Item handling is done by CategoryMenuListener, which receives this activity.
        popupMenu.setOnMenuItemClickListener(new CategoryMenuListener(this));
        popupMenu.show();
    }

}
