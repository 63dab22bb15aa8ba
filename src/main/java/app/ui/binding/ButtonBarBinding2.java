/*
 * Binds a card layout holding a cancel button and a next button to its base binding class, and
 * accepts a PlayerViewModel variable without drawing anything from it. The constructor tags the
 * root view with this binding, marks one pending pass and calls p(); executeBindings only clears
 * that pending state and touches no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.series.player.PlayerViewModel;

public class ButtonBarBinding2 extends ButtonPairBaseBinding {
  /**
   * Maps the cancel and next_button view ids to 1 and 2, the same bindings array indices the
   * constructor casts to AppCompatButton; index 0 is the CardView root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ae.one.store.R.id.cancel, 1);
    VIEW_IDS.put(ae.one.store.R.id.next_button, 2);
  }

  /**
   * Starts as -1 so every bit is set, and hasPendingBindings reports true, until the constructor
   * narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, VIEW_IDS));
  }

  private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[2]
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
      PlayerViewModel viewModel = (PlayerViewModel) variable;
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
