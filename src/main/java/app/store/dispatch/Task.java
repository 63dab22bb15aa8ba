/*
 * A Runnable whose run method picks its work by a type number, which each constructor sets from
 * the class of the single target it receives. The installations case reads or creates the stored
 * installation entry under an in-process lock and a file lock, then reports the state and
 * schedules a network follow-up. The work-initializer case runs a dispatcher inside its guard's
 * critical section. The two activity cases move focus to the first card in a list, and reload the
 * current profile's local movie on a background scheduler with results on the UI thread.
 */
package app.store.dispatch;

import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.sync.AppRepository;
import app.movieplayer.MovieDetailsPresenter;
import app.movieplayer.MovieDetailsView;
import app.movieplayer.VodInfoConsumer;

import com.belnofen.store.ui.live.categories.LiveCategoriesActivity;
import com.belnofen.store.ui.movies.details.MovieDetailsActivity;

import androidx.room.InvalidationTracker;

import app.dispatch.TaskDispatcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.CrossProcessLock;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.Arrays;
import java.util.Objects;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import observers.ConsumerObserver;
import operators.ObserveOn;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class Task implements Runnable {
    /**
     * Set only by the constructors: 1 for WorkInitializer, 2 for FirebaseInstallations, 3 for
     * LiveCategoriesActivity and 4 for MovieDetailsActivity. run casts target back according to
     * this value.
     */
    public final int type;
    public final Object target;

    public Task(LiveCategoriesActivity target) {
        this.type = 3;
        this.target = target;
    }

    public Task(MovieDetailsActivity target) {
        this.type = 4;
        this.target = target;
    }

    public Task(WorkInitializer target) {
        this.type = 1;
        this.target = target;
    }

    public Task(FirebaseInstallations target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                InvalidationTracker tracker = (InvalidationTracker) this.target;
                synchronized (tracker) {
                    tracker.initialized = false;
                    InvalidationTracker.ObservedTableTracker observedTables = tracker.observedTableTracker;
                    synchronized (observedTables) {
                        Arrays.fill(observedTables.triggerStates, false);
                        observedTables.needsSync = true;
                    }
                }
                return;
            }
            case 1: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                // The TaskDispatcher gets the initializer and runs through initializer.guard, so
                // its work happens inside that guard's critical section.
                initializer.guard.runCriticalSection(new TaskDispatcher(initializer));
                return;
            }
            case 2: {
                FirebaseInstallations installations = (FirebaseInstallations) this.target;
                Object lock = FirebaseInstallations.lockGenerateFid;
                // Checked before any field of installations is read inside the lock.
                Objects.requireNonNull(installations);
                PersistedInstallationEntry entry;
                // lockGenerateFid guards threads in this process, and the file lock guards the
                // stored entry at the file level. Both are held while the entry is read and
                // rewritten.
                synchronized (FirebaseInstallations.lockGenerateFid) {
                    FirebaseApp firebaseApp = installations.firebaseApp;
                    firebaseApp.a();
                    // acquire may return null, which is why the release in finally is guarded. In
                    // that case the entry is still read and written, under the in-process lock
                    // alone.
                    CrossProcessLock fileLock = CrossProcessLock.acquire(firebaseApp.getApplicationContext(), "generatefid.lock");
                    try {
                        entry = installations.persistedInstallation.readPersistedInstallationEntryValue();
                        // A new fid is computed and the entry stored with UNREGISTERED status only
                        // when entry.isNotGenerated() holds.
                        if (entry.isNotGenerated()) {
                            String fid = installations.readExistingIidOrCreateFid(entry);
                            PersistedInstallation store = installations.persistedInstallation;
                            AutoValue_PersistedInstallationEntry.Builder builder = (AutoValue_PersistedInstallationEntry.Builder) entry.toBuilder();
                            builder.firebaseInstallationId = fid;
                            builder.setRegistrationStatus(PersistedInstallation.RegistrationStatus.UNREGISTERED);
                            entry = builder.build();
                            // The rebuilt entry replaces the stored one and is also kept in entry,
                            // so the calls made after the locks see the new fid.
                            store.insertOrUpdatePersistedInstallationEntry(entry);
                        }
                    } finally {
                        if (fileLock != null) {
                            fileLock.releaseAndClose();
                        }
                    }
                }
                // These calls run after both locks are released, using the entry as last read or
                // stored. The follow-up runs on installations.networkCallExecutor.
                installations.triggerOnStateReached(entry);
                // The lambda captures installations, so the instance stays reachable until the
                // executor runs the call.
                installations.networkCallExecutor.execute(() -> installations.doNetworkCallIfNecessary(false));
                return;
            }
            case 3: {
                LiveCategoriesActivity liveCategoriesActivity = (LiveCategoriesActivity) this.target;
                int i = LiveCategoriesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(liveCategoriesActivity, "this$0");
                // findViewHolderForAdapterPosition returns null when position 0 is not laid out,
                // for example when the list is empty or not yet drawn; focus is then left where it
                // is.
                RecyclerView.ViewHolder holder = liveCategoriesActivity.getBinding().list.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    View view = holder.itemView;
                    if (view != null) {
                        // The card is looked up by id inside the first row, and a row without that
                        // view is left alone.
                        CardView cardView = (CardView) view.findViewById(R.id.profile_item);
                        if (cardView != null) {
                            cardView.requestFocus();
                        }
                    }
                }
                return;
            }
            default: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                int i2 = MovieDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(movieDetailsActivity, "this$0");
                // A null viewModel makes this run do nothing.
                MovieDetailsPresenter movieDetailsPresenter = movieDetailsActivity.viewModel;
                if (movieDetailsPresenter != null) {
                    CompositeDisposable disposables = movieDetailsPresenter.compositeDisposable;
                    AppRepository appRepository = movieDetailsPresenter.repository;
                    long currentProfileId = appRepository.getCurrentProfileId();
                    MovieDetailsView view = movieDetailsPresenter.getView();
                    Long l = null;
                    if (view != null) {
                        l = view.getMovieId();
                    }
                    // checkNotNull throws when the view is absent or has no movie id, so the
                    // reload starts only with a real id.
                    Intrinsics.checkNotNull(l);
                    Single source = appRepository.getLocalMovie(currentProfileId, l);
                    Scheduler ioScheduler = movieDetailsPresenter.schedulerProvider.io();
                    Objects.requireNonNull(source);
                    // The query runs on the io scheduler and its result is handed to the UI
                    // scheduler by ObserveOnObserver. Success goes to VodInfoConsumer kind 4, and
                    // errors go to LOCAL_MOVIE_ERROR, which logs them.
                    SingleSource subscribedSource = source.subscribeOn(ioScheduler);
                    Scheduler uiScheduler = movieDetailsPresenter.schedulerProvider.ui();
                    VodInfoConsumer vodInfoConsumer = new VodInfoConsumer(movieDetailsPresenter, 4);
                    Functions functions = Functions.LOCAL_MOVIE_ERROR;
                    ConsumerObserver observer = new ConsumerObserver<>(vodInfoConsumer, functions);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        subscribedSource.subscribe(new ObserveOn.ObserveOnObserver<>(observer, uiScheduler));
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    // The observer is added only after subscribe returns, so a failed subscribe
                    // leaves nothing in the set. A successful one can be disposed with the
                    // presenter's other subscriptions.
                    disposables.add(observer);
                }
                return;
            }
        }
    }
}
