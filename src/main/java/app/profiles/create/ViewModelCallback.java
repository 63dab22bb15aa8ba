/*
 * Acts as every success and error callback of the profile form's requests, with kind choosing the
 * branch. Kinds 0 and 1 cover loading a profile, 2 a failed credentials check, 3 and 4 inserting,
 * and 5 a successful update; default handles update errors. Most branches first dismiss the
 * loading indicator, then report through the view's toast or navigation methods. They fetch the
 * view again before each call, since it may be null.
 */
package app.profiles.create;

import ae.one.store.R;

import android.util.Log;

import androidx.annotation.NonNull;

import app.data.local.Profile;
import app.data.sync.AppRepository;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewModelCallback implements Consumer {
	@NonNull public final CreateProfileViewModel viewModel;
	/**
	 * The constructor sets viewModel the same way for every kind; kind only matters in accept.
	 */
	public final int kind;

	public ViewModelCallback(@NonNull CreateProfileViewModel viewModel, int kind) {
		this.kind = kind;
		switch (kind) {
			default:
				this.viewModel = viewModel;
				return;
		}
	}

	@Override
	public final void accept(Object object) {
		Object object2;
		switch (this.kind) {
			case 0:
				object2 = object;
				CreateProfileViewModel viewModel1 = this.viewModel;
				// The success value is cast to Profile. Keeping it in the view model lets
				// CredentialsCheckConsumer update this same object later.
				Profile profile = (Profile) object2;
				viewModel1.profile = profile;
				CreateProfileView createProfileView = viewModel1.getNavigator();
				if (createProfileView != null) {
					createProfileView.showProfile(profile);
				}
				return;
			// Update success ends with onProfileSaved and never calls close, whatever hasNextStep
			// returns.
			case 5:
				object2 = object;
				CreateProfileViewModel viewModel2 = viewModel;
				createProfileView = viewModel2.getNavigator();
				if (createProfileView != null) {
					createProfileView.dismissLoading();
				}
				createProfileView = viewModel2.getNavigator();
				if (createProfileView != null) {
					createProfileView.onProfileSaved();
				}
				return;
			// Reached by kind 6 and any other unlisted kind. It casts the value to Throwable, so a
			// non-Throwable value would throw ClassCastException here.
			default:
				object2 = object;
				CreateProfileViewModel viewModel3 = viewModel;
				Throwable updateError = (Throwable) object2;
				createProfileView = viewModel3.getNavigator();
				if (createProfileView != null) {
					createProfileView.dismissLoading();
				}
				Log.e("CreateProfileViewModel", "updateProfile: Error updating user => " + updateError.getMessage());
				return;
			case 4:
				object2 = object;
				viewModel3 = viewModel;
				Throwable throwable = (Throwable) object2;
				createProfileView = viewModel3.getNavigator();
				if (createProfileView != null) {
					createProfileView.dismissLoading();
				}
				createProfileView = viewModel3.getNavigator();
				if (createProfileView != null) {
					createProfileView.showToastRes(R.string.something_wrong);
				}
				Log.d("CreateProfileViewModel", "saveProfile: => error creating the profile => " + throwable.getMessage());
				return;
			case 3:
				object2 = object;
				viewModel3 = viewModel;
				// The insert result arrives as a Long and is used only when no profile is current.
				Long l = (Long) object2;
				createProfileView = viewModel3.getNavigator();
				if (createProfileView != null) {
					createProfileView.dismissLoading();
				}
				boolean z = true;
				// If a profile is current (id not -1), the snapshot taken before the check is
				// written back, so the new profile is saved but the earlier one stays active. If
				// none is current, the new id becomes current and the entered credentials stay in
				// the store.
				if (viewModel3.getStore().getCurrentProfileId() != -1L) {
					viewModel3.getStore().setXtreamCurrentUser(viewModel3.originalUsername);
					viewModel3.getStore().setXtreamBaseUrl(viewModel3.originalUrl);
					viewModel3.getStore().setXtreamCurrentPassword(viewModel3.originalPassword);
					viewModel3.getStore().setCurrentProfileName(viewModel3.originalProfileName);
					viewModel3.getStore().setCurrentProfileId(viewModel3.originalProfileId);
					viewModel3.getStore().recreateXtreamApi();
				} else {
					AppRepository appRepository = viewModel3.getStore();
					appRepository.setCurrentProfileId(l);
				}
				createProfileView = viewModel3.getNavigator();
				if (createProfileView != null) {
					createProfileView.showToastRes(R.string.profile_created_successfully);
				}
				createProfileView = viewModel3.getNavigator();
				// z stays true only with an attached view whose hasNextStep is true. In that case
				// onProfileSaved runs; otherwise close runs, and with no view neither happens.
				if (createProfileView == null || !createProfileView.hasNextStep()) {
					z = false;
				}
				createProfileView = viewModel3.getNavigator();
				if (z) {
					if (createProfileView != null) {
						createProfileView.onProfileSaved();
						return;
					}
					return;
				} else if (createProfileView != null) {
					createProfileView.close();
					return;
				} else {
					return;
				}
			case 2:
				object2 = object;
				CreateProfileViewModel viewModel4 = viewModel;
				Throwable throwable2 = (Throwable) object2;
				createProfileView = viewModel4.getNavigator();
				if (createProfileView != null) {
					createProfileView.dismissLoading();
				}
				createProfileView = viewModel4.getNavigator();
				if (createProfileView != null) {
					createProfileView.showToastRes(R.string.invalid_credentials);
				}
				// This is the same restore as the password-mismatch path in
				// CredentialsCheckConsumer, taken when the user info request itself fails.
				viewModel4.getStore().setXtreamCurrentUser(viewModel4.originalUsername);
				viewModel4.getStore().setXtreamBaseUrl(viewModel4.originalUrl);
				viewModel4.getStore().setXtreamCurrentPassword(viewModel4.originalPassword);
				viewModel4.getStore().setCurrentProfileName(viewModel4.originalProfileName);
				viewModel4.getStore().setCurrentProfileId(viewModel4.originalProfileId);
				viewModel4.getStore().recreateXtreamApi();
				Log.d("CreateProfileViewModel", "onSubmitClick: Error checking the credentials => " + throwable2.getMessage());
				return;
			case 1:
				object2 = object;
				CreateProfileViewModel viewModel5 = viewModel;
				Throwable throwable3 = (Throwable) object2;
				createProfileView = viewModel5.getNavigator();
				// A load failure shows only a toast; the loading indicator is left alone and
				// profile keeps its earlier value.
				if (createProfileView != null) {
					createProfileView.showToastRes(R.string.something_wrong);
				}
				Log.e("CreateProfileViewModel", "onInitialize: => Error in getting the profile info => " + throwable3.getMessage());
				return;
		}
	}
}
