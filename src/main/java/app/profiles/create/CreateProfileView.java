/*
 * Callbacks the profile form screen offers its view model, covering edit mode, loaded profiles,
 * saving and closing.
 */
package app.profiles.create;

import androidx.annotation.NonNull;

import app.base.ui.BaseView;
import app.data.local.Profile;

public interface CreateProfileView extends BaseView {
	void onProfileSaved();
	void close();
	boolean hasNextStep();
	boolean isEditMode();
	long getProfileId();
	void showProfile(@NonNull Profile profile);
}
