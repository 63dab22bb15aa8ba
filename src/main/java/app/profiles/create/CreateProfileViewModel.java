/*
 * Holds the profile being edited and a snapshot of the store's active connection details. In edit
 * mode it loads the stored profile once a view is attached.
 */
package app.profiles.create;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseViewModel;
import app.data.local.Profile;
import app.data.sync.AppRepository;
import checks.Preconditions;

import java.util.Objects;

public final class CreateProfileViewModel extends BaseViewModel<CreateProfileView> {
	/**
	 * Stays null until the edit-mode load succeeds, and create mode leaves it null.
	 */
	@Nullable public Profile profile;

	/**
	 * ProfileClickListener fills these from the store just before the entered credentials are
	 * checked. They are written back when the check fails, or when a new profile is created while
	 * another one is current.
	 */
	@NonNull public String originalUrl = "";
	@NonNull public String originalUsername = "";
	@NonNull public String originalPassword = "";
	@NonNull public String originalProfileName = "";
	public long originalProfileId = -1L;

	public CreateProfileViewModel(@NonNull AppRepository dataManager, @NonNull Preconditions schedulerProvider) {
		super(dataManager, schedulerProvider);
	}

	@Override
	public void onNavigatorSet() {
		CreateProfileView view = getNavigator();

		if (view != null && view.isEditMode()) {
			// we are in edit mode, load the profile via the id.
			CreateProfileView currentView = getNavigator();
			Long profileId = currentView == null ? null : currentView.getProfileId();
			Objects.requireNonNull(profileId);
			// Loads on the io scheduler and delivers on the main thread. Kind 0 stores and shows
			// the profile, and kind 1 shows an error toast.
			getCloseableHolder().add(getStore().getProfile(profileId).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().mainThread()).subscribe(new ViewModelCallback(this, 0), new ViewModelCallback(this, 1)));
		}
	}
}
