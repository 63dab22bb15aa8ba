/*
 * Screen for creating or editing a profile, configured entirely by its launch intent: extras
 * supply the profile id, whether this is an edit, and a next-step flag, each with a default when
 * absent. onCreate obtains CreateProfileViewModel from the shared factory and registers this
 * activity as its navigator. The view model then drives the screen through showProfile,
 * onProfileSaved and close. Saving and the image action are both handled by ProfileClickListener
 * instances attached here.
 */
package com.belnofen.store.ui.profiles.create;

import ae.one.store.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;
import app.ui.binding.AbstractFormBinding;
import app.device.DeviceUtils;
import app.di.ViewModelFactory;
import app.data.local.Profile;
import app.profiles.create.CreateProfileView;
import app.profiles.create.CreateProfileViewModel;
import app.profiles.create.ProfileClickListener;
import app.ui.listeners.CategoryFocusListener;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.home.HomeActivity;

public final class CreateProfileActivity extends BaseActivity<AbstractFormBinding, CreateProfileViewModel> implements CreateProfileView {

    public static final int NO_RESULT_CODE = 0;
    public boolean isFirstAttach;

    @Override
    public long getProfileId() {
        Intent keyUserId = getIntent();
        // Returns -1 when the extra is missing, so -1 is the value to test for when no existing
        // profile was passed.
        return keyUserId.getLongExtra("com.belnofen.store.Profile_User_Id", -1);
    }

    @Override
    public boolean isEditMode() {
        // Defaults to false, so a launch without this extra opens in create mode; both
        // onProfileSaved and onCreate branch on it.
        return getIntent().getBooleanExtra("com.belnofen.store.Is_Edit_User", false);
    }

    @Override
    public boolean hasNextStep() {
        return getIntent().getBooleanExtra("com.belnofen.store.Just_Finish_Request", false);
    }

    @Override
    public void onProfileSaved() {
        // Only an edit gets a confirmation toast; a new profile just closes the screen.
        if (isEditMode()) {
            showToastRes(R.string.profile_updated_succesfully);
        }
        finish();
    }

    @Override
    public void close() {
        // Opens home before finishing, so leaving this screen starts HomeActivity instead of
        // simply returning to the caller.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void showProfile(Profile profile) {
        // Each box is the binding field that holds its view id (profile_name, username, password,
        // url), as ProfileClickListener reads them back when saving.
        getBinding().mEmailField.setText(profile.profileName);
        getBinding().mPhoneField.setText(profile.username);
        // The password goes into mNameField, which onCreate sets up as a masked password input.
        getBinding().mNameField.setText(profile.password);
        getBinding().mPasswordField.setText(profile.url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.AppProvider.getRootApp(),
                OneStoreApp.AppProvider.getDataManager());

        viewModel = new ViewModelProvider(this, factory).get(CreateProfileViewModel.class);
        getBinding().setVariable(1, viewModel);

        if (viewModel != null) {
            // Registers this activity as the CreateProfileView that the view model calls back
            // into.
            viewModel.setNavigator(this);
        }

        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        // Mask the typed password
        getBinding().mNameField.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);

        if (DeviceUtils.isTv(this)) {
            getBinding().mSubmitButton.setOnFocusChangeListener(CategoryFocusListener.SMALL);
        }

        if (isEditMode()) {
            getBinding().mSubmitButton.setText(R.string.button_update_profile);
        }

        // Both handlers use the same listener class and differ only in the integer passed along
        // with this activity.
        getBinding().mSubmitButton.setOnClickListener(new ProfileClickListener(this, 0));
        getBinding().mImageView.setOnClickListener(new ProfileClickListener(this, 1));
    }

}
