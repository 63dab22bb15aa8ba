/*
 * Receives a profile row's edit, delete and select actions with its profile.
 */
package app.profiles.dialog;

import app.data.local.Profile;

public interface ProfileActions {

    void openEditProfile(Profile profile);
    void onDeleteProfile(Profile profile);
    void onSelectProfile(Profile profile);
}
