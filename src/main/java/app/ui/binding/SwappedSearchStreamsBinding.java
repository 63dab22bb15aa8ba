/*
 * Links a stream search screen to a MovieStreamsViewModel: categoryLabel fills titleText, clicks
 * on firstLayout go to onSearchClick and clicks on secondLayout go to onFilterClick. Construction,
 * a new model and a label change each set one bit in mDirtyFlags. executeBindings snapshots and
 * clears those bits under the lock, re-registers the label observable in local field slot 0 and
 * updates only what the set bits cover.
 */
package app.ui.binding;

import ae.one.store.R;

import adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import callback.ClickListener.ClickCallback;

public class SwappedSearchStreamsBinding extends StreamsBaseBinding implements ClickCallback {

  /**
   * Slots 4 to 8 are found by view id; slots 1 to 3 have no entry and become firstLayout,
   * titleText and secondLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.search_for, 6);
    sViewsWithIds.put(R.id.search, 7);
    sViewsWithIds.put(R.id.streams_recycler, 8);
  }

  // views
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final AppCompatTextView titleText;
  public final OnClickListener firstClickListener;
  public final OnClickListener secondClickListener;

  public SwappedSearchStreamsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 9, sViewsWithIds));
  }

  private SwappedSearchStreamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the one slot that categoryLabel is registered under.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[7]
        , (AppCompatEditText) bindings[6]
        , (RecyclerView) bindings[8]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstLayout = (LinearLayout) bindings[1];
    this.firstLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.secondLayout = (LinearLayout) bindings[3];
    this.secondLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    secondClickListener = new ClickListener(this, 2);
    firstClickListener = new ClickListener(this, 1);
    synchronized (this) {
      // Only the setup bit 0x4 is set, so the first pass attaches both listeners and, with 0x4
      // inside 0x7, reads the label too.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCategoryLabelGet = null;
    ObservableField viewModelCategoryLabel = null;
    app.movies.stream.MovieStreamsViewModel viewModel = mViewModel;

    // 0x7 joins label (0x1), model (0x2) and setup (0x4); a label change alone (0x1) rebinds the
    // text but not the listeners, since 0x1 & 0x4 is 0.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.categoryLabel
        viewModelCategoryLabel = viewModel.categoryLabel;
      }
      // When there is no model or label, null is passed here and titleText is set to null below.
      updateRegistration(0, viewModelCategoryLabel);

      if (viewModelCategoryLabel != null) {
        // read the value of viewModel.categoryLabel
        viewModelCategoryLabelGet = (java.lang.String) viewModelCategoryLabel.get();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.firstLayout.setOnClickListener(firstClickListener);
      this.secondLayout.setOnClickListener(secondClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextBindingAdapter.setText(this.titleText, viewModelCategoryLabelGet);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelCategoryLabel((ObservableField) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole observable
  private boolean onChangeViewModelCategoryLabel(ObservableField ViewModelCategoryLabel,
      int fieldId) {
    // Only fieldId 0, a change to the whole value, marks the label dirty and reports that a rebind
    // is needed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // variable id 1 is the view model
    if (1 == variableId) {
      // A value of any other type throws ClassCastException here, before the flag is set.
      this.mViewModel = (app.movies.stream.MovieStreamsViewModel) variable;
      synchronized (this) {
        // Bit 0x2 falls inside 0x7, so the next pass reads and registers the label of the new
        // model.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // viewModel
        app.movies.stream.MovieStreamsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read at click time; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSearchClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // viewModel
        app.movies.stream.MovieStreamsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onFilterClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, the setup bit included, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.categoryLabel
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
