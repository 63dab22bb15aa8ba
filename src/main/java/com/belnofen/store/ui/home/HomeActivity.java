package com.belnofen.store.ui.home;

import ae.one.store.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;
import app.di.ViewModelFactory;
import app.ui.binding.DetailsBinding;
import app.ui.listeners.ContactUsDialog;
import app.ui.listeners.HomeActionRunnable;
import app.ui.listeners.HomeView;
import app.ui.listeners.HomeViewModel;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.account.AccountInfoActivity;
import com.belnofen.store.ui.live.categories.LiveCategoriesActivity;
import com.belnofen.store.ui.movies.categories.MovieCategoriesActivity;
import com.belnofen.store.ui.profiles.ProfilesActivity;
import com.belnofen.store.ui.series.categories.SeriesCategoriesActivity;
import com.belnofen.store.ui.settings.SettingsActivity;

/**
 * Home screen: date, profile name and subscription expiry, with the entries to the other screens.
 * Each HomeView method is reached through the binding's click handlers in HomeViewModel.
 */
public final class HomeActivity extends BaseActivity<DetailsBinding, HomeViewModel> implements HomeView {

    /**
     * Back presses counted towards leaving; HomeActionRunnable kind 0 resets it.
     */
    public int backPressCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared factory hands the view model the app and its data manager.
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        viewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
        getBinding().setVariable(1, viewModel);
        // The header texts are LiveData, followed while the screen is started.
        getBinding().setLifecycleOwner(this);
        viewModel.setNavigator(this);
        // Kind 1 is the version check; its failure is ignored by its callback.
        handler.post(new HomeActionRunnable(this, 1));
    }

    /**
     * The first press only warns; a second one within two seconds leaves the app.
     */
    @Override
    public void onBackPressed() {
        backPressCount++;
        // Two presses leave the app; any earlier count is cleared by the delayed reset below.
        if (backPressCount >= 2) {
            finish();
            return;
        }
        showToastRes(R.string.press_back_again_to_exit);
        // After 2000 ms kind 0 sets the count back, so presses further apart each only warn again.
        handler.postDelayed(new HomeActionRunnable(this, 0), 2000L);
    }

    @Override
    public void showSearch() {
        startActivity(new Intent(this, MovieCategoriesActivity.class));
    }

    @Override
    public void showLiveCategories() {
        startActivity(new Intent(this, LiveCategoriesActivity.class));
    }

    /**
     * Parental control is kept in the settings, so the screen holding it is opened.
     */
    @Override
    public void showParentalControl() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * The programme guide is the live categories screen in its EPG mode.
     */
    @Override
    public void showGuide() {
        Intent intent = new Intent(this, LiveCategoriesActivity.class);
        // The key must match exactly the one the live categories screen reads, or it opens in its
        // plain mode.
        intent.putExtra("com.belnofen.store.ui.Epg_Key", true);
        startActivity(intent);
    }

    /**
     * Shows how to order or renew the subscription, and records the interest (kind 2).
     */
    @Override
    public void showHelp() {
        new ContactUsDialog().show(getSupportFragmentManager(), "ContactUsDialog");
        handler.post(new HomeActionRunnable(this, 2));
    }

    @Override
    public void showAccount() {
        startActivity(new Intent(this, AccountInfoActivity.class));
    }

    @Override
    public void showSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * The profiles screen opens a new home once a profile is chosen, so this one is closed.
     */
    @Override
    public void showProfileSwitch() {
        startActivity(new Intent(this, ProfilesActivity.class));
        finish();
    }

    @Override
    public void showFavorites() {
        startActivity(new Intent(this, SeriesCategoriesActivity.class));
    }

    @Override
    public void showDetails() {
        finish();
    }

    @Override
    public void showError() {
        showToastRes(R.string.something_wrong);
    }

    /**
     * Recordings are the live categories screen in its catch-up mode.
     */
    @Override
    public void showRecordings() {
        Intent intent = new Intent(this, LiveCategoriesActivity.class);
        // As with the guide, the key must match the one the live categories screen reads.
        intent.putExtra("com.belnofen.store.ui.Catch_Up_Key", true);
        startActivity(intent);
    }

    /**
     * The first-run loading dialog takes the place of the loading dialog, so dismissLoading also
     * closes it.
     */
    @Override
    public void showLoading2() {
        // The old dialog is dismissed first, so it is not left on screen with no field holding it.
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_setup_first_time_loading);
        // Back cannot close it; only dismissLoading, e.g. from showStreamsLoaded, does.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void showStreamsLoaded() {
        dismissLoading();
    }
}
