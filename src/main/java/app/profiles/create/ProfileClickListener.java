/*
 * Serves two buttons of the profile form, chosen by mode. Mode 0 validates the form and starts a
 * server credentials check, and any other mode toggles whether the password is shown. Before the
 * check, the store's active connection details are snapshotted into the view model and the entered
 * ones are applied, so the check runs against the entered server. CredentialsCheckConsumer and
 * ViewModelCallback later restore or keep those details.
 */
package app.profiles.create;

import ae.one.store.R;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.belnofen.store.ui.profiles.create.CreateProfileActivity;

import java.util.HashMap;

public final class ProfileClickListener implements View.OnClickListener {
	@NonNull public final CreateProfileActivity activity;
	/**
	 * 0 means submit, and every other value means the password visibility toggle.
	 */
	public final int mode;

	public ProfileClickListener(@NonNull CreateProfileActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int messageId;
		switch (this.mode) {
			case 0: {
				CreateProfileActivity createProfileActivity = activity;
				// Fields are checked in form order, and the first empty one picks the toast. For
				// example, with both username and URL empty, only please_enter_username is shown.
				if (createProfileActivity.getBinding().mEmailField.getText().toString().length() == 0) {
					messageId = R.string.please_enter_profile_name;
				} else if (createProfileActivity.getBinding().mPhoneField.getText().toString().length() == 0) {
					messageId = R.string.please_enter_username;
				} else if (createProfileActivity.getBinding().mNameField.getText().toString().length() == 0) {
					// Each box is the binding field that holds its view id: profile_name, username,
					// password, url.
					messageId = R.string.please_enter_a_password;
				} else if (createProfileActivity.getBinding().mPasswordField.getText().toString().length() == 0) {
					messageId = R.string.please_enter_a_url;
				} else {
					// URLUtil.isValidUrl only runs once all four fields are non-empty. An invalid
					// URL shows enter_a_valid_url and starts no request.
					if (URLUtil.isValidUrl(createProfileActivity.getBinding().mPasswordField.getText().toString())) {
						CreateProfileViewModel viewModel = createProfileActivity.viewModel;
						// Without a view model the click does nothing, not even a toast.
						if (viewModel == null) {
							return;
						}
						String profileName = createProfileActivity.getBinding().mEmailField.getText().toString();
						String username = createProfileActivity.getBinding().mPhoneField.getText().toString();
						String password = createProfileActivity.getBinding().mNameField.getText().toString();
						String url = createProfileActivity.getBinding().mPasswordField.getText().toString();
						// Remember the active credentials so they can be restored if the check fails.
						viewModel.originalUrl = viewModel.getStore().getXtreamBaseUrl();
						viewModel.originalUsername = viewModel.getStore().getXtreamCurrentUser();
						viewModel.originalPassword = viewModel.getStore().getXtreamCurrentPassword();
						// Read straight from shared preferences with an empty default, and a null
						// result is turned into "" so the field stays non-null.
						String currentProfileName = viewModel.getStore().preferences.sharedPreferences.getString("com.belnofen.store.Current_Profile_Name", "");
						viewModel.originalProfileName = currentProfileName != null ? currentProfileName : "";
						// The current profile id is saved here but left as is below, unlike the
						// other four values.
						viewModel.originalProfileId = viewModel.getStore().getCurrentProfileId();
						// Switch to the entered credentials to verify them against the server.
						viewModel.getStore().setXtreamCurrentUser(username);
						viewModel.getStore().setXtreamCurrentPassword(password);
						viewModel.getStore().setXtreamBaseUrl(url);
						viewModel.getStore().setCurrentProfileName(profileName);
						// Called last, once all four entered values are stored.
						viewModel.getStore().recreateXtreamApi();
						CreateProfileView loadingView = viewModel.getNavigator();
						if (loadingView != null) {
							loadingView.showLoading();
						}
						HashMap<String, Object> params = new HashMap<>();
						params.put("username", username);
						params.put("password", password);
						// Success goes to CredentialsCheckConsumer with the entered values. An
						// error goes to kind 2, which restores the snapshot and shows
						// invalid_credentials.
						viewModel.getCloseableHolder().add(viewModel.getStore().getUserInfo(params).subscribeOn(viewModel.getSchedulerProvider().io()).observeOn(viewModel.getSchedulerProvider().mainThread()).subscribe(new CredentialsCheckConsumer(password, viewModel, url, username, profileName), new ViewModelCallback(viewModel, 2)));
						return;
					}
					messageId = R.string.enter_a_valid_url;
				}
				createProfileActivity.showToastRes(messageId);
				return;
			}
			default:
				// Toggles the visibility of the password field.
				CreateProfileActivity createProfileActivity = activity;
				// isFirstAttach acts as the shown flag. False means the password is masked, so
				// this branch unmasks it, sets the open-eye icon and flips the flag.
				if (!createProfileActivity.isFirstAttach) {
					createProfileActivity.isFirstAttach = true;
					createProfileActivity.getBinding().mImageView.setImageDrawable(AppCompatResources.getDrawable(createProfileActivity, R.drawable.ic_eye));
					createProfileActivity.getBinding().mNameField.setInputType(InputType.TYPE_CLASS_TEXT);
					createProfileActivity.getBinding().mNameField.setTransformationMethod(null);
					return;
				} else {
					createProfileActivity.isFirstAttach = false;
					createProfileActivity.getBinding().mImageView.setImageDrawable(AppCompatResources.getDrawable(createProfileActivity, R.drawable.ic_eye_off));
					// Both the password input type and PasswordTransformationMethod are set, so
					// the field masks its text again.
					createProfileActivity.getBinding().mNameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					createProfileActivity.getBinding().mNameField.setTransformationMethod(PasswordTransformationMethod.getInstance());
					createProfileActivity.getBinding().mNameField.setText(createProfileActivity.getBinding().mNameField.getText().toString());
					return;
				}
		}
	}
}
