/*
 * Abstract base for a two-choice dialog binding that keeps the positive and negative buttons and
 * both radio buttons as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceDialogBinding extends ViewDataBinding {
  public final AppCompatButton positiveButton;
  public final AppCompatButton negativeButton;
  public final RadioButton firstRadio;
  public final RadioButton secondRadio;
  /**
   * The heading title, radio group and underline view are accepted as arguments but not kept, so
   * subclasses cannot reach them through this type.
   */
  public ChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headingTitle, AppCompatButton positiveButton, RadioGroup radioGroup,
      AppCompatButton negativeButton, RadioButton firstRadio, RadioButton secondRadio,
      View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
  }
}
