package parental;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.data.local.Profile;
import app.ui.binding.FormBinding2;
import app.ui.settings.PasswordViewModel;

import java.util.Objects;

/**
 * Settings dialog setting the current profile's password: the current password (empty when none
 * is set) must match, and the new one must be given twice; the profile is then updated.
 */
public final class ParentalControlSettingsDialog extends BaseDialogFragment<FormBinding2, PasswordViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_parental_control_setting;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity's view model, so the save goes through the settings screen's state.
        setViewModel((PasswordViewModel) getBaseActivity().viewModel);
        // The inputs are the current password, the new one and its confirmation, in that order.
        getBinding().submitButton.setOnClickListener(v -> {
            String current = getBinding().nameInput.getText().toString();
            String password = getBinding().emailInput.getText().toString();
            Profile profile = viewModel.settings;
            // A missing profile is reported as a wrong password. Otherwise the current field must
            // equal appPassword exactly.
            if (profile == null || !Objects.equals(profile.appPassword, current)) {
                showToastRes(R.string.wrong_password);
            } else if (password.length() == 0) {
                showToastRes(R.string.enter_profile_password);
            } else if (!password.equals(getBinding().passwordInput.getText().toString())) {
                showToastRes(R.string.passwords_do_not_match);
            } else {
                profile.appPassword = password;
                // Setting a password also turns parental control on.
                profile.isControlParentalActivated = true;
                viewModel.onSaveProfilePassword(profile);
                // Only a submit that passes every check closes the dialog.
                dismiss();
            }
        });
        getBinding().cancelButton.setOnClickListener(v -> dismiss());
    }
}
