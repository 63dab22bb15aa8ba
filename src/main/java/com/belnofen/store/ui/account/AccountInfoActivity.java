package com.belnofen.store.ui.account;

import ae.one.store.R;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import accountinfo.AccountInfoPresenter;
import accountinfo.AccountInfoView;

import app.base.ui.BaseActivity;
import app.device.DeviceUtils;
import app.di.ViewModelFactory;
import app.dispatch.TaskDispatcher;
import app.ui.binding.ProfileInfoBinding;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.utils.TimeFormat;

/**
 * Account screen: the current date and time, then the server's user info, filled by
 * TaskDispatcher kind 10 when the presenter's LiveData changes.
 */
public final class AccountInfoActivity extends BaseActivity<ProfileInfoBinding, AccountInfoPresenter> implements AccountInfoView {

    /**
     * Stays 0; nothing in this class reads it.
     */
    public static final int NONE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        viewModel = new ViewModelProvider(this, factory).get(AccountInfoPresenter.class);
        getBinding().setVariable(1, viewModel);
        // Without a lifecycle owner the binding would not follow the presenter's LiveData fields.
        getBinding().setLifecycleOwner(this);
        // Each change of the user info is handed to TaskDispatcher, which fills the screen; the
        // observer stops with this activity's lifecycle.
        viewModel.userInfoLiveData.observe(this, new TaskDispatcher(this));
        viewModel.setNavigator(this);
    }

    /**
     * The header shows the same date and clock as the home screen, in the chosen time format.
     */
    @Override
    public void showUserInfo(TimeFormat timeFormat) {
        // The date goes into priceOff and the formatted clock into subtitleText, whatever the
        // field names suggest.
        getBinding().priceOff.setText(DeviceUtils.getCurrentDate());
        getBinding().subtitleText.setText(DeviceUtils.getFormattedDate(timeFormat));
    }
}
