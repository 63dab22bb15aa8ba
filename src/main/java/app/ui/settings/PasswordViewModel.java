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

import s5.f_2;

import u8.h_2;
import u8.i_2;
import u8.k_2;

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
        v8.a_2 compositeDisposable = this.closeableHolder;
        AppRepository dataStore = this.store;
        // Load the current profile and hand it to SettingsResultConsumer.
        i_2 profileSource = dataStore.getProfile(dataStore.getCurrentProfileId());
        // The load runs on subscribeScheduler, and results are delivered on observeScheduler.
        h_2 subscribeScheduler = this.schedulerProvider.q();
        Objects.requireNonNull(profileSource);
        h_2 observeScheduler = this.schedulerProvider.w();
        SettingsResultConsumer onProfile = new SettingsResultConsumer(this, 0);
        AppOperation onError = AppOperation.APP_OP_25;
        // Load errors go to APP_OP_25 and never reach SettingsResultConsumer.
        b9.c_2 observer = new b9.c_2<>(onProfile, onError);
        Objects.requireNonNull(observer, "observer is null");
        // While the chain is wired, a NullPointerException propagates unchanged. Any other
        // throwable is passed to f_2.j and rethrown as a NullPointerException with the original as
        // its cause.
        try {
            k_2 observeOnObserver = new f9.d_2.a_2<>(observer, observeScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                f9.e_2.a_2 subscribeOnObserver = new f9.e_2.a_2<>(observeOnObserver, profileSource);
                // The downstream observer gets the subscription before any work is scheduled, so
                // it can dispose the load even if the task starts at once.
                observeOnObserver.a(subscribeOnObserver);
                v8.b_2 task = subscribeScheduler.b(subscribeOnObserver);
                y8.a_2.k(subscribeOnObserver.n, task);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                f_2.j(e1);
                NullPointerException e2 = new NullPointerException("subscribeActual failed");
                e2.initCause(e1);
                throw e2;
            }
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            f_2.j(e1);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e1);
            throw e2;
        }
        // Registered with closeableHolder only after wiring succeeded, so the load can be disposed
        // together with the view model.
        compositeDisposable.b(observer);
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
