/*
 * Shows the list of live-stream categories and turns a tap on a category into either a toast or a
 * launch of VlcLiveStreamsActivity. onCreate builds the presenter through a factory fed by the
 * app-wide data manager and scheduler provider, registers the activity as its navigator, and
 * observes the presenter's category LiveData with a TaskDispatcher. Two boolean intent extras
 * change the behaviour. The catch-up flag swaps the empty-list text and makes hasMorePages return
 * true. Either the EPG or the catch-up flag makes every category tap show a "not found" toast
 * instead of opening a stream list.
 */
package com.belnofen.store.ui.live.categories;

import app.base.ui.BaseActivity;
import app.store.dispatch.Task;
import app.ui.binding.ListScreenBinding;
import app.di.ViewModelFactory;
import app.live.categories.CategoryClickListener;
import app.live.categories.CategoryMenuListener;
import app.live.categories.CategoryView;
import app.live.categories.LiveCategoriesPresenter;
import app.data.local.LocalLiveCategory;
import app.dispatch.TaskDispatcher;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

public final class LiveCategoriesActivity extends BaseActivity<ListScreenBinding, LiveCategoriesPresenter>
        implements CategoryView, CategoryClickListener {

    @Override
    public void showEmptyState() {
        // Goes through the back-press dispatcher, so any registered back callbacks run before the
        // default behaviour, and an empty result leaves the screen instead of showing an empty
        // list.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keyed on this activity's store returns the existing presenter after a
        // configuration change, so the factory only runs when no instance is stored yet.
        viewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelFactory.Companion.create(OneStoreApp.AppProvider.getDataManager(),
                        OneStoreApp.AppProvider.getSchedulerProvider()))
                .get(LiveCategoriesPresenter.class);
        getBinding().setVariable(1, viewModel);
        if (viewModel != null) {
            // Registering the activity lets the presenter call back into this CategoryView, for
            // example into showEmptyState or getCategoryTitle.
            viewModel.setNavigator(this);
        }
        if (viewModel != null && viewModel.categoriesLiveData != null) {
            // The observation is bound to this activity's lifecycle, so updates arrive only while
            // it is started and the observer is removed on destroy.
            viewModel.categoriesLiveData.observe(this, new TaskDispatcher(this));
        }

        if (getIntent().getBooleanExtra("com.belnofen.store.ui.Catch_Up_Key", false)) {
            getBinding().emptyText.setText(getResources().getString(R.string.catch_up_title));
        }
    }

    @Override
    public void onCategoryClick(LocalLiveCategory category) {
        int messageRes;
        // The EPG flag is tested first, so when both extras are true the EPG message wins over the
        // archive one.
        if(getIntent().getBooleanExtra("com.belnofen.store.ui.Epg_Key", false)){
            messageRes = R.string.no_epg_found;
        }else if(getIntent().getBooleanExtra("com.belnofen.store.ui.Catch_Up_Key", false)){
            messageRes = R.string.no_archive_found;
        }else {
            // Only this branch navigates, and it returns early, so messageRes stays unassigned
            // here and the toast after the if-chain is skipped.
            long id = category.identifier;
            // -2 is the favourites category
            if (id == -2L && category.position == 0) {
                showToastRes(R.string.favourites_live_stream_list_empty);
            } else {
                Intent intent = new Intent(this, VlcLiveStreamsActivity.class);
                intent.putExtra("com.belnofen.store.VlcLiveStreamsActivity.Category_Id", id);
                startActivity(intent);
            }
            return;
        }

        showToastRes(messageRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_categories;
    }

    @Override
    public String getCategoryTitle(int id) {
        String title = getResources().getString(id);
        return title;
    }

    @Override
    public boolean hasMorePages() {
        // Has no source other than the catch-up extra, which defaults to false when absent.
        return getIntent().getBooleanExtra("com.belnofen.store.ui.Catch_Up_Key", false);
    }

    @Override
    public void onMoreClick(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.live_stream_categories_menu, popup.getMenu());
        // The menu listener receives this activity, so item handling can call back into it.
        popup.setOnMenuItemClickListener(new CategoryMenuListener(this));
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume already runs on the main thread, so runOnUiThread runs the Task right away
        // instead of queueing it.
        runOnUiThread(new Task(this));
    }

    public static final int DEFAULT_VALUE = 0;
}
