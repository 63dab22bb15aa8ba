/*
 * Binds a streams search screen to a LiveStreamsPresenter: a title, a search-for text and an
 * empty-state text, plus four clickable views routed to the presenter. The header title and
 * subtitle are LiveData registered with updateLiveDataRegistration, while the search-for text
 * comes from the presenter's title ObservableField registered with updateRegistration.
 * onFieldChange maps the local ids 0, 1 and 2 to dirty bits 0x1, 0x2 and 0x4. executeBindings
 * redraws only the texts whose bit, or the new-presenter bit 0x8, is set, and attaches the
 * listeners only on the initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.livestream.ui.LiveStreamsPresenter;

public class SearchBinding extends MainContentBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ae.one.store.R.id.linearLayout, 8);
    VIEW_IDS.put(ae.one.store.R.id.back, 9);
    VIEW_IDS.put(ae.one.store.R.id.search_for, 10);
    VIEW_IDS.put(ae.one.store.R.id.search, 11);
    VIEW_IDS.put(ae.one.store.R.id.linearLayoutCompat, 12);
    VIEW_IDS.put(ae.one.store.R.id.streams_recycler, 13);
    VIEW_IDS.put(ae.one.store.R.id.guideline6, 14);
  }

  // views
  public final LinearLayout backButton2;
  public final LinearLayout searchButton;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  public final AppCompatTextView searchForText;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  /**
   * Bits: 0x1 header title, 0x2 subtitle, 0x4 the title ObservableField, 0x8 a new presenter, 0x10
   * the initial pass; -1 keeps every bit set until the constructor replaces it with 0x10.
   */
  public long dirtyFlags = -1;

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 15, VIEW_IDS));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 matches the observed field ids 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[5]
        , (View) bindings[7]
        , (ImageView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (FrameLayout) bindings[0]
        , (Guideline) bindings[14]
        , (LinearLayout) bindings[8]
        , (LinearLayoutCompat) bindings[12]
        , (ImageView) bindings[11]
        , (AppCompatEditText) bindings[10]
        , (RecyclerView) bindings[13]
        , (AppCompatTextView) bindings[2]
        );
    this.container.setTag(null);
    this.divider.setTag(null);
    this.titleText.setTag(null);
    this.contentFrame.setTag(null);
    this.backButton2 = (LinearLayout) bindings[1];
    this.backButton2.setTag(null);
    this.searchButton = (LinearLayout) bindings[4];
    this.searchButton.setTag(null);
    this.searchForText = (AppCompatTextView) bindings[6];
    this.searchForText.setTag(null);
    this.emptyText.setTag(null);
    root.setTag(ae.one.store.R.id.dataBinding, this);
    // The listener ids do not follow the field names. mCallback3 carries 1 (back, onBackClick),
    // mCallback1 carries 2 (search button, onPlayClick), mCallback2 carries 3 (container,
    // onPrevClick) and mCallback4 carries 4 (divider, onNextClick), as the attachments and the
    // branches in onClick show.
    this.mCallback3 = new ClickListener(this, 1);
    this.mCallback4 = new ClickListener(this, 4);
    this.mCallback1 = new ClickListener(this, 2);
    this.mCallback2 = new ClickListener(this, 3);
    synchronized (this) {
      this.dirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      this.viewModel = (LiveStreamsPresenter) variable;
      synchronized (this) {
        // Bit 0x8 is in all three text masks, so setting a presenter re-reads every text and
        // re-registers observers on its fields.
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(1);
      p();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 arrive with MutableLiveData and id 2 with an ObservableField; these casts must
    // match the types registered under the same ids in executeBindings.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
      case 2:
        return onChangeViewModelAction((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
    // Only fieldId 0 marks the title dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(MutableLiveData ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAction(ObservableField ViewModelAction, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitleText = null;
    LiveStreamsPresenter viewModel = this.viewModel;
    java.lang.String viewModelSubtitleText = null;
    java.lang.String viewModelActionText = null;
    LiveData ViewModelTitle = null;
    LiveData ViewModelSubtitle = null;
    ObservableField ViewModelAction = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1. If only the subtitle changed, the flags are 0x2: this test
      // fails, 0x1a passes, and only emptyText is redrawn.
      if ((dirtyFlags & 0x19L) != 0) {

        // read viewModel.title
        ViewModelTitle = viewModel != null ? viewModel.headerTitle : null;
        updateLiveDataRegistration(0, ViewModelTitle);

        // getValue() reads the current LiveData value; if the presenter or the LiveData is null the title
        // becomes null.
        viewModelTitleText = ViewModelTitle != null ? (java.lang.String) ViewModelTitle.getValue() : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        // read viewModel.subtitle
        ViewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
        updateLiveDataRegistration(1, ViewModelSubtitle);

        viewModelSubtitleText = ViewModelSubtitle != null ? (java.lang.String) ViewModelSubtitle.getValue() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        // read viewModel.action
        ViewModelAction = viewModel != null ? viewModel.title : null;
        // The field registered here is viewModel.title, an ObservableField whose text goes to
        // searchForText; the screen title uses headerTitle above.
        updateRegistration(2, ViewModelAction);

        // A null presenter or a null field leaves the text null.
        viewModelActionText = ViewModelAction != null ? (java.lang.String) ViewModelAction.get() : null;
      }
    }
    // Attached once; each listener reads this.viewModel at click time, so a new presenter needs no
    // new listeners.
    if ((dirtyFlags & 0x10L) != 0) {

      this.container.setOnClickListener(mCallback2);
      this.divider.setOnClickListener(mCallback4);
      this.backButton2.setOnClickListener(mCallback3);
      this.searchButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextBindingAdapter.setText(this.titleText, viewModelTitleText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextBindingAdapter.setText(this.searchForText, viewModelActionText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextBindingAdapter.setText(this.emptyText, viewModelSubtitleText);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    LiveStreamsPresenter viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);

    // Each branch calls the presenter only when it is non-null, so clicks before setVariable do
    // nothing, and ids outside 1 to 4 are ignored.
    if (sourceId == 1) {
      // viewModel != null
      if (viewModelJavaLangObjectNull) {

        viewModel.onBackClick(callbackArg_0);
      }
    } else if (sourceId == 2) {
      // viewModel != null
      if (viewModelJavaLangObjectNull) {

        viewModel.onPlayClick(callbackArg_0);
      }
    } else if (sourceId == 3) {
      // viewModel != null
      if (viewModelJavaLangObjectNull) {

        viewModel.onPrevClick(callbackArg_0);
      }
    } else if (sourceId == 4) {
      // viewModel != null
      if (viewModelJavaLangObjectNull) {

        viewModel.onNextClick(callbackArg_0);
      }
    }
  }
}
