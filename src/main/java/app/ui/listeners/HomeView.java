/*
 * Navigation and state callbacks that HomeViewModel and HomeCallbacks invoke on the home screen,
 * including loading, parental control and streams-loaded states.
 */
package app.ui.listeners;

import app.base.ui.BaseView;

public interface HomeView extends BaseView {
    void showSearch();
    void showLiveCategories();
    void showParentalControl();
    void showGuide();
    void showHelp();
    void showAccount();
    void showSettings();
    void showProfileSwitch();
    void showFavorites();
    void showDetails();
    void showError();
    void showRecordings();
    void showLoading2();
    void showStreamsLoaded();
}
