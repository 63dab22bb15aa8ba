/*
 * Stores two objects whose types depend on the constructor used, and each interface method casts
 * them back to the pair it needs. A view-model and profile pair handles a finished profile
 * deletion. An uploader and transport-context pair checks for pending events as a critical
 * section. A task-source and report pair completes a task, and two binding callbacks run one after
 * the other. Calling a method on an instance built with a different pair fails with
 * ClassCastException.
 */
package app.store.dispatch;

import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import app.data.local.Profile;
import app.profiles.dialog.ProfilesViewModel;
import app.profiles.dialog.ProfilesResultCallback;
import app.profiles.dialog.ProfilesView;

import app.inject.DelegateProvider;
import app.ui.binding2.BindingContainer;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inject.Provider;
import io.reactivex.rxjava3.functions.Consumer;

public final class PairedTask implements SynchronizationGuard.CriticalSection, BindingContainer.BindingCallback, Consumer {
    /**
     * Typed as Object so one class can hold any of the four pairs; the constructor used decides
     * which methods may be called.
     */
    public final Object first;
    public final Object second;

    public PairedTask(ProfilesViewModel first, Profile second) {
        this.first = first;
        this.second = second;
    }

    public PairedTask(TaskCompletionSource first, CrashlyticsReportWithSessionId second) {
        this.first = first;
        this.second = second;
    }

    public PairedTask(Uploader first, TransportContext second) {
        this.first = first;
        this.second = second;
    }

    public PairedTask(BindingContainer.BindingCallback first, BindingContainer.BindingCallback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Provider provider) {
        // Both casts happen before either call, so a wrong type fails before any callback runs.
        // first always receives the provider before second.
        BindingContainer.BindingCallback firstHandler = (BindingContainer.BindingCallback) this.first;
        BindingContainer.BindingCallback secondHandler = (BindingContainer.BindingCallback) this.second;
        BindingContainer.BindingCallback<Object> noopHandler = DelegateProvider.NO_OP_SETTER;
        firstHandler.accept(provider);
        secondHandler.accept(provider);
    }

    @Override
    public void accept(Object obj) {
        // Runs when a profile delete finishes and drives the view through dismissing the spinner,
        // a toast, a session check and a fresh load.
        ProfilesViewModel actionHandler = (ProfilesViewModel) this.first;
        Profile profile = (Profile) this.second;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(actionHandler, "this$0");
        Intrinsics.checkNotNullParameter(profile, "$it");
        // The view is fetched again before each UI step, so each step is skipped on its own if the
        // view has gone by then.
        ProfilesView profilesView = actionHandler.getView();
        if (profilesView != null) {
            profilesView.dismissLoading();
        }
        ProfilesView profilesView2 = actionHandler.getView();
        if (profilesView2 != null) {
            profilesView2.showToastRes(R.string.profile_deleted_successfully);
        }
        // Only deleting the current profile clears the session (current id -1, as every reader
        // tests for no current profile).
        if (profile.identifier == actionHandler.repository.getCurrentProfileId()) {
            actionHandler.repository.clearSession();
            actionHandler.repository.setCurrentProfileId(-1L);
        }
        ProfilesView profilesView3 = actionHandler.getView();
        if (profilesView3 != null) {
            profilesView3.showLoading();
        }
        // The reload runs on the io scheduler and reports on the UI scheduler, with results going
        // to ProfilesResultCallback kind 3 and errors to kind 4. Adding it to compositeDisposable
        // lets it be disposed together with the model's other subscriptions.
        actionHandler.compositeDisposable.add(actionHandler.repository.getProfiles().subscribeOn(actionHandler.schedulerProvider.io()).observeOn(actionHandler.schedulerProvider.ui()).subscribe(new ProfilesResultCallback(actionHandler, 3), new ProfilesResultCallback(actionHandler, 4)));
    }

    @Override
    public Object execute() {
        Uploader owner = (Uploader) this.first;
        TransportContext context = (TransportContext) this.second;
        // The boolean from the event store is boxed because the method returns Object.
        return owner.eventStore.hasPendingEventsFor(context);
    }

    /**
     * Completes taskSource with exc when one is given, and otherwise with the stored report. The
     * try variants do not throw if the task was already completed, so a second completion is
     * ignored.
     */
    public void onComplete(Exception exc) {
        TaskCompletionSource taskSource = (TaskCompletionSource) this.first;
        CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) this.second;
        if (exc != null) {
            taskSource.trySetException(exc);
        } else {
            taskSource.trySetResult(result);
        }
    }
}
