/*
 * Shows a spinner of whole-number offsets from -10 to 10, with left and right buttons that step
 * through it. The starting selection is restored from a stored list position. Each button moves
 * that position by one, clamped to the list ends. On TV devices, a button that loses focus has its
 * background reset to transparent.
 */
package app.settings.epg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.base.ui.BaseDialogFragment
import app.device.isTVBox
import app.data.prefs.AppPreferences
import app.ui.settings.PasswordViewModel
import app.ui.binding.ButtonBarBinding
import ae.one.store.R

class EpgSettingsDialog : BaseDialogFragment<ButtonBarBinding, PasswordViewModel>() {
    override fun getLayoutId() = R.layout.dialog_epg_settings

    override fun getBindingVariable() = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the hosting activity's view model is not a
        // PasswordViewModel.
        viewModel = baseActivity.viewModel as PasswordViewModel
        // Entries are added in ascending order, so position p shows p - 10; for example, position
        // 0 shows "-10", position 10 shows "0" and position 20 shows "10".
        val list: MutableList<String> = ArrayList()
        list.add((-10).toString())
        list.add((-9).toString())
        list.add((-8).toString())
        list.add((-7).toString())
        list.add((-6).toString())
        list.add((-5).toString())
        list.add((-4).toString())
        list.add((-3).toString())
        list.add((-2).toString())
        list.add((-1).toString())
        list.add(0.toString())
        list.add(1.toString())
        list.add(2.toString())
        list.add(3.toString())
        list.add(4.toString())
        list.add(5.toString())
        list.add(6.toString())
        list.add(7.toString())
        list.add(8.toString())
        list.add(9.toString())
        list.add(10.toString())
        val epg = ArrayAdapter(baseActivity, R.layout.epg_spinner_item, R.id.spinner_item, list)
        binding.spinner.adapter = epg
        // The stored value is a list position; position 10 is the zero shift.
        binding.spinner.setSelection(AppPreferences(baseActivity).sharedPreferences.getInt("com.belnofen.store.Epg_Time_Shift", 10))

        // Steps stop at the first position (0) and the last (20).
        binding.rightButton.setOnClickListener {
            // From position 20, 20 + 1 = 21 is clamped to list.size - 1 = 20, so the selection
            // stays put.
            binding.spinner.setSelection(minOf(binding.spinner.selectedItemPosition+1, list.size-1))
        }

        binding.leftButton.setOnClickListener {
            // From position 0, 0 - 1 = -1 is clamped to 0.
            binding.spinner.setSelection(maxOf(binding.spinner.selectedItemPosition-1, 0))
        }
        // Only losing focus changes a button's background here; gaining focus sets nothing in
        // these listeners.
        if (baseActivity.isTVBox()) {
            binding.rightButton.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) binding.rightButton.setBackgroundColor(Color.TRANSPARENT)
                }
            binding.leftButton.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) binding.leftButton.setBackgroundColor(Color.TRANSPARENT)
                }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
