/*
 * Shows the list of profiles and passes selection, deletion, editing and creation requests between
 * the screen and ProfilesViewModel. The view model is created through the shared factory and gets
 * this activity as its navigator. Its profiles LiveData is observed through a TaskDispatcher. User
 * actions go to the view model, which calls back the navigator methods here to open screens or to
 * show and dismiss the delete and password dialogs. Profiles are reloaded behind a loading state
 * on every resume.
 */
package com.belnofen.store.ui.profiles;

import ae.one.store.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;
import app.ui.binding.RecyclerBaseBinding;
import app.di.ViewModelFactory;
import app.dispatch.TaskDispatcher;
import app.data.local.Profile;
import app.profiles.dialog.DeleteProfileConfirmationDialog;
import app.profiles.dialog.PasswordVerificationDialog;
import app.profiles.dialog.ProfileActions;
import app.profiles.dialog.ProfilesView;
import app.profiles.dialog.ProfilesViewModel;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.ui.home.HomeActivity;
import com.belnofen.store.ui.profiles.create.CreateProfileActivity;

import java.io.Serializable;

public final class ProfilesActivity extends BaseActivity<RecyclerBaseBinding, ProfilesViewModel>
        implements ProfilesView, ProfileActions {


    public static final int DEFAULT_VALUE = 0;

    public DeleteProfileConfirmationDialog deleteDialog;
    public PasswordVerificationDialog passwordDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_profiles;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = ViewModelFactory.Companion.getInstance(OneStoreApp.Companion.getRootApp(), OneStoreApp.Companion.getDataManager());
        viewModel = new ViewModelProvider(this, factory).get(ProfilesViewModel.class);

        getBinding().setVariable(1, viewModel);
        if (viewModel != null)
            viewModel.setNavigator(this);

        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        getBinding().setLifecycleOwner(this);
        if (viewModel != null && viewModel.profiles != null)
            viewModel.profiles.observe(this, new TaskDispatcher(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Reloads on every resume, so changes made in the create or edit screen show up on
            // return.
            viewModel.showLoading();
            viewModel.loadProfiles();
        }
    }

    @Override
    public void onSelectProfile(Profile profile) {
        if (viewModel != null)
            viewModel.onProfileChanged(profile);
    }

    @Override
    public void onDeleteProfile(Profile profile) {
        if (viewModel != null)
            viewModel.onDeleteRequested(profile);
    }

    @Override
    public void showDeleteDialog() {
        // The dialog is created lazily and shown under a fixed tag through the support fragment
        // manager.
        if (deleteDialog == null)
            deleteDialog = new DeleteProfileConfirmationDialog();
        if (deleteDialog != null)
            deleteDialog.show(getSupportFragmentManager(), "DeleteConfirmationDialog");
    }

    @Override
    public void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing takes the profile picker off the back stack, so pressing back from home does
        // not come back here.
        this.finish();
    }

    @Override
    public void openEditProfile(Profile profile) {
        // The edit flag and profile id go into a Bundle and are then read back and put on the
        // intent as boxed Boolean and Long extras.
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.belnofen.store.Is_Edit_User", true);
        bundle.putLong("com.belnofen.store.Profile_User_Id", profile.identifier);
        Intent intent = new Intent(this, CreateProfileActivity.class);
        // Both the edit and the create flow set this flag to true.
        intent.putExtra("com.belnofen.store.Just_Finish_Request", true);
        intent.putExtra("com.belnofen.store.Is_Edit_User", Boolean.valueOf(bundle.getBoolean("com.belnofen.store.Is_Edit_User")));
        intent.putExtra("com.belnofen.store.Profile_User_Id", Long.valueOf(bundle.getLong("com.belnofen.store.Profile_User_Id")));
        startActivity(intent);
    }

    @Override
    public void openCreateProfile() {
        Intent intent = new Intent(this, CreateProfileActivity.class);
        intent.putExtra("com.belnofen.store.Just_Finish_Request", true);
        // The create flow puts the same keys with null values, while the edit flow puts true and
        // the profile's id.
        intent.putExtra("com.belnofen.store.Is_Edit_User", (Serializable) null);
        intent.putExtra("com.belnofen.store.Profile_User_Id", (Serializable) null);
        startActivity(intent);
    }

    @Override
    public void showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = new PasswordVerificationDialog();
        }
        if (passwordDialog != null)
            passwordDialog.show(getSupportFragmentManager(), "PasswordDialog");
    }

    @Override
    public void dismissDeleteDialog() {
        if (deleteDialog != null) deleteDialog.dismiss();
        // Clearing the field makes the next showDeleteDialog build a new dialog, whereas the
        // password dialog below keeps its instance for reuse.
        deleteDialog = null;
    }

    @Override
    public void dismissPasswordDialog() {
        if (passwordDialog != null) passwordDialog.dismiss();
    }
}
