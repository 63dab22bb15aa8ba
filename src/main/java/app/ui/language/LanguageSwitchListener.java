/*
 * Writes a language code into the dialog's view model when a switch is turned on. One listener
 * class serves two switches, chosen by variant: 0 writes "ar" and any other value writes "en".
 * Turning a switch off changes nothing, and the choice is dropped if the dialog has no view model
 * yet.
 */
package app.ui.language;

import android.widget.CompoundButton;

import app.ui.settings.PasswordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is tested, so 1 and every other value take the default branch and write "en".
     */
    public final int variant;
    public final LanguageSettingsDialog target;

    public LanguageSwitchListener(LanguageSettingsDialog languageSettingsDialog, int variant) {
        this.variant = variant;
        this.target = languageSettingsDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.variant) {
            case 0:
                LanguageSettingsDialog languageSettingsDialog = this.target;
                int marker = LanguageSettingsDialog.initMarker;
                // Throws if the listener was built with a null dialog, since the constructor does
                // not check it.
                Intrinsics.checkNotNullParameter(languageSettingsDialog, "this$0");
                // Only turning a switch on acts, so unchecking leaves the last chosen language in
                // place.
                if (isChecked) {
                    PasswordViewModel passwordViewModel = languageSettingsDialog.viewModel;
                    // When the dialog's viewModel is still null, the selection is lost rather than
                    // kept for later.
                    if (passwordViewModel != null) {
                        passwordViewModel.language = "ar";
                        return;
                    }
                    return;
                }
                return;
            default:
                LanguageSettingsDialog languageSettingsDialog2 = this.target;
                int marker2 = LanguageSettingsDialog.initMarker;
                Intrinsics.checkNotNullParameter(languageSettingsDialog2, "this$0");
                if (isChecked) {
                    PasswordViewModel passwordViewModel2 = languageSettingsDialog2.viewModel;
                    if (passwordViewModel2 != null) {
                        passwordViewModel2.language = "en";
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
