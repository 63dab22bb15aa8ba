/*
 * One Consumer class serves both PasswordViewModel subscriptions and branches on the mode fixed at
 * construction: 0 for the current-profile load in onNavigatorSet, 1 for the save in
 * onSaveProfilePassword. Both branches act only on the presenter's settings field or its
 * navigator.
 */
package app.ui.settings;

import ae.one.store.R;

import app.base.ui.BaseView;
import app.base.ui.BaseViewModel;
import app.data.local.Profile;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

// Mode 0 stores the loaded profile; any other mode confirms that the settings were saved.
public final class SettingsResultConsumer implements Consumer {

    /**
     * Set once in the constructor; every value other than 0 takes the default branch.
     */
    public final int mode;

    public final PasswordViewModel presenter;

    public SettingsResultConsumer(PasswordViewModel presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object whatever) {
        switch (this.mode) {
            case 0:
                PasswordViewModel viewModel = this.presenter;
                // The cast throws ClassCastException if the load emits anything but a Profile.
                Profile aboutActivity = (Profile) whatever;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Replaces any profile stored by an earlier load.
                viewModel.settings = aboutActivity;
                return;
            default:

                BaseViewModel baseViewModel = this.presenter;
                Integer savePref = (Integer) whatever;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                // A null result does nothing: the loading indicator stays and no toast appears.
                if (savePref != null) {
                    BaseView cb = (SettingsView) baseViewModel.getNavigator();
                    if (cb != null) {
                        cb.dismissLoading();
                    }


                    // The navigator is fetched again here, so it gets its own null check.
                    BaseView prefs = (SettingsView) baseViewModel.getNavigator();
                    if (prefs != null) {

                        prefs.showToastRes(R.string.settings_saved_successfully);
                        return;
                    }

                    return;
                }
        }
    }

}
