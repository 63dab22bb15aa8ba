/*
 * Shows a dialog with two radio buttons and two buttons that both close it. It reuses the
 * activity's view model instead of creating its own. All wiring happens in onViewCreated. The
 * radios clear each other, and the secondary button checks the first radio when neither is
 * selected before dismissing. On TV devices, focusing either button shows a long toast.
 */
package app.settings.automation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.ui.BaseDialogFragment
import app.device.isTVBox
import app.ui.settings.PasswordViewModel
import app.ui.binding.FilterDialogBinding
import ae.one.store.R

class AutomationSettingsDialog : BaseDialogFragment<FilterDialogBinding, PasswordViewModel>() {
    override fun getLayoutId() = R.layout.dialog_automation_settings

    override fun getBindingVariable() = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the hosting activity's view model is not a
        // PasswordViewModel.
        viewModel = baseActivity.viewModel as PasswordViewModel
        // A radio that becomes checked clears the other, making the pair mutually exclusive.
        binding.mSecondRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.mFirstRadio.isChecked = false
        }

        binding.mFirstRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.mSecondRadio.isChecked = false
        }

        binding.mSecondaryButton.setOnClickListener {
            // With neither radio checked, the first one becomes the default, so the pair always
            // holds a choice when this button closes the dialog; checking it also fires the first
            // radio's listener, which clears the already unchecked second one.
            if (!binding.mFirstRadio.isChecked && !binding.mSecondRadio.isChecked)
                binding.mFirstRadio.isChecked = true

            dismiss()
        }
        // Closes the dialog without touching the radios, so an empty selection can remain.
        binding.mPrimaryButton.setOnClickListener {
            dismiss()
        }
        // Focus toasts are only installed when isTVBox() is true; on other devices focusing a
        // button shows nothing.
        if (baseActivity.isTVBox()) {
            binding.mSecondaryButton.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus)
                        Toast.makeText(
                            baseActivity,
                            getString(R.string.leaving_in_therr_days),
                            Toast.LENGTH_LONG
                        ).show()
                }
            binding.mPrimaryButton.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus)
                        Toast.makeText(
                            baseActivity,
                            getString(R.string.no_staying_en_app),
                            Toast.LENGTH_LONG
                        ).show()
                }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
