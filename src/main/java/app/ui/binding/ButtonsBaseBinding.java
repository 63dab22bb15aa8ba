/*
 * Base binding for a layout with a confirm button and a cancel button. It keeps the two buttons as
 * fields beside a ProfilesViewModel reference for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.profiles.dialog.ProfilesViewModel;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
  public ProfilesViewModel mViewModel;

  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public ButtonsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatButton confirmButton,
      AppCompatButton cancelButton, View view) {
    // ViewDataBinding receives the binding component, the root view and the number of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
