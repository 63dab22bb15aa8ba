package app.model.gallery;

import app.base.ui.BaseView;

import android.view.View;

/**
 * Contract the movie category screen offers its presenter, on top of the loading and toast calls
 * inherited from BaseView.
 */
public interface LiveStreamsActivityView extends BaseView {

    void onMoreClick(View view);

    /**
     * Leaves the screen through back navigation.
     */
    void refreshData();

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * Lets the presenter read string resources by id without holding a Context.
     */
    String getStringById(int id);
}
