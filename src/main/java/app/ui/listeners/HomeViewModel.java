/*
 * View model for the home screen. It exposes the profile name, current date, days-left and
 * expiration text as LiveData and forwards click handlers to the HomeView navigator.
 * onNavigatorSet fills the local values, then starts two independent requests on the io scheduler
 * with results delivered on the main scheduler. User info goes to HomeCallbacks index 0. The
 * current profile's stored categories go to index 1, which starts the rest of the category and
 * stream loading chain. The store, intrinsics and closeableHolder it uses come from BaseViewModel
 * and are shared with every HomeCallbacks step.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.data.sync.AppRepository;
import app.device.DeviceUtils;
import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;

import observers.ConsumerObserver;

import checks.Preconditions;

import operators.ObserveOn;
import operators.SubscribeOn;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import helpers.DisposableHelper;

import java.util.HashMap;
import java.util.Objects;

/**
 * getNavigator can return null, and every call in this class checks for that before using the
 * view.
 */
public final class HomeViewModel extends BaseViewModel<HomeView> {
    public final MutableLiveData<String> currentDate;
    public final MutableLiveData<String> daysLeft;
    /**
     * Holds "----" until HomeCallbacks index 0 sets the formatted expiration date.
     */
    public final MutableLiveData<String> expirationText;
    public final MutableLiveData<String> profileName;
    /**
     * accountName and userId are read once in the constructor from the store's language code and
     * current profile id.
     */
    public String accountName;
    public long userId;

    @Override
    public void onNavigatorSet() {
        MutableLiveData<String> profileNameData = this.profileName;
        String currentProfileName = this.store.preferences.sharedPreferences.getString("com.belnofen.store.Current_Profile_Name", "");
        // The null check keeps the LiveData from receiving a null profile name.
        profileNameData.setValue(currentProfileName != null ? currentProfileName : "");
        currentDate.setValue(DeviceUtils.getCurrentDate());
        this.daysLeft.setValue(DeviceUtils.getFormattedDate(this.store.getTimeFormat()));
        CompositeDisposable compositeDisposable = closeableHolder;
        AppRepository appRepository = this.store;
        // This request carries only credentials and no action key, unlike the category and stream
        // requests built in HomeCallbacks.
        HashMap hashMap = new HashMap();
        hashMap.put("username", this.store.getXtreamCurrentUser());
        hashMap.put("password", this.store.getXtreamCurrentPassword());
        Single userInfo = appRepository.getUserInfo(hashMap);
        Scheduler ioScheduler = intrinsics.io();
        Objects.requireNonNull(userInfo);
        Scheduler mainScheduler = intrinsics.mainThread();
        HomeCallbacks userInfoCallback = new HomeCallbacks(this, 0);
        // Success goes to HomeCallbacks index 0 and failure to USER_INFO_ERROR; this request does
        // not affect the loading indicator.
        AppOperation userInfoError = AppOperation.USER_INFO_ERROR;
        ConsumerObserver consumerObserver = new ConsumerObserver(userInfoCallback, userInfoError);
        Objects.requireNonNull(consumerObserver, "observer is null");
        // The same hand-built pattern as in HomeCallbacks: subscribe on io, deliver on main, and
        // rethrow any non-NullPointerException failure as a NullPointerException after reporting
        // it to RxJavaPlugins.
        try {
            SingleObserver deliverObserver = new ObserveOn.ObserveOnObserver(consumerObserver, mainScheduler);
            Objects.requireNonNull(deliverObserver, "observer is null");
            try {
                SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(deliverObserver, userInfo);
                deliverObserver.onSubscribe(subscribeSource);
                Disposable scheduled = ioScheduler.scheduleDirect(subscribeSource);
                DisposableHelper.replace(subscribeSource.task, scheduled);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable failure) {
                RxJavaPlugins.onError(failure);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(failure);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable failure) {
            RxJavaPlugins.onError(failure);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(failure);
            throw npe;
        }
        // Registering with closeableHolder lets one dispose of the composite end this request
        // together with every later step of the chain.
        compositeDisposable.add(consumerObserver);
        HomeView navigator = getNavigator();
        if (navigator != null) {
            // HomeCallbacks index 1 dismisses this indicator when the stored categories arrive.
            navigator.showLoading();
        }
        CompositeDisposable categoriesDisposable = closeableHolder;
        AppRepository profileRepository = store;
        // Stored categories for the current profile; an empty list makes index 1 fetch and save
        // them from the server before the streams are loaded.
        Single categoriesByProfile = profileRepository.getCategoriesByProfile(profileRepository.getCurrentProfileId());
        Scheduler categoriesIoScheduler = intrinsics.io();
        Objects.requireNonNull(categoriesByProfile);
        Scheduler categoriesMainScheduler = intrinsics.mainThread();
        HomeCallbacks categoriesCallback = new HomeCallbacks(this, 1);
        // Only a failure of this local read reaches CATEGORIES_ERROR; the server fetch that may
        // follow reports to index 3 instead.
        DataOperation categoriesError = DataOperation.CATEGORIES_ERROR;
        ConsumerObserver categoriesObserver = new ConsumerObserver(categoriesCallback, categoriesError);
        Objects.requireNonNull(categoriesObserver, "observer is null");
        try {
            SingleObserver deliverObserver = new ObserveOn.ObserveOnObserver(categoriesObserver, categoriesMainScheduler);
            Objects.requireNonNull(deliverObserver, "observer is null");
            try {
                SubscribeOn.SubscribeOnObserver subscribeSource = new SubscribeOn.SubscribeOnObserver(deliverObserver, categoriesByProfile);
                deliverObserver.onSubscribe(subscribeSource);
                Disposable scheduled = categoriesIoScheduler.scheduleDirect(subscribeSource);
                DisposableHelper.replace(subscribeSource.task, scheduled);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable failure) {
                RxJavaPlugins.onError(failure);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(failure);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable failure) {
            RxJavaPlugins.onError(failure);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(failure);
            throw npe;
        }
        // Both subscriptions started here share closeableHolder, so they are disposed together.
        categoriesDisposable.add(categoriesObserver);
    }

    /**
     * Both dependencies go to the base class. The profile id and language code are read once, and
     * every LiveData starts empty except expirationText.
     */
    public HomeViewModel(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        Preconditions.checkNotNullParameter(dataManager, "dataManager");
        Preconditions.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.userId = dataManager.getCurrentProfileId();
        this.accountName = dataManager.getAppLanguageCode();
        this.profileName = new MutableLiveData<>();
        this.expirationText = new MutableLiveData<>("----");
        this.currentDate = new MutableLiveData<>();
        this.daysLeft = new MutableLiveData<>();
    }

    /**
     * Each click handler below checks its view argument, calls one navigator method, and does
     * nothing when no navigator is attached.
     */
    public final void onHelpClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showSearch();
        }
    }

    public final void onSearchClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLiveCategories();
        }
    }

    public final void onGuideClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showHelp();
        }
    }

    public final void onNotificationsClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showGuide();
        }
    }

    public final void onProfileClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showAccount();
        }
    }

    public final void onLogoutClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showSettings();
        }
    }

    public final void onFavoritesClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showProfileSwitch();
        }
    }

    public final void onRecordingsClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showFavorites();
        }
    }

    public final void onParentalClicked(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showDetails();
        }
    }

}
