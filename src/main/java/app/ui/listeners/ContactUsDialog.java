/*
 * Binds the order-or-renew layout and shares the hosting activity's home view model. A
 * MultiClickListener built on this dialog handles the one action button.
 */
package app.ui.listeners;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.ui.binding.ActionBaseBinding;

/**
 * Home's dialog telling how to order or renew the subscription; its only button closes it.
 */
public final class ContactUsDialog extends BaseDialogFragment<ActionBaseBinding, HomeViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_contact_us_to_order;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting activity's view model must be a HomeViewModel, or this cast throws
        // ClassCastException.
        setViewModel((HomeViewModel) getBaseActivity().viewModel);
        getBinding().actionButton.setOnClickListener(new MultiClickListener(this));
    }
}
