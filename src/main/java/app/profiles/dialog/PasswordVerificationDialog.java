package app.profiles.dialog;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.ui.binding.FormBinding;
import app.ui.listeners.MultiClickListener;

/**
 * Asks for the app password of the profile picked on the profiles screen; the submit button's
 * MultiClickListener checks it against the profile held by the screen's view model.
 */
public final class PasswordVerificationDialog extends BaseDialogFragment<FormBinding, ProfilesViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_password_verification;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shares the host's view model; a host other than the profiles screen makes the cast throw
        // ClassCastException.
        setViewModel((ProfilesViewModel) getBaseActivity().viewModel);
        // Replaces any click handler already on the button, so only this listener handles submit.
        getBinding().actionButton.setOnClickListener(new MultiClickListener(this));
    }
}
