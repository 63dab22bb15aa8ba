/*
 * Screen calls that ProfilesViewModel makes: navigation, plus showing and dismissing the password
 * and delete dialogs.
 */
package app.profiles.dialog;

import app.base.ui.BaseView;

public interface ProfilesView extends BaseView {

    void openHome();
    void openCreateProfile();
    void showPasswordDialog();
    void showDeleteDialog();
    void dismissDeleteDialog();
    void dismissPasswordDialog();
}
