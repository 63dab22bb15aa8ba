package app.ui.settings;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.data.local.Profile;
import app.data.sync.AppRepository;
import app.device.DeviceUtils;
import app.store.dispatch.AppOperation;

import kotlin.jvm.internal.Intrinsics;
import checks.Preconditions;

import com.belnofen.store.utils.AccountSummary;
import com.belnofen.store.utils.StreamFormat;

import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ConsumerObserver;
import operators.ObserveOn;
import operators.SubscribeOn;
import helpers.DisposableHelper;

/**
 * View model for the settings screen. Stored preferences are read once at construction, and each
 * click is forwarded to the SettingsView navigator only while one is attached.
 */
public final class PasswordViewModel extends BaseViewModel<SettingsView> {

    public final MutableLiveData<String> primaryText = new MutableLiveData<>();

    public final MutableLiveData<String> secondaryText = new MutableLiveData<>();

    public StreamFormat appSettings;

    public boolean dailyAutoUpdate;

    public String accountName;

    public AccountSummary storageHelper;
    public final MutableLiveData<String> versionLabel;

    public Profile settings;

    public PasswordViewModel(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.appSettings = dataManager.getStreamFormat();

        // Daily auto-update defaults to off when the preference has never been stored.
        this.dailyAutoUpdate = dataManager.preferences.sharedPreferences.getBoolean("com.belnofen.store.Is_Daily_Auto_Update_Activated", false);
        this.accountName = dataManager.getAppLanguageCode();
        this.storageHelper = dataManager.getTimeFormat();
        // The version label is a fixed string and is not read from the build.
        this.versionLabel = new MutableLiveData<String>("Build Version - 4.1.1");
    }

    @Override
    public void onNavigatorSet() {
        // Filled when the navigator is attached, not in the constructor.
        this.primaryText.setValue(DeviceUtils.getPrimaryText());
        this.secondaryText.setValue(DeviceUtils.getSecondaryText(this.store.getTimeFormat()));
        CompositeDisposable compositeDisposable = this.closeableHolder;
        AppRepository dataStore = this.store;
        // Load the current profile and hand it to SettingsResultConsumer.
        Single profileSource = dataStore.getProfile(dataStore.getCurrentProfileId());
        // The load runs on subscribeScheduler, and results are delivered on observeScheduler.
        Scheduler subscribeScheduler = this.schedulerProvider.q();
        Objects.requireNonNull(profileSource);
        Scheduler observeScheduler = this.schedulerProvider.w();
        SettingsResultConsumer onProfile = new SettingsResultConsumer(this, 0);
        AppOperation onError = AppOperation.APP_OP_25;
        // Load errors go to APP_OP_25 and never reach SettingsResultConsumer.
        ConsumerObserver observer = new ConsumerObserver<>(onProfile, onError);
        Objects.requireNonNull(observer, "observer is null");
        // While the chain is wired, a NullPointerException propagates unchanged. Any other
        // throwable is passed to f_2.j and rethrown as a NullPointerException with the original as
        // its cause.
        try {
            SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(observer, observeScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, profileSource);
                // The downstream observer gets the subscription before any work is scheduled, so
                // it can dispose the load even if the task starts at once.
                observeOnObserver.onSubscribe(subscribeOnObserver);
                Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                DisposableHelper.replace(subscribeOnObserver.task, task);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                NullPointerException e2 = new NullPointerException("subscribeActual failed");
                e2.initCause(e1);
                throw e2;
            }
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e1);
            throw e2;
        }
        // Registered with closeableHolder only after wiring succeeded, so the load can be disposed
        // together with the view model.
        compositeDisposable.add(observer);
    }

    /**
     * Each click handler does nothing when no navigator is attached.
     */
    public final void onAutoUpdateClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView executor = (SettingsView) getNavigator();
        if (executor != null) {
            executor.onAutoUpdateClick();
        }

    }

    public final void handleSaveClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView executor = (SettingsView) getNavigator();
        if (executor != null) {
            executor.onSaveClick();
        }
    }

    public final void handleBackClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView image = (SettingsView) getNavigator();
        if (image != null) {
            image.onBackClick();
        }
    }

    public final void handleClearCacheClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView cache = (SettingsView) getNavigator();
        if (cache != null) {
            cache.onClearCacheClick();
        }
    }

    public final void handleResetClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView execCtl = (SettingsView) getNavigator();
        if (execCtl != null) {
            execCtl.onResetClick();
        }
    }

    public final void handleTermsClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView process = (SettingsView) getNavigator();
        if (process != null) {
            process.onTermsClick();
        }
    }

    public final void handleVersionClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView processView = (SettingsView) getNavigator();
        if (processView != null) {
            processView.onVersionClick();
        }
    }
}
