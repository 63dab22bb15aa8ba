package timeformat;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.ui.binding.ChoiceDialogBinding;
import app.ui.settings.PasswordViewModel;

import com.belnofen.store.utils.TimeFormat;

/**
 * Settings dialog choosing the clock format; save writes "12H" or "24H", which
 * AppRepository.getTimeFormat reads.
 */
public final class TimeFormatSettingsDialog extends BaseDialogFragment<ChoiceDialogBinding, PasswordViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_format_settings;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewModel((PasswordViewModel) getBaseActivity().viewModel);
        // The first radio is 12 hours, the second 24 hours.
        if (viewModel.storageHelper == TimeFormat.H24FORMAT) {
            // Any value other than H24FORMAT, including none, checks the 12-hour radio.
            getBinding().secondRadio.setChecked(true);
        } else {
            getBinding().firstRadio.setChecked(true);
        }
        // The negative button is the layout's save button, the positive one its cancel button.
        getBinding().negativeButton.setOnClickListener(v -> {
            boolean is24 = getBinding().secondRadio.isChecked();
            // apply updates the in-memory preferences at once and writes to disk later.
            viewModel.store.preferences.sharedPreferences.edit()
                    .putString("com.belnofen.store.Time_Format", is24 ? "24H" : "12H").apply();
            // storageHelper is kept in step with the stored string, so the open view model sees
            // the new format without rereading.
            viewModel.storageHelper = is24 ? TimeFormat.H24FORMAT : TimeFormat.H12FORMAT;
            showToastRes(R.string.settings_saved_successfully);
            dismiss();
        });
        // Cancel leaves both the preference and storageHelper unchanged.
        getBinding().positiveButton.setOnClickListener(v -> dismiss());
    }
}
