/*
 * Handles the server's user info for the entered credentials. If the returned password matches the
 * entered one, the profile is updated in edit mode or inserted otherwise. On a mismatch the user
 * is told the credentials are invalid, and the store's earlier connection details are put back.
 * Save results go to ViewModelCallback: kinds 5 and 6 for updates, 3 and 4 for inserts.
 */
package app.profiles.create;

import ae.one.store.R;

import androidx.annotation.NonNull;

import app.data.local.Profile;
import io.reactivex.rxjava3.functions.Consumer;

import com.belnofen.store.data.api.model.user.UserFullInfo;

import java.util.Objects;

public final class CredentialsCheckConsumer implements Consumer {
	/**
	 * These hold the values captured when the check was started, so later typing in the form does
	 * not change what gets saved.
	 */
	@NonNull public final String password;
	@NonNull public final CreateProfileViewModel viewModel;
	@NonNull public final String url;
	@NonNull public final String username;
	@NonNull public final String profileName;

	public CredentialsCheckConsumer(@NonNull String password, @NonNull CreateProfileViewModel viewModel, @NonNull String url, @NonNull String username, @NonNull String profileName) {
		this.password = password;
		this.viewModel = viewModel;
		this.url = url;
		this.username = username;
		this.profileName = profileName;
	}

	@Override
	public final void accept(Object object) {
		UserFullInfo it = (UserFullInfo) object;
		String string = it.getUserInfo().getPassword();
		String string2 = password;
		// Objects.equals is null-safe, so a null password from the server never matches the
		// non-null entered one. Any mismatch falls through to the failure path below.
		if (Objects.equals(string, string2)) {
			boolean bl = false;
			CreateProfileView view = viewModel.getNavigator();
			if (view != null && view.isEditMode()) {
				bl = true;
			}
			if (bl) {
				// Each field is written onto the profile loaded by onNavigatorSet. If that load
				// has not finished, profile is null and nothing is saved.
				Profile profile = viewModel.profile;
				if (profile != null) {
					String finalUrl = url;
					profile.url = finalUrl;
				}
				Profile profile2 = viewModel.profile;
				if (profile2 != null) {
					String finalUsername = username;
					profile2.username = finalUsername;
				}
				Profile profile3 = viewModel.profile;
				if (profile3 != null) {
					String finalPassword = string2;
					profile3.password = finalPassword;
				}
				Profile profile4 = viewModel.profile;
				if (profile4 != null) {
					String finalProfileName = profileName;
					profile4.profileName = finalProfileName;
				}
	
				Profile profile5 = viewModel.profile;
				if (profile5 != null) {
					// Only updatedAt is refreshed, with the current epoch milliseconds.
					profile5.updatedAt = System.currentTimeMillis();
				}
	
				Profile profileToUpdate = viewModel.profile;
				if (profileToUpdate != null) {
					CreateProfileView view2 = viewModel.getNavigator();
					if (view2 != null) {
						view2.showLoading();
					}
	
					viewModel.getCloseableHolder().add(viewModel.getStore().updateProfile(profileToUpdate).subscribeOn(viewModel.getSchedulerProvider().io()).observeOn(viewModel.getSchedulerProvider().mainThread()).subscribe(new ViewModelCallback(viewModel, 5), new ViewModelCallback(viewModel, 6)));
				}
				return;
			}
	
			String string3 = profileName;
			Profile profile6 = new Profile(0L, string3, username, string2, url, System.currentTimeMillis(), System.currentTimeMillis(), "", false);
	
			CreateProfileView view3 = viewModel.getNavigator();
			if (view3 != null) {
				view3.showLoading();
			}
	
			// Kind 3 receives a Long that it may make the current profile id, and kind 4 receives
			// any insert error.
			viewModel.getCloseableHolder().add(viewModel.getStore().insertProfile(profile6).subscribeOn(viewModel.getSchedulerProvider().io()).observeOn(viewModel.getSchedulerProvider().mainThread()).subscribe(new ViewModelCallback(viewModel, 3), new ViewModelCallback(viewModel, 4)));
			return;
		}

		CreateProfileView view4 = viewModel.getNavigator();
		if (view4 != null) {
			view4.dismissLoading();
		}

		CreateProfileView view5 = viewModel.getNavigator();
		if (view5 != null) {
			view5.showToastRes(R.string.invalid_credentials);
		}

		// Restores the snapshot taken in ProfileClickListener, including the profile id. The API
		// is rebuilt last, after every value is reset.
		viewModel.getStore().setXtreamCurrentUser(viewModel.originalUsername);
		viewModel.getStore().setXtreamBaseUrl(viewModel.originalUrl);
		viewModel.getStore().setXtreamCurrentPassword(viewModel.originalPassword);
		viewModel.getStore().setCurrentProfileName(viewModel.originalProfileName);
		viewModel.getStore().setCurrentProfileId(viewModel.originalProfileId);
		viewModel.getStore().recreateXtreamApi();
	}
}
