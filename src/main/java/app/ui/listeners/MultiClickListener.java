/*
 * Click listener whose constructor overload fixes the action: dismiss a contact dialog, check a
 * profile password, or save a language choice. The password branch compares the typed text with
 * the selected profile's app password. On a match it copies that profile's id, name, credentials,
 * url and app password into the repository, calls recreateXtreamApi and moves to home. The
 * language branch stores the chosen code in shared preferences and closes the settings screen.
 */
package app.ui.listeners;

import app.data.local.Profile;
import app.data.sync.AppRepository;
import app.profiles.dialog.ProfilesViewModel;
import app.profiles.dialog.PasswordVerificationDialog;
import app.profiles.dialog.ProfilesView;
import app.ui.settings.PasswordViewModel;
import app.ui.settings.SettingsView;
import app.ui.language.LanguageSettingsDialog;

import ae.one.store.R;

import android.view.View;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {

  /**
   * Holds one of three dialog types; onClick casts it back according to action, and each
   * constructor sets action to match its own parameter type.
   */
  public final Object target;
  public final int action;

  public MultiClickListener(ContactUsDialog target) {
    this.action = 0;
    this.target = target;
  }

  public MultiClickListener(PasswordVerificationDialog target) {
    this.action = 1;
    this.target = target;
  }

  public MultiClickListener(LanguageSettingsDialog target) {
    this.action = 2;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0 -> {
        ContactUsDialog dialog = (ContactUsDialog) target;
        dialog.dismissInternal(false, false);
      }
      case 1 -> {
        PasswordVerificationDialog dialog = (PasswordVerificationDialog) target;

        // An empty field only shows a toast; no comparison or repository change happens.
        if (dialog.getBinding().editText.getText().toString().length() == 0) {
          dialog.showToastRes(R.string.enter_profile_password);
        } else {
          ProfilesViewModel viewModel = dialog.viewModel;
          // With no view model the click does nothing.
          if (viewModel != null) {
            final String password = dialog.getBinding().editText.getText().toString();

            Profile profile1 = viewModel.profile;
            // A null profile compares as null, and since the text here is non-empty that counts as
            // a wrong password; so on a match the profile is non-null.
            if (Objects.equals(profile1 == null ? null : profile1.appPassword, password)) {
              AppRepository appRepository = viewModel.appRepository;

              Profile profile2 = viewModel.profile;
              Long identifier = null;
              if (profile2 == null) {
              } else {
                identifier = profile2.identifier;
              }
              // Throws NullPointerException if the profile has no identifier; each requireNonNull
              // below likewise aborts the remaining steps, so a null later field leaves the
              // repository partly updated.
              Objects.requireNonNull(identifier);
              appRepository.setCurrentProfileId(identifier);

              AppRepository appRepository2 = viewModel.appRepository;

              Profile profile3 = viewModel.profile;
              String string = null;
              if (profile3 == null) {
              } else {
                string = profile3.profileName;
              }
              Objects.requireNonNull(string);
              appRepository2.setCurrentProfileName(string);

              AppRepository appRepository3 = viewModel.appRepository;

              Profile profile4 = viewModel.profile;
              string = null;
              if (profile4 == null) {
              } else {
                string = profile4.password;
              }
              Objects.requireNonNull(string);
              appRepository3.setXtreamCurrentPassword(string);

              AppRepository appRepository4 = viewModel.appRepository;
              Profile profile5 = viewModel.profile;
              string = null;
              if (profile5 == null) {
              } else {
                string = profile5.username;
              }
              Objects.requireNonNull(string);
              appRepository4.setXtreamCurrentUser(string);

              AppRepository appRepository5 = viewModel.appRepository;

              Profile profile = viewModel.profile;
              string = null;
              if (profile == null) {
              } else {
                string = profile.url;
              }
              Objects.requireNonNull(string);
              appRepository5.setXtreamBaseUrl(string);

              AppRepository appRepository6 = viewModel.appRepository;

              Profile profile7 = viewModel.profile;
              string = null;
              if (profile7 != null) {
                string = profile7.appPassword;
              }
              Objects.requireNonNull(string);
              appRepository6.setAppPassword(string);

              // Called only after all six values have been stored.
              viewModel.appRepository.recreateXtreamApi();

              // Both view calls are skipped if there is no view; the dialog is dismissed before
              // home opens.
              ProfilesView view1 = viewModel.getView();
              if (view1 != null) {
                view1.dismissPasswordDialog();
              }
              ProfilesView mView = viewModel.getView();
              if (mView != null) {
                mView.openHome();
              }
            } else {
              ProfilesView view = viewModel.getView();
              if (view != null) {
                view.showToastRes(R.string.wrong_password);
              }
            }
          }
        }
      }
      default -> {
        LanguageSettingsDialog dialog = (LanguageSettingsDialog) target;
        final PasswordViewModel viewModel = dialog.viewModel;
        if (viewModel != null) {
          AppRepository appRepository = viewModel.appRepository;
          String localLanguage = viewModel.language;
          // apply writes the preference in the background under a fixed key.
          appRepository.preferences.sharedPreferences.edit()
              .putString("com.belnofen.store.App_Language_Code", localLanguage).apply();
          SettingsView mView = viewModel.getView();
          if (mView != null) {
            mView.showToastRes(R.string.settings_saved_successfully);
          }
          SettingsView view = viewModel.getView();
          if (view != null) {
            view.closeScreen();
          }
        }
        // Runs even when the view model is null, so the dialog always closes on click.
        dialog.dismissInternal(false, false);
      }
    }
  }
}
