package app.profiles.dialog;

import app.base.ui.BaseView;

/**
 * Screen operations that the profiles view model and result callbacks call on the navigator.
 */
public interface ProfilesView extends BaseView {

    void showAddProfileScreen();
    void showManageProfiles();
    void showLoading3();
    void showProfileRename();
    void showDeleteConfirmation();
    void closeScreen();
}
