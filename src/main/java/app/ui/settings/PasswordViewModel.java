/*
 * View model for the settings screen. The constructor copies stream format, the daily auto-update
 * flag, language and time format from AppRepository. onNavigatorSet fills the two date labels and
 * loads the current profile on the io scheduler, and SettingsResultConsumer mode 0 stores it in
 * settings. Card and icon clicks are forwarded to the SettingsView navigator, and
 * onSaveProfilePassword saves a profile and reports through mode 1. Both subscriptions are added
 * to closeableHolder from BaseViewModel.
 */
package app.ui.settings;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.data.local.Profile;
import app.data.sync.AppRepository;
import app.device.DeviceUtils;
import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;

import kotlin.jvm.internal.Intrinsics;
import checks.Preconditions;

import com.belnofen.store.utils.StreamFormat;
import com.belnofen.store.utils.TimeFormat;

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

public final class PasswordViewModel extends BaseViewModel<SettingsView> {

    /**
     * Set by onNavigatorSet from DeviceUtils.getCurrentDate(); holds null until then.
     */
    public final MutableLiveData<String> firstLabelText = new MutableLiveData<>();

    /**
     * Set by onNavigatorSet from the time format the repository returns at that moment; null
     * before.
     */
    public final MutableLiveData<String> secondLabelText = new MutableLiveData<>();

    public StreamFormat streamFormat;

    /**
     * Read once in the constructor; false when the preference has never been written.
     */
    public boolean dailyAutoUpdate;

    public String language;

    /**
     * Time format copied in the constructor. onNavigatorSet builds its label from a fresh
     * getTimeFormat call instead, so the two can differ if the format changes in between.
     */
    public TimeFormat storageHelper;
    public final MutableLiveData<String> titleText;

    /**
     * The current profile: null until the load in onNavigatorSet succeeds and mode 0 stores it. A
     * failed load leaves it unchanged.
     */
    public Profile settings;

    public PasswordViewModel(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        // These checks throw on a null argument, naming the parameter, so a null repository fails
        // before any setting is read.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.streamFormat = dataManager.getStreamFormat();

        this.dailyAutoUpdate = dataManager.preferences.sharedPreferences.getBoolean("com.belnofen.store.Is_Daily_Auto_Update_Activated", false);
        this.language = dataManager.getAppLanguageCode();
        this.storageHelper = dataManager.getTimeFormat();
        this.titleText = new MutableLiveData<String>("Build Version - 4.1.1");
    }

    @Override
    public void onNavigatorSet() {
        this.firstLabelText.setValue(DeviceUtils.getCurrentDate());
        this.secondLabelText.setValue(DeviceUtils.getFormattedDate(this.store.getTimeFormat()));
        CompositeDisposable compositeDisposable = this.closeableHolder;
        AppRepository dataStore = this.store;
        // Load the current profile and hand it to SettingsResultConsumer.
        Single profileSource = dataStore.getProfile(dataStore.getCurrentProfileId());
        Scheduler subscribeScheduler = this.schedulerProvider.io();
        // A null Single from getProfile fails here with NullPointerException before anything is
        // scheduled.
        Objects.requireNonNull(profileSource);
        Scheduler observeScheduler = this.schedulerProvider.ui();
        SettingsResultConsumer onProfile = new SettingsResultConsumer(this, 0);
        AppOperation onError = AppOperation.CURRENT_PROFILE_ERROR;
        // Load errors go to CURRENT_PROFILE_ERROR and never reach SettingsResultConsumer.
        ConsumerObserver observer = new ConsumerObserver<>(onProfile, onError);
        Objects.requireNonNull(observer, "observer is null");
        // While the chain is wired, a NullPointerException propagates unchanged. Any other
        // throwable passes Exceptions.throwIfFatal and is rethrown as an NPE with the original as
        // its cause.
        try {
            // The chain is built from the inside out: observer, then ObserveOnObserver with the ui
            // scheduler, then SubscribeOnObserver around it with the source.
            SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(observer, observeScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, profileSource);
                // onSubscribe is called before the work is scheduled, so the downstream holds
                // subscribeOnObserver as its Disposable before the io thread can emit.
                observeOnObserver.onSubscribe(subscribeOnObserver);
                // scheduleDirect runs subscribeOnObserver as a Runnable on the io scheduler and
                // returns a Disposable for that run.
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
        // observer is added only after the wiring succeeds; if any step above throws, nothing is
        // added to closeableHolder.
        compositeDisposable.add(observer);
    }

    /**
     * Each click handler does nothing when no navigator is attached. The icon goes back; the
     * cards, first to sixth, open the language, parental control, stream format, time format, EPG
     * shift and automation dialogs.
     */
    public final void onSixthCardClick(View view) {
        // A null view throws here even though no handler reads it.
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView executor = getNavigator();
        if (executor != null) {
            executor.showAutomationDialog();
        }

    }

    public final void onFirstCardClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView executor = getNavigator();
        if (executor != null) {
            executor.showLanguageDialog();
        }
    }

    public final void onIconClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView image = getNavigator();
        if (image != null) {
            image.onNavigateBack();
        }
    }

    public final void onSecondCardClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView cache = getNavigator();
        if (cache != null) {
            cache.showParentalControlDialog();
        }
    }

    public final void onThirdCardClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView execCtl = getNavigator();
        if (execCtl != null) {
            execCtl.showStreamFormatDialog();
        }
    }

    public final void onFourthCardClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView process = getNavigator();
        if (process != null) {
            process.showTimeFormatDialog();
        }
    }

    public final void onFifthCardClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsView processView = getNavigator();
        if (processView != null) {
            processView.showEpgDialog();
        }
    }

    /**
     * Stores the profile with its new password; the result handler dismisses the loading shown
     * here and confirms the save.
     */
    public final void onSaveProfilePassword(Profile profile) {
        SettingsView view = getNavigator();
        // With no navigator, no loading indicator is shown, yet the update below still runs.
        if (view != null) {
            view.showLoading();
        }
        // Mode 1 acts only on a non-null Integer result. Errors go to PROFILE_PASSWORD_ERROR and
        // skip SettingsResultConsumer, so the dismissal there does not run on that path.
        closeableHolder.add(store.updateProfile(profile)
                .subscribeOn(intrinsics.io())
                .observeOn(intrinsics.mainThread())
                .subscribe(new SettingsResultConsumer(this, 1), DataOperation.PROFILE_PASSWORD_ERROR));
    }
}
