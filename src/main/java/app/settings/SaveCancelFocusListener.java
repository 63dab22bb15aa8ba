/*
 * Focus-change listener that enlarges the settings dialog's save or cancel button as it gains
 * focus and passes the lost-focus state the same way. The button is chosen by the type given at
 * construction: 0 means the save button, any other value the cancel button.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.base.ui.BaseDialogFragment;
import app.ui.binding.RadioDialogBinding;
import checks.Preconditions;
import app.ui.animation.FocusAnimator;

public final class SaveCancelFocusListener implements View.OnFocusChangeListener {
    public final int type;

    public SaveCancelFocusListener(SettingsFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    public final SettingsFragment owner;

    @Override // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0: {
                BaseDialogFragment this$0 = this.owner;
                int requestCode = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                // getBinding() is cast to RadioDialogBinding, so the owner's binding must be that
                // class or this throws ClassCastException on the first focus change.
                AppCompatButton saveButton = ((RadioDialogBinding) this$0.getBinding()).mSaveButton;
                Preconditions.checkNotNullExpressionValue(saveButton, "viewDataBinding.save");
                // Both branches pass the same 1.06 factor and the raw focus flag z, so save and
                // cancel animate identically on focus gain and loss.
                FocusAnimator.scale(saveButton, z, 1.06f);
                return;
            }
            default: {
                BaseDialogFragment this$0 = this.owner;
                int requestCode = SettingsFragment.requestCode;
                Preconditions.checkNotNullParameter(this$0, "this$0");
                AppCompatButton cancelButton = ((RadioDialogBinding) this$0.getBinding()).mCancelButton;
                Preconditions.checkNotNullExpressionValue(cancelButton, "viewDataBinding.cancel");
                FocusAnimator.scale(cancelButton, z, 1.06f);
                return;
            }
        }
    }
}
