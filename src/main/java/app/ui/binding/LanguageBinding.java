/*
 * Binds a language picker card, holding a prompt text, a radio group with Arabic and English
 * buttons and a submit button, to its base class, and accepts a SplashPresenter variable that it
 * only type-checks. No observable field is registered anywhere in the class, so onFieldChange
 * always returns false, and executeBindings only clears the pending flag the constructor set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.model.splash.SplashPresenter;

public class LanguageBinding extends LanguageBaseBinding {
  /**
   * Values 1 to 5 are the bindings array indices the constructor casts to the prompt text, the
   * radio group, the two radio buttons and the submit button; index 0 is the CardView root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ae.one.store.R.id.appCompatTextView11, 1);
    VIEW_IDS.put(ae.one.store.R.id.radioGroup, 2);
    VIEW_IDS.put(ae.one.store.R.id.radio_arabic, 3);
    VIEW_IDS.put(ae.one.store.R.id.radio_english, 4);
    VIEW_IDS.put(ae.one.store.R.id.submit, 5);
  }

  /**
   * Starts at -1 so every bit is set before the constructor replaces it with 0x2;
   * hasPendingBindings reports true in both states.
   */
  public long dirtyFlags = -1;

  public LanguageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
  }

  private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatRadioButton) bindings[3]
        , (AppCompatRadioButton) bindings[4]
        , (RadioGroup) bindings[2]
        , (AppCompatButton) bindings[5]
        );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(ae.one.store.R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    p();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // only checks the type; the view model is not kept
      SplashPresenter viewModel = (SplashPresenter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
