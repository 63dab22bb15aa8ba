/*
 * View contract adding context access, error and message display, and a position value to
 * BaseView.
 */
package app.movieplayer;

import android.content.Context;

import app.base.ui.BaseView;

public interface DetailsContextView extends BaseView {
    Context getContext();
    void showError(String message);
    void showMessage(String message);
    long getPosition();
}
