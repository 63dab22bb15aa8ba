/*
 * Binds an empty-state screen with a message, a list and an image to a ProfilesViewModel, and
 * sends taps on the image to the view model's onAction. setVariable stores the view model and
 * raises bit 0x1, but executeBindings acts only on bit 0x2, which only the constructor sets, so
 * the click listener is attached on the first pass alone. The listener reads this.viewModel at tap
 * time, so a later view model takes effect without rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.profiles.dialog.ProfilesViewModel;

public class EmptyStateBinding extends RecyclerBaseBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ae.one.store.R.id.linearLayout, 2);
    VIEW_IDS.put(ae.one.store.R.id.empty_message, 3);
    VIEW_IDS.put(ae.one.store.R.id.recycler_view, 4);
  }

  public long dirtyFlags = -1;
  public final ImageView emptyImage;
  /**
   * Created once with id 1; onClick never checks sourceId, since this is the only listener.
   */
  public final View.OnClickListener mCallback5;

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, VIEW_IDS));
  }

  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyImage = (ImageView) bindings[1];
    this.emptyImage.setTag(null);
    root.setTag(ae.one.store.R.id.dataBinding, this);
    mCallback5 = new ClickListener(this, 1);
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
      this.viewModel = (ProfilesViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      p();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a flag raised while the views are being updated
      // stays set for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.emptyImage.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    ProfilesViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);



    // A tap before any view model is set, or after null is passed to setVariable, does nothing.
    if (viewModelJavaLangObjectNull) {




        viewModel.onAction(callbackArg_0);
    }
  }
}
