package app.model.images;

import android.view.View;

import app.base.ui.BaseView;

/**
 * Contract the series category screen offers its presenter and callbacks, on top of the loading
 * and toast calls inherited from BaseView.
 */
public interface SeriesCategoriesView extends BaseView {

    /**
     * Same signature as Context.getString, so an activity implementing this view already satisfies
     * it.
     */
    String getString(int resId);

    String getResourceString(int id);

    void navigateBack();

    void showLoadingDialog();

    void hideLoadingDialog();

    void onMoreClick(View view);

    /**
     * Back from the toolbar leaves the screen.
     */
    default void close() {
        navigateBack();
    }

    /**
     * Nothing is stored yet for the profile: the first-time setup dialog stays up while the
     * categories and series are loaded from the server.
     */
    default void showEmptyView() {
        showLoadingDialog();
    }

    /**
     * The first load is saved; the setup dialog goes away before the stored categories are shown.
     */
    default void showContent() {
        hideLoadingDialog();
    }
}
