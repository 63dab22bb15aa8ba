package com.belnofen.store.ui.splash;

import strings.KeyBuilder;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.ui.BaseActivity;

import com.belnofen.store.OneStoreApp;

import app.ui.binding.ActivitySplashBinding;

import app.di.ViewModelFactory;

import app.model.splash.NavigationTask;
import app.model.splash.SplashPresenter;
import app.model.splash.SplashView;

/**
 * SplashActivity class is the activity that is shown for the first time when the app launch,
 * implementing the {@link SplashView} interface and managing the human interaction and view for the screen.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> implements SplashView {

    /**
     * Initial values.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Launch screen whose presenter decides the destination; each route is opened after a fixed 3
     * second delay.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolve the view model from the store the same way ViewModelProvider does.
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        // Same store lookup as ViewModelProvider, so a recreated activity reuses the presenter
        // instead of starting a second one.
        ViewModelStore store = getViewModelStore();
        String canonicalName = SplashPresenter.class.getCanonicalName();
        // A missing canonical name makes the store key impossible, so local or anonymous classes
        // are rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SplashPresenter> modelClass = SplashPresenter.class;
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel storedModel = store.get(key);
        if (modelClass.isInstance(storedModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory requeryFactory = (ViewModelProvider.OnRequeryFactory) (Object) factory;
            }
        } else {
            // A presenter is built only when none of the right type is stored; the one it replaces
            // gets onCleared from the store.
            storedModel = (Object) factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, SplashPresenter.class) : factory.create(SplashPresenter.class);
            store.put(key, storedModel);
        }
        this.viewModel = (SplashPresenter) storedModel;
        SplashPresenter splashPresenter = this.viewModel;
        // The presenter is bound and the navigator set before it can call back into the open
        // methods.
        getBinding().setVariable(1, splashPresenter);
        splashPresenter.setNavigator(this);
    }

    @Override
    public void openProfiles() {
        // NavigationTask mode 0 leads to profiles, 1 to profile creation and 2 to home, each after
        // 3000 ms on the activity's handler.
        handler.postDelayed(new NavigationTask(
                this,
                INITIAL_VALUE
        ), 3000L);
    }

    @Override
    public void openCreateProfile() {
        handler.postDelayed(new NavigationTask(
                this,
                1
        ), 3000L);
    }

    @Override
    public void openHome() {
        handler.postDelayed(new NavigationTask(
                this,
                2
        ), 3000L);
    }

}
