package app.ui.language;

import ae.one.store.R;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.device.DeviceUtils;
import app.live.categories.FocusHighlightListener;
import app.ui.binding.DialogBaseBinding;
import app.ui.listeners.MultiClickListener;
import app.ui.settings.PasswordViewModel;

/**
 * Settings dialog choosing the app language (Arabic or English); the choice is kept on the view
 * model until save writes it, and BaseActivity applies it to the screens opened afterwards.
 */
public final class LanguageSettingsDialog extends BaseDialogFragment<DialogBaseBinding, PasswordViewModel> {

    public static final int initMarker = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_language_settings;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The choice is held on the activity's view model until save writes it.
        setViewModel((PasswordViewModel) getBaseActivity().viewModel);
        // The current choice is checked before the listeners are set.
        if ("ar".equals(viewModel.language)) {
            getBinding().firstOption.setChecked(true);
        } else {
            getBinding().secondOption.setChecked(true);
        }
        // Index 0 belongs to the first option and 1 to the second.
        getBinding().firstOption.setOnCheckedChangeListener(new LanguageSwitchListener(this, 0));
        getBinding().secondOption.setOnCheckedChangeListener(new LanguageSwitchListener(this, 1));
        getBinding().save.setOnClickListener(new MultiClickListener(this));
        // The focus highlight on save is added only on TV.
        if (DeviceUtils.isTv(getBaseActivity())) {
            getBinding().save.setOnFocusChangeListener(new FocusHighlightListener(this));
        }
    }
}
