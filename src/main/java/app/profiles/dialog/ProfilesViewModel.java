/*
 * Holds the profile list screen's state and reacts to its clicks. loadProfiles fills profiles from
 * the store. Picking a profile either asks for its app password or switches the stored current
 * profile and opens home. Deleting goes through a confirm dialog. Two fields carry state between
 * calls: profile keeps the pick for the password dialog, and currentProfile keeps the row given to
 * onDeleteRequested so the later confirmation deletes that one. Database work runs on the io
 * scheduler, results are observed on the ui scheduler, and each subscription is added to
 * closeableHolder. Every navigator call is guarded because no navigator may be attached.
 */
package app.profiles.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseView;
import app.base.ui.BaseViewModel;
import app.data.local.Profile;
import app.data.sync.AppRepository;
import app.store.dispatch.PairedTask;

import checks.Preconditions;

import java.util.List;
import java.util.Objects;

public final class ProfilesViewModel extends BaseViewModel<ProfilesView> {

    /**
     * It is written by ProfilesResultCallback kinds 0 and 3, and it has no value until the first
     * load delivers.
     */
    public MutableLiveData<List<Profile>> profiles;

    /**
     * Set by onDeleteRequested; deleteProfile starts no delete while this is null.
     */
    public Profile currentProfile;

    /**
     * Profile picked from the list; the password dialog checks its app password.
     */
    public Profile profile;

    public ProfilesViewModel(AppRepository dataManage, Preconditions schedulerProvider) {
        super(dataManage, schedulerProvider);
        Preconditions.checkNotNullParameter((Object) dataManage, "dataManage");
        Preconditions.checkNotNullParameter((Object) schedulerProvider, "schedulerProvider");
        profiles = new MutableLiveData<>();
    }

    @Override
    public void onNavigatorSet() {}

    public final void showLoading() {
        ProfilesView nav = getNavigator();
        if (nav != null) {
            nav.showLoading();
        }
    }

    /**
     * Reads the stored profiles on io; kind 0 publishes them, kind 1 reports the failure.
     */
    public final void loadProfiles() {
        // Both callbacks share this view model, and the kind argument alone decides which branch
        // handles the result.
        closeableHolder.add(store.getProfiles().subscribeOn(intrinsics.io()).observeOn(intrinsics.ui())
                .subscribe(new ProfilesResultCallback(this, 0), new ProfilesResultCallback(this, 1)));
    }

    /**
     * A profile picked from the list: one with an app password asks for it first; one without
     * becomes the current profile at once and Home opens.
     */
    public final void onProfileChanged(Profile profile) {
        this.profile = profile;
        ProfilesView nav = getNavigator();
        // A null or zero-length appPassword means the profile has none, so the switch happens
        // right here.
        if (profile.appPassword != null && profile.appPassword.length() > 0) {
            if (nav != null) {
                nav.showPasswordDialog();
            }
            return;
        }
        // The id, name, credentials and URL are written to the store and the app password is
        // cleared; recreateXtreamApi runs last, after all the new values are stored.
        store.setCurrentProfileId(profile.identifier);
        store.setCurrentProfileName(profile.profileName);
        store.setXtreamCurrentPassword(profile.password);
        store.setXtreamCurrentUser(profile.username);
        store.setXtreamBaseUrl(profile.url);
        store.setAppPassword("");
        store.recreateXtreamApi();
        if (nav != null) {
            nav.openHome();
        }
    }

    /**
     * Keeps the profile for deleteProfile and asks for confirmation.
     */
    public final void onDeleteRequested(Profile profile) {
        currentProfile = profile;
        ProfilesView nav = getNavigator();
        if (nav != null) {
            nav.showDeleteDialog();
        }
    }

    // The list screen's add button opens the create-profile screen; onActionClick and
    // onContainerClick do the same.
    public final void onIconClicked(View view) {
        ProfilesView nav = getNavigator();
        if (nav != null) {
            nav.openCreateProfile();
        }
    }

    public final void onActionClick(View view) {
        onIconClicked(view);
    }

    public final void onContainerClick(View view) {
        onIconClicked(view);
    }

    public final void onAction(View view) {
        onIconClicked(view);
    }

    // The delete dialog's buttons: confirm deletes, cancel closes it.
    public final void onConfirmClick(View view) {
        deleteProfile(view);
    }

    /**
     * Cancel reuses onEditClick, whose only effect is dismissing the delete dialog; view must not
     * be null there.
     */
    public final void onCancelClick(View view) {
        onEditClick(view);
    }

    public final void onEditClick(View view) {
        Preconditions.checkNotNullParameter((Object) view, "view");
        ProfilesView nav = getNavigator();
        if (nav != null) {
            nav.dismissDeleteDialog();
        }
    }

    /**
     * Reopens the confirm dialog without changing currentProfile, so confirming deletes whichever
     * profile onDeleteRequested last stored.
     */
    public final void onDeleteClick(View view) {
        Preconditions.checkNotNullParameter((Object) view, "view");

        ProfilesView nav = getNavigator();

        if(Objects.nonNull(nav)){
            nav.showDeleteDialog();
        }
    }

    public final void deleteProfile(View view) {
        Preconditions.checkNotNullParameter((Object) view, "view");
        // The dialog closes and the loader appears before the delete starts.
        ProfilesView nav = getNavigator();
        if (nav != null) {
            nav.dismissDeleteDialog();
            ((BaseView) nav).showLoading();
        }

        if(Objects.nonNull(currentProfile)){

            // Success goes to PairedTask with the profile being deleted, and failure goes to
            // ProfilesResultCallback kind 2, which hides the loader and shows a toast.
            closeableHolder.add(
                    store.database.deleteProfile(currentProfile)
                            .subscribeOn(intrinsics.io())
                            .observeOn(intrinsics.ui())
                            .subscribe(new PairedTask(this, currentProfile), new ProfilesResultCallback(this, 2)
                    )

            );

        }

    }
}
