/*
 * Radio-button listener that records which stream format the user picked in the settings dialog.
 * Type 0 selects DEFAULT, type 1 MPEGTS and any other type HLS. The choice is only stored in the
 * view model's streamFormat field; SettingsClickListener's save branch later reads it and writes
 * it to preferences. Events for a button becoming unchecked are ignored.
 */
package app.settings;

import android.widget.CompoundButton;

import checks.Preconditions;
import com.belnofen.store.utils.StreamFormat;
import app.ui.settings.PasswordViewModel;

public final class StreamFormatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public StreamFormatCheckListener(SettingsFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    public final SettingsFragment owner;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        StreamFormat streamFormat;
        switch (this.type) {
            case 0: {
                PasswordViewModel viewModel;
                SettingsFragment this$0 = this.owner;
                int requestCode = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                // Only the checked event counts: when one radio button is checked and another
                // unchecked, the unchecked callback must not overwrite the new choice. A missing
                // view model also drops the event, so nothing is remembered.
                if (z && (viewModel = this$0.viewModel) != null) {
                    streamFormat = StreamFormat.DEFAULT;
                    viewModel.streamFormat = streamFormat;
                    return;
                }
                return;
            }
            case 1: {
                PasswordViewModel viewModel2;
                SettingsFragment this$02 = this.owner;
                int requestCode2 = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$02, "this$0");
                if (z && (viewModel2 = this$02.viewModel) != null) {
                    streamFormat = StreamFormat.MPEGTS;
                    viewModel2.streamFormat = streamFormat;
                    return;
                }
                return;
            }
            // Every type other than 0 and 1 lands here, so an unexpected type value quietly
            // selects HLS.
            default: {
                PasswordViewModel viewModel3;
                SettingsFragment this$03 = this.owner;
                int requestCode3 = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$03, "this$0");
                if (z && (viewModel3 = this$03.viewModel) != null) {
                    streamFormat = StreamFormat.HLS;
                    viewModel3.streamFormat = streamFormat;
                    return;
                }
                return;
            }
        }
    }
}
