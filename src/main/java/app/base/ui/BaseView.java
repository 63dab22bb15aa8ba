package app.base.ui;

/**
 * Toast and loading-indicator calls that view models make on their screen.
 */
public interface BaseView {
    void showToastRes(int messageId);

    void dismissLoading();

    void showToast(String message);

    void showLoading();

}
