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
     * Observed profile list, filled by ProfilesResultCallback kinds 0 and 3.
     */
    public MutableLiveData<List<Profile>> profiles;

    /**
     * Profile the delete flow acts on. While it is null, deleteProfile touches no data.
     */
    public Profile currentProfile;

    public Profile pendingProfile;

    public ProfilesViewModel(AppRepository dataManage, Preconditions schedulerProvider) {
        super(dataManage, schedulerProvider);
        Preconditions.checkNotNullParameter((Object) dataManage, "dataManage");
        Preconditions.checkNotNullParameter((Object) schedulerProvider, "schedulerProvider");
        profiles = new MutableLiveData<>();
    }

    @Override
    public void onNavigatorSet() {}

    public final void onEditClick(View view) {
        Preconditions.checkNotNullParameter((Object) view, "view");
        ProfilesView nav = getNavigator();
        if (nav != null) {
            nav.showLoading3();
        }
    }

    public final void onDeleteClick(View view) {
        Preconditions.checkNotNullParameter((Object) view, "view");

        ProfilesView nav = getNavigator();

        if(Objects.nonNull(nav)){
            nav.showDeleteConfirmation();
        }
    }

    /**
     * Shows the loaders first, then deletes currentProfile if one is set.
     */
    public final void deleteProfile(View view) {
        Preconditions.checkNotNullParameter((Object) view, "view");
        ProfilesView nav = getNavigator();
        if (nav != null) {
            ((ProfilesView) nav).showLoading3();
            ((BaseView) nav).showLoading();
        }

        if(Objects.nonNull(currentProfile)){

            // The delete runs on the io scheduler and reports back on ui, and the subscription is
            // kept in closeableHolder. Success goes to PairedTask with the deleted profile, and
            // errors go to the kind 2 callback.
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
