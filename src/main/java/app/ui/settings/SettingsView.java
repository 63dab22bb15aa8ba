package app.ui.settings;

import app.base.ui.BaseView;

/**
 * Callbacks for the settings screen's buttons. PasswordViewModel forwards each click here.
 */
public interface SettingsView extends BaseView {
    void onBackClick();

    void onSaveClick();

    void onClearCacheClick();

    void onResetClick();

    void onLogoutClick();

    void onVersionClick();

    void onTermsClick();

    void onAutoUpdateClick();
}
