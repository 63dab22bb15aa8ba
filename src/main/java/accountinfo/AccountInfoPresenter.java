/*
 * When the view attaches, the presenter loads the signed-in user's account details, but only if
 * the stored user, password and base URL are all non-empty. Otherwise it only logs. With valid
 * values it tells the view to show user info in the stored time format, shows loading, and
 * requests user info from the repository using a username/password map. The request is wired
 * through SubscribeOn and ObserveOn observers to a ConsumerObserver whose success and error
 * callbacks are two UserInfoObserver instances. A successful result lands in userInfo, and the
 * subscription is kept in closeableHolder.
 */
package accountinfo;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;

import checks.Preconditions;

import com.belnofen.store.data.api.model.user.UserFullInfo;

import app.data.sync.AppRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import helpers.DisposableHelper;

import io.reactivex.rxjava3.exceptions.Exceptions;

import observers.ConsumerObserver;

import operators.ObserveOn;
import operators.SubscribeOn;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.HashMap;
import java.util.Objects;

public final class AccountInfoPresenter extends BaseViewModel<AccountInfoView> {
    /**
     * Written only by the kind-0 UserInfoObserver once a non-null result arrives.
     */
    public MutableLiveData<UserFullInfo> userInfo;
    /**
     * Points at the same object as userInfo, exposed under the read-only LiveData type.
     */
    public LiveData<UserFullInfo> userInfoLiveData;

    @Override
    public void onNavigatorSet() {
        // The three checks are nested, so an empty value at any level falls through to the log
        // below and sends no request.
        if (!(this.store.getXtreamCurrentUser().length() == 0)) {
            if (!(this.store.getXtreamCurrentPassword().length() == 0)) {
                if (!(this.store.getXtreamBaseUrl().length() == 0)) {
                    AccountInfoView accountInfoView = getNavigator();
                    if (accountInfoView != null) {
                        accountInfoView.showUserInfo(this.store.getTimeFormat());
                    }
                    AccountInfoView accountInfoView2 = getNavigator();
                    if (accountInfoView2 != null) {
                        accountInfoView2.showLoading();
                    }
                    CompositeDisposable disposables = this.closeableHolder;
                    AppRepository repository = this.store;
                    HashMap map = new HashMap<>();
                    map.put("username", this.store.getXtreamCurrentUser());
                    map.put("password", this.store.getXtreamCurrentPassword());
                    // Only builds the request; nothing runs until scheduleDirect below.
                    Single source = repository.getUserInfo(map);
                    Scheduler subscribeScheduler = this.intrinsics.io();
                    Objects.requireNonNull(source);
                    Scheduler observeScheduler = this.intrinsics.ui();
                    // Kind 0 handles the UserFullInfo result and kind 1 handles the error, sharing
                    // this presenter as owner.
                    UserInfoObserver onSuccess = new UserInfoObserver(this, 0);
                    UserInfoObserver onError = new UserInfoObserver(this, 1);
                    ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    // Subscribes on the io scheduler and delivers results on the ui scheduler
                    try {
                        SingleObserver observeOnObserver = new ObserveOn.ObserveOnObserver<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            SubscribeOn.SubscribeOnObserver subscribeTask = new SubscribeOn.SubscribeOnObserver<>(observeOnObserver, source);
                            // onSubscribe gets the task before it is scheduled, so downstream
                            // holds a Disposable before any result can arrive.
                            observeOnObserver.onSubscribe(subscribeTask);
                            Disposable disposable = subscribeScheduler.scheduleDirect(subscribeTask);
                            // Stores the scheduler's Disposable in the task, so disposing the
                            // chain also cancels the scheduled subscription.
                            DisposableHelper.replace(subscribeTask.task, disposable);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Added only after subscribing succeeds; clearing closeableHolder then
                    // disposes the subscription.
                    disposables.add(observer);
                    return;
                }
            }
        }
        Log.d("AccountInfoActivity", "onInitialize: => the username, password or url is empty check values");
    }

    /**
     * schedulerProvider is passed to the base class, and the local intrinsics scheduler calls rely
     * on it.
     */
    public AccountInfoPresenter(AppRepository appRepository, Preconditions schedulerProvider) {
        super(appRepository, schedulerProvider);
        this.userInfo = new MutableLiveData<>();
        this.userInfoLiveData = this.userInfo;
    }
}
