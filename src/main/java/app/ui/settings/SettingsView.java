package app.ui.settings;

import app.base.ui.BaseView;

/**
 * Callbacks for the settings screen's buttons. PasswordViewModel forwards each click here, and
 * the language dialog closes the screen once the language is saved.
 */
public interface SettingsView extends BaseView {
    void onNavigateBack();

    void closeScreen();

    void showLanguageDialog();

    void showParentalControlDialog();

    void showStreamFormatDialog();

    void showEpgDialog();

    void showTimeFormatDialog();

    void showAutomationDialog();
}
