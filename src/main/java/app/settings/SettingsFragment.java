/*
 * Fills the stream format dialog from the hosting activity's view model. The radio matching the
 * stored format starts checked, then each radio and button gets a listener that carries an index.
 * On TV the two buttons also get focus listeners.
 */
package app.settings;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.device.DeviceUtils;
import app.ui.binding.RadioDialogBinding;
import app.ui.settings.PasswordViewModel;

/**
 * Settings dialog choosing the stream format (default, MPEG-TS or HLS); the radios set the view
 * model's format and save writes it.
 */
public final class SettingsFragment extends BaseDialogFragment<RadioDialogBinding, PasswordViewModel> {

    public static final int requestCode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stream_format;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog shares the hosting activity's view model, so that model must be a
        // PasswordViewModel or the cast throws ClassCastException.
        setViewModel((PasswordViewModel) getBaseActivity().viewModel);
        // The second radio is HLS and the third MPEG-TS, following the layout.
        switch (viewModel.streamFormat) {
            case DEFAULT -> getBinding().mFirstRadioButton.setChecked(true);
            case MPEGTS -> getBinding().mThirdRadioButton.setChecked(true);
            case HLS -> getBinding().mSecondRadioButton.setChecked(true);
        }
        // The radios are checked before these listeners are attached, so the initial state never
        // reaches them. The indices follow the format rather than the layout order: the third
        // radio gets 1 and the second gets 2.
        getBinding().mFirstRadioButton.setOnCheckedChangeListener(new StreamFormatCheckListener(this, 0));
        getBinding().mThirdRadioButton.setOnCheckedChangeListener(new StreamFormatCheckListener(this, 1));
        getBinding().mSecondRadioButton.setOnCheckedChangeListener(new StreamFormatCheckListener(this, 2));
        // Save and cancel share one listener class and are told apart by 0 and 1.
        getBinding().mSaveButton.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().mCancelButton.setOnClickListener(new SettingsClickListener(this, 1));
        // Focus listeners go on the buttons only on TV, where navigation is by focus.
        if (DeviceUtils.isTv(getBaseActivity())) {
            getBinding().mSaveButton.setOnFocusChangeListener(new SaveCancelFocusListener(this, 0));
            getBinding().mCancelButton.setOnFocusChangeListener(new SaveCancelFocusListener(this, 1));
        }
    }
}
