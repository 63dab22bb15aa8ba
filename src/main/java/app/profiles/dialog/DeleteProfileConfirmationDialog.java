package app.profiles.dialog;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.ui.binding.ButtonsBaseBinding;

/**
 * Asks before a profile is deleted; its binding sends confirm and cancel to the profiles screen's
 * view model (onConfirmClick deletes the profile the screen picked, onCancelClick closes).
 */
public final class DeleteProfileConfirmationDialog extends BaseDialogFragment<ButtonsBaseBinding, ProfilesViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_profile_confirmation;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog shares the host's view model, so confirm acts on the profile picked there; a
        // host other than the profiles screen makes the cast throw.
        setViewModel((ProfilesViewModel) getBaseActivity().viewModel);
    }
}
