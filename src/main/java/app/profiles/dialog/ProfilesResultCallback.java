/*
 * A single RxJava Consumer serves as both the success and the error callback for
 * ProfilesViewModel's database calls, and kind picks the branch. Kind 0 publishes the initially
 * loaded list and kind 1 reports that load failing. Kind 2 reports a failed delete. Kind 3
 * publishes the list reloaded after a delete, and any other kind reports that reload failing.
 * Success branches push the list into the view model's profiles LiveData. Error branches hide the
 * loader, show the something_wrong toast and log the message. The navigator is fetched fresh each
 * time and may be null; UI calls are then skipped, but the data update and logging still happen.
 */
package app.profiles.dialog;

import ae.one.store.R;

import android.util.Log;

import app.base.ui.BaseView;
import app.data.local.Profile;

import checks.Preconditions;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfilesResultCallback implements Consumer {

    public ProfilesResultCallback(ProfilesViewModel viewModel, int kind) {
        super();
        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {

        // kind must match the value it receives: kinds 0 and 3 cast value to a List, and every
        // other kind casts it to a Throwable.
        switch (this.kind){

            case 0:
                ProfilesViewModel initViewModel = this.viewModel;
                List<Profile> userProfiles = (List<Profile>) value;
                Preconditions.checkNotNullParameter(initViewModel, "this$0");
                Log.d("ProfilesActivity", Preconditions.stringPlus("onInitialize: size of the list => ", Integer.valueOf(userProfiles.size())));
                BaseView nav = initViewModel.getNavigator();

                if (Objects.nonNull(nav))
                    nav.dismissLoading();

                // setValue is LiveData's main-thread setter, so this branch depends on being
                // delivered on the main thread.
                initViewModel.profiles.setValue(userProfiles);
                break;

            case 1:

                ProfilesViewModel baseViewModel1 = this.viewModel;
                Throwable e1 = (Throwable) value;
                Preconditions.checkNotNullParameter(baseViewModel1, "this$0");
                BaseView navigator6 = baseViewModel1.getNavigator();

                if (Objects.nonNull(navigator6)){
                    navigator6.dismissLoading();
                }

                BaseView navigator7 = baseViewModel1.getNavigator();
                if (Objects.nonNull(navigator7)){
                    ((ProfilesView)navigator7).showToastRes(R.string.something_wrong);
                }

                Log.e("ProfilesActivity", Preconditions.stringPlus("onInitialize: => Error Getting the list of user => ", e1.getMessage()));

                break;
            // Delete failed: hides the loader, shows a toast and logs the message.
            case 2:

                ProfilesViewModel baseViewModel = this.viewModel;
                Throwable e = (Throwable) value;
                Preconditions.checkNotNullParameter(baseViewModel, "this$0");
                BaseView navigator4 = baseViewModel.getNavigator();
                if (Objects.nonNull(navigator4)){
                    navigator4.dismissLoading();
                    ((ProfilesView)navigator4).showToastRes(R.string.something_wrong);
                }

                Log.e("ProfilesActivity", Preconditions.stringPlus("onDeleteConfirmation: => error deleting a user => ", e.getMessage()));

                break;
            case 3:

                ProfilesViewModel deletionViewModel = this.viewModel;
                List<Profile> userProfiles1 = (List<Profile>) value;
                Preconditions.checkNotNullParameter(deletionViewModel, "this$0");
                Log.d("ProfilesActivity", Preconditions.stringPlus("checkListUsersAfterDeletion: size of the list => ", Integer.valueOf(userProfiles1.size())));
                deletionViewModel.profiles.setValue(userProfiles1);
                // clearSession runs only when the delete leaves no profile at all; for example,
                // deleting the last of one profile gives an empty list.
                if (userProfiles1.isEmpty())
                    deletionViewModel.store.clearSession();

                // Here the list is published before the loader is hidden, whereas kind 0 hides the
                // loader first.
                BaseView navigator5 = deletionViewModel.getNavigator();
                if (Objects.nonNull(navigator5)){
                    navigator5.dismissLoading();
                }

                break;

            // Handles a failed list reload after deletion, as its log message states.
            default:

                ProfilesViewModel baseViewModel2 = this.viewModel;
                Throwable e2 = (Throwable) value;
                Preconditions.checkNotNullParameter(baseViewModel2, "this$0");
                BaseView navigator8 = baseViewModel2.getNavigator();
                if (Objects.nonNull(navigator8)){
                    ((ProfilesView) navigator8).dismissLoading();
                }

                BaseView navigator9 = baseViewModel2.getNavigator();
                if (Objects.nonNull(navigator9)){
                    ((ProfilesView) navigator9).showToastRes(R.string.something_wrong);
                }

                Log.e("ProfilesActivity", Preconditions.stringPlus("checkListUsersAfterDeletion: => Error Getting the list of user => ", e2.getMessage()));

                break;
        }

    }

    /**
     * Used by every branch to reach the LiveData, the store and the navigator.
     */
    public final ProfilesViewModel viewModel;
    public final int kind;
}
