/*
 * Builds the shared repository and scheduler provider in onCreate and hands them out through
 * static AppProvider accessors, which throw if read before onCreate has run. onCreate also
 * installs a global RxJava error handler and posts ServerPingTask to run later. Both subscribe
 * methods share one flow: they ask the repository for an update Single and subscribe it on the
 * provider's subscribe scheduler. The outcome is delivered on its observe scheduler to a
 * ConsumerObserver built from a success and an error handler, and that observer is kept in
 * lastObserver.
 */
package com.belnofen.store;

import base.BaseApplication;

import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

import android.os.Handler;
import android.os.Looper;

import observers.ConsumerObserver;

import app.data.sync.AppRepository;

import java.util.Objects;

import app.data.local.LocalMovie;
import app.data.local.LocalSeriesStream;

import operators.ObserveOn;
import operators.SubscribeOn;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import helpers.DisposableHelper;

import checks.Preconditions;

import app.di.ServerPingTask;

public final class OneStoreApp extends BaseApplication {

    /**
     * Set in onCreate; until then getDataManager throws instead of returning null.
     */
    public static AppRepository dataManager;
    public static OneStoreApp instance;
    /**
     * Holds the observer of the most recent subscribeToLoad or subscribeToGroup call; each call
     * overwrites it without disposing the previous one here.
     */
    public static Disposable lastObserver;
    /**
     * Supplies the subscribe and observe schedulers for both subscribe methods; set in onCreate
     * and read through getSchedulerProvider.
     */
    public static Preconditions schedulerProvider;
    public static final AppProvider Companion = new AppProvider();

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed before any subscription is made, so errors that RxJava cannot deliver to an
        // observer go to this handler.
        RxJavaPlugins.setErrorHandler(DataOperation.CRASH_RECORDER);
        dataManager = new AppRepository();
        schedulerProvider = new Preconditions(5);
        Looper looper = Looper.myLooper();
        // Looper.myLooper() returns null on a thread without a looper; onCreate runs on the main
        // thread, which has one.
        Preconditions.checkNotNull(looper);
        // Runs ServerPingTask once, 2000 ms later, on this same looper thread.
        new Handler(looper).postDelayed(ServerPingTask.INSTANCE, 2000L);
    }

    public OneStoreApp() {
        // Set in the constructor, so getRootApp works as soon as the application object exists,
        // even before onCreate.
        instance = this;
    }

    public static final class AppProvider {
        public AppProvider() {
        }

        public static final AppRepository getDataManager() {
            AppRepository appRepository = OneStoreApp.dataManager;
            if (appRepository == null) {
                // This call throws; the throw null after it is never reached and only ends the
                // branch without a return value.
                Preconditions.throwUninitializedProperty("dataManager");
                throw null;
            }
            return appRepository;
        }

        public static final OneStoreApp getRootApp() {
            OneStoreApp oneStoreApp = OneStoreApp.instance;
            if (oneStoreApp == null) {
                Preconditions.throwUninitializedProperty("rootApp");
                throw null;
            }
            return oneStoreApp;
        }

        public static final Preconditions getSchedulerProvider() {
            Preconditions preconditions = OneStoreApp.schedulerProvider;
            if (preconditions == null) {
                Preconditions.throwUninitializedProperty("schedulerProvider");
                throw null;
            }
            return preconditions;
        }

        /**
         * Starts the updateMovie operation. The Single is subscribed on the subscribe scheduler,
         * and its result or error is handed, on the observe scheduler, to MOVIE_UPDATED or
         * UPDATE_LOCAL_MOVIE_ERROR.
         */
        public static final void subscribeToLoad(LocalMovie localMovie) {
            Single countStream = getDataManager().updateMovie(localMovie);
            Scheduler subscribeScheduler = getSchedulerProvider().subscribeScheduler();
            Objects.requireNonNull(countStream);
            Scheduler observeScheduler = getSchedulerProvider().observeScheduler();
            DataOperation movieResult = DataOperation.MOVIE_UPDATED;
            Functions movieError = Functions.UPDATE_LOCAL_MOVIE_ERROR;
            ConsumerObserver consumerObserver = new ConsumerObserver<>(movieResult, movieError);
            Objects.requireNonNull(consumerObserver, "observer is null");
            // Results are delivered on the observe scheduler; the source is subscribed on the subscribe scheduler
            try {
                SingleObserver observer = new ObserveOn.ObserveOnObserver<>(consumerObserver, observeScheduler);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(observer, countStream);
                    // onSubscribe runs before scheduling, so the downstream already holds the
                    // SubscribeOnObserver as its disposable when the work starts.
                    observer.onSubscribe(subscribeOnObserver);
                    Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                    // Stores the scheduled task's disposable in subscribeOnObserver.task, so
                    // disposal of the subscription is linked to the queued work.
                    DisposableHelper.replace(subscribeOnObserver.task, disposable);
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
            // Reached only when setup did not throw; the assignment comes after scheduling, so the
            // operation may already be running.
            OneStoreApp.lastObserver = consumerObserver;
        }

        /**
         * Same flow as subscribeToLoad, for updateSeriesStream, with SERIES_UPDATED and
         * UPDATE_SERIES_ERROR as the handlers.
         */
        public static final void subscribeToGroup(LocalSeriesStream localSeriesStream) {
            Single observeCount = getDataManager().updateSeriesStream(localSeriesStream);
            Scheduler subscribeScheduler = getSchedulerProvider().subscribeScheduler();
            Objects.requireNonNull(observeCount);
            Scheduler observeScheduler = getSchedulerProvider().observeScheduler();
            DbOperation seriesResult = DbOperation.SERIES_UPDATED;
            AppOperation seriesError = AppOperation.UPDATE_SERIES_ERROR;
            ConsumerObserver consumerObserver = new ConsumerObserver<>(seriesResult, seriesError);
            Objects.requireNonNull(consumerObserver, "observer is null");
            try {
                SingleObserver observer = new ObserveOn.ObserveOnObserver<>(consumerObserver, observeScheduler);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(observer, observeCount);
                    observer.onSubscribe(subscribeOnObserver);
                    Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                    DisposableHelper.replace(subscribeOnObserver.task, disposable);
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
            OneStoreApp.lastObserver = consumerObserver;
        }
    }
}
