/*
 * View contract adding a call to show user info in a time format.
 */
package accountinfo;

import app.base.ui.BaseView;

import com.belnofen.store.utils.TimeFormat;

public interface AccountInfoView extends BaseView {
    void showUserInfo(TimeFormat timeFormat);
}
