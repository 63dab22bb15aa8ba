/*
 * One Consumer class serves as both callbacks of the account-info request, with kind choosing the
 * role. Kind 0 receives a UserFullInfo, and any other kind receives a Throwable. Both paths first
 * dismiss the loading state on the owner's view. Success stores a non-null result in the owner's
 * userInfo. Failure shows a generic error toast and logs the message.
 */
package accountinfo;

import ae.one.store.R;

import android.util.Log;

import app.base.ui.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import checks.Preconditions;

import com.belnofen.store.data.api.model.user.UserFullInfo;

public final class UserInfoObserver implements Consumer {
    @Override
    public final void accept(Object obj) {
        // Only 0 is treated as success; AccountInfoPresenter creates this with 0 and 1.
        switch(this.kind) {
            case 0:
                AccountInfoPresenter accountInfoPresenter = this.owner;
                UserFullInfo userFullInfo = (UserFullInfo) obj;
                Preconditions.checkParameterNotNull(accountInfoPresenter, "this$0");
                AccountInfoView accountInfoView = accountInfoPresenter.getNavigator();
                if (accountInfoView != null) {
                    accountInfoView.dismissLoading();
                }
                // A null result dismisses loading but leaves the previous userInfo value in place.
                if (userFullInfo != null) {
                    // setValue is LiveData's main-thread setter; this runs on the ui scheduler
                    // chosen by the presenter.
                    accountInfoPresenter.userInfo.setValue(userFullInfo);
                    return;
                }
                return;
            default:
                BaseViewModel baseViewModel = this.owner;
                Throwable th = (Throwable) obj;
                Preconditions.checkParameterNotNull(baseViewModel, "this$0");
                AccountInfoView accountInfoView2 = (AccountInfoView) baseViewModel.getNavigator();
                if (accountInfoView2 != null) {
                    accountInfoView2.dismissLoading();
                }
                // The navigator is fetched again instead of reusing the one above, and null is
                // checked each time.
                AccountInfoView accountInfoView3 = (AccountInfoView) baseViewModel.getNavigator();
                if (accountInfoView3 != null) {
                    accountInfoView3.showToastRes(R.string.something_wrong);
                }
                Log.e("AccountInfoActivity", Preconditions.concat("onInitialize: Error getting user info => ", th.getMessage()));
                return;
        }
    }

    /**
     * 0 selects the success branch; any other value selects the error branch.
     */
    public final int kind;
    public final AccountInfoPresenter owner;

    public UserInfoObserver(AccountInfoPresenter accountInfoPresenter, int i) {
        this.kind = i;
        this.owner = accountInfoPresenter;
    }
}
