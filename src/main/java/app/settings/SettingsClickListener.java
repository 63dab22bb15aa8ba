/*
 * Click handler for the settings dialog's buttons. Type 0 saves: it reads the stream format that
 * StreamFormatCheckListener last stored on the view model, writes a matching string into shared
 * preferences, asks the navigator for a success toast, then dismisses. Any other type only
 * dismisses, so nothing chosen in the dialog is kept.
 */
package app.settings;

import ae.one.store.R;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.base.ui.BaseView;
import app.data.sync.AppRepository;
import checks.Preconditions;
import com.belnofen.store.utils.StreamFormat;
import app.data.prefs.AppPreferences;
import app.ui.settings.PasswordViewModel;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;

    public SettingsClickListener(SettingsFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    public final SettingsFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppPreferences preferences;
        String s;
        SharedPreferences.Editor editor;
        switch (this.type) {
            case 0: {
                SettingsFragment this$0 = this.owner;
                int requestCode = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                PasswordViewModel viewModel = this$0.viewModel;
                // With no view model the save is skipped entirely, yet the dialog still closes
                // below, so the user gets neither a write nor a toast.
                if (viewModel != null) {
                    AppRepository repository = viewModel.repository;
                    StreamFormat streamFormat = viewModel.streamFormat;
                    // A null repository or preferences object throws NullPointerException here,
                    // before anything is written, and the dialog is then not dismissed.
                    Objects.requireNonNull(repository);
                    Preconditions.checkNotNullParameter(streamFormat, "streamFormat");
                    preferences = repository.preferences;
                    Objects.requireNonNull(preferences);
                    // The stored string is chosen by enum ordinal: 0 writes "Default", 1 writes
                    // ".ts", 2 writes ".m3u8", all under the same key. Any other ordinal writes
                    // nothing but still reaches the success toast.
                    switch (streamFormat.ordinal()) {
                        case 0: {
                            editor = preferences.sharedPreferences.edit();
                            s = "Default";
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the click thread is not blocked.
                            editor.putString("com.belnofen.store.Stream_Format", s).apply();
                            break;
                        }
                        case 1: {
                            editor = preferences.sharedPreferences.edit();
                            s = ".ts";
                            editor.putString("com.belnofen.store.Stream_Format", s).apply();
                            break;
                        }
                        case 2: {
                            editor = preferences.sharedPreferences.edit();
                            s = ".m3u8";
                            editor.putString("com.belnofen.store.Stream_Format", s).apply();
                            break;
                        }
                    }
                    BaseView navigator = viewModel.getNavigator();
                    // The toast is shown only when a navigator is attached; otherwise the save has
                    // still happened, silently.
                    if (navigator != null) {
                        navigator.showToastRes(R.string.settings_saved_successfully);
                    }
                }
                // Reached after a save or a skipped save alike, so this button closes the dialog
                // unless an exception was thrown above.
                this$0.dismissInternal(false, false);
                return;
            }
            default: {
                // Only the DialogFragment side of the owner is needed here, since cancelling
                // touches no view model state.
                DialogFragment this$0 = this.owner;
                int requestCode = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                this$0.dismissInternal(false, false);
                return;
            }
        }
    }
}
