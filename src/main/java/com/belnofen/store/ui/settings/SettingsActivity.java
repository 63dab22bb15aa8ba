/*
 * Hosts the settings screen as a SettingsView. onCreate gets a PasswordViewModel from the
 * activity's ViewModelStore through the app-wide factory, binds it and registers this activity as
 * its navigator; on tablets it also swaps the six cards' background. Each show method builds a new
 * dialog fragment and shows it through the support fragment manager under its own tag.
 * onNavigateBack goes through normal back handling, while closeScreen finishes directly.
 */
package com.belnofen.store.ui.settings;

import strings.KeyBuilder;

import ae.one.store.R;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.settings.automation.AutomationSettingsDialog;

import app.base.ui.BaseActivity;

import com.belnofen.store.OneStoreApp;

import app.ui.binding.CardListBaseBinding;

import app.device.DeviceUtils;

import app.di.ViewModelFactory;

import app.settings.epg.EpgSettingsDialog;

import app.ui.language.LanguageSettingsDialog;

import parental.ParentalControlSettingsDialog;

import app.ui.settings.PasswordViewModel;
import app.ui.settings.SettingsView;

import app.settings.SettingsFragment;

import timeformat.TimeFormatSettingsDialog;

/**
 * The class inheriting from the {@link SettingsView} interfaces and having
 * the implementation for needed methods to manage the settings screen, managing the
 * human interactions and the view for the class.
 */
public final class SettingsActivity extends BaseActivity<CardListBaseBinding, PasswordViewModel> implements SettingsView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolve the view model from the store the same way ViewModelProvider does.
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        ViewModelStore store = getViewModelStore();
        String canonicalName = PasswordViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            // Cannot trigger for PasswordViewModel, a named class whose canonical name is never
            // null.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PasswordViewModel> modelClass = PasswordViewModel.class;
        // For this model the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.settings.PasswordViewModel".
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel storedModel = store.get(key);
        // An existing PasswordViewModel under the key is reused, so it survives configuration
        // changes; a new one is made only when the slot is empty or holds another type.
        if (modelClass.isInstance(storedModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) factory;
            }
        } else {
            storedModel = (Object) factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, PasswordViewModel.class) : factory.create(PasswordViewModel.class);
            // A displaced model is given onCleared by the store, so it is not left orphaned.
            store.put(key, storedModel);
        }
        // Both branches leave a PasswordViewModel under the key, so the cast matches what is
        // stored.
        this.viewModel = (PasswordViewModel) storedModel;
        PasswordViewModel settingsViewModel = this.viewModel;
        // Binds the model to the layout as variable id 1, then sets this activity as its navigator
        // so its view calls land in the methods below.
        getBinding().setVariable(1, settingsViewModel);
        settingsViewModel.setNavigator(this);
        // Only tablets get the card background; on other devices the cards keep the background set
        // in the layout.
        if (DeviceUtils.isTablet(this)) {
            getBinding().fifthCard.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().sixthCard.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().secondCard.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().fourthCard.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().firstCard.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().thirdCard.setBackgroundResource(R.drawable.setting_card_item_bg);
        }
    }

    @Override
    public void onNavigateBack() {
        // Uses the normal back handling; closeScreen ends the activity without it.
        onBackPressed();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showLanguageDialog() {
        // Each call builds a new dialog instance; the tag lets the fragment manager find it again
        // with findFragmentByTag.
        new LanguageSettingsDialog().show(getSupportFragmentManager(), "LanguageSettingsDialog");
    }

    @Override
    public void showParentalControlDialog() {
        new ParentalControlSettingsDialog().show(getSupportFragmentManager(), "ParentalControlSettingDialog");
    }

    @Override
    public void showStreamFormatDialog() {
        // The stream format entry opens a SettingsFragment under the tag "StreamFormatDialog".
        new SettingsFragment().show(getSupportFragmentManager(), "StreamFormatDialog");
    }

    @Override
    public void showEpgDialog() {
        new EpgSettingsDialog().show(getSupportFragmentManager(), "EpgSettingsDialog");
    }

    @Override
    public void showTimeFormatDialog() {
        new TimeFormatSettingsDialog().show(getSupportFragmentManager(), "TimeFormatSettingDialog");
    }

    @Override
    public void showAutomationDialog() {
        new AutomationSettingsDialog().show(getSupportFragmentManager(), "AutomationDialog");
    }

}
