/*
 * ViewModel base that holds a repository, a Preconditions object and a CompositeDisposable for
 * subscriptions. Several alias fields and getters expose the same objects. The view is kept as a
 * weak navigator reference. setNavigator stores it and then calls the subclass hook
 * onNavigatorSet. onCleared disposes all collected subscriptions when the ViewModel is cleared.
 */
package app.base.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.sync.AppRepository;

import kotlin.jvm.internal.Intrinsics;
import checks.Preconditions;


import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N extends BaseView> extends ViewModel {
    // Private, so Kotlin callers reading .navigator reach getNavigator().
    private WeakReference<N> navigator;
    public final AppRepository store;
    public final Preconditions intrinsics;
    /**
     * Subscriptions added here are disposed by onCleared.
     */
    public final CompositeDisposable closeableHolder = new CompositeDisposable();
    // These hold the same objects as store, intrinsics and closeableHolder.
    public final AppRepository repository;
    public final AppRepository appRepository;
    public final Preconditions schedulers;
    public final Preconditions schedulerProvider;
    public final CompositeDisposable disposables = closeableHolder;
    public final CompositeDisposable compositeDisposable = closeableHolder;

    public BaseViewModel(AppRepository store, Preconditions intrinsics) {
        this.store = store;
        this.intrinsics = intrinsics;
        repository = appRepository = store;
        schedulers = schedulerProvider = intrinsics;
        new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Throws if setNavigator was never called; returns null once the weakly held view has been
     * garbage collected, so callers must handle null.
     */
    public final N getNavigator() {
        final WeakReference<N> wr = navigator;
        if (wr != null) {
            return wr.get();
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    /**
     * Same result as getNavigator.
     */
    public final N getView() {
        return getNavigator();
    }

    public final N getMvpView() {
        return getNavigator();
    }

    public final AppRepository getStore() {
        return store;
    }

    public final Preconditions getSchedulerProvider() {
        return intrinsics;
    }

    public final CompositeDisposable getCloseableHolder() {
        return closeableHolder;
    }

    abstract public void onNavigatorSet();

    /**
     * The reference is stored before the hook runs, so onNavigatorSet can already call
     * getNavigator.
     */
    public final void setNavigator(N n) {
        navigator = new WeakReference<>(n);
        onNavigatorSet();
    }

    @Override
    public void onCleared() {
        CompositeDisposable disposables = closeableHolder;
        // clear() takes the set under the lock (double-checked) and disposes its members outside
        // it; the holder itself stays usable.
        disposables.clear();
    }
}
