/*
 * Splash screen contract: the three places the splash can lead.
 */
package app.model.splash;

import app.base.ui.BaseView;

public interface SplashView extends BaseView {
    void openCreateProfile();

    void openHome();

    void openProfiles();
}
