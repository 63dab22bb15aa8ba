/*
 * Binds a menu screen of six clickable cards, a title and two labels to a PasswordViewModel. The
 * three texts come from LiveData fields on the view model: executeBindings reads them and
 * registers each under local ids 0 to 2, and onFieldChange turns a change on one of those ids into
 * its own dirty bit, so the next pass redraws only that text. Clicks on the container and the six
 * cards reach onClick, which calls the matching view model handler read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.ui.settings.PasswordViewModel;

public class MenuBinding extends CardListBaseBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ae.one.store.R.id.imageView2, 11);
    VIEW_IDS.put(ae.one.store.R.id.appCompatTextView12, 12);
    VIEW_IDS.put(ae.one.store.R.id.linearLayout8, 13);
  }

  /**
   * Bits: 0x1 first label text changed, 0x2 second label text, 0x4 title text, 0x8 a new view
   * model, 0x10 the one-time initial pass that also attaches the click listeners.
   */
  public long dirtyFlags = -1;
  public final AppCompatTextView titleText;
  public final View.OnClickListener mCallback5;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback7;
  public final View.OnClickListener mCallback6;
  public final View.OnClickListener mCallback4;
  /**
   * The number given to each listener is the sourceId that onClick switches on and matches its
   * field suffix; for example, mCallback6 carries 6 and reaches onFirstCardClick.
   */
  public final View.OnClickListener mCallback2;

  public MenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 14, VIEW_IDS));
  }

  private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 equals the count of observed field ids, 0 to 2, that onFieldChange switches on.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[12]
        , (CardView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (CardView) bindings[6]
        , (AppCompatImageView) bindings[11]
        , (CardView) bindings[9]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[1]
        , (CardView) bindings[7]
        , (CardView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (CardView) bindings[5]
        );
    this.firstCard.setTag(null);
    this.firstLabel.setTag(null);
    this.secondCard.setTag(null);
    this.thirdCard.setTag(null);
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText = (AppCompatTextView) bindings[10];
    this.titleText.setTag(null);
    this.fourthCard.setTag(null);
    this.fifthCard.setTag(null);
    this.secondLabel.setTag(null);
    this.sixthCard.setTag(null);
    root.setTag(ae.one.store.R.id.dataBinding, this);
    mCallback5 = new ClickListener(this, 5);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback7 = new ClickListener(this, 7);
    mCallback6 = new ClickListener(this, 6);
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    synchronized (this) {
      // Only the initial bit is set, but every mask in executeBindings includes 0x10, so the first
      // pass reads all three texts and attaches every listener.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mItem = (PasswordViewModel) variable;
      synchronized(this) {
        // Bit 0x8 is in each text mask (0x19, 0x1a, 0x1c), so a new view model makes the next pass
        // re-read all three LiveData fields and re-register observers on the new ones.
        dirtyFlags |= 0x8L;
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
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 for the
    // first label, 1 for the second label and 2 for the title; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItemFirstLabelText((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeItemSecondLabelText((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeItemTitleText((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemFirstLabelText(MutableLiveData ItemFirstLabelText, int fieldId) {
    // Only fieldId 0 marks the text dirty; any other id leaves the flags as they are and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSecondLabelText(MutableLiveData ItemSecondLabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTitleText(MutableLiveData ItemTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemTitleText = null;
    PasswordViewModel item = this.mItem;
    java.lang.String itemFirstLabelText = null;
    LiveData ItemTitleText = null;
    LiveData ItemFirstLabelText = null;
    java.lang.String itemSecondLabelText = null;
    LiveData ItemSecondLabelText = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1, so the first label is re-read on the initial pass, on a new view
      // model or when its own LiveData changes. If only the second label changed, the flags are
      // 0x2: this test fails, and only the 0x1a block runs.
      if ((dirtyFlags & 0x19L) != 0) {

        // read item.firstLabelText
        ItemFirstLabelText = item != null ? item.firstLabelText : null;
        // Registering under id 0 ties later changes of this LiveData to onFieldChange case 0.
        updateLiveDataRegistration(0, ItemFirstLabelText);

        // With no view model, or no LiveData on it, the text stays null and null is passed to the
        // label below.
        itemFirstLabelText = ItemFirstLabelText != null ? (java.lang.String) ItemFirstLabelText.getValue() : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        // read item.secondLabelText
        ItemSecondLabelText = item != null ? item.secondLabelText : null;
        updateLiveDataRegistration(1, ItemSecondLabelText);

        itemSecondLabelText = ItemSecondLabelText != null ? (java.lang.String) ItemSecondLabelText.getValue() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        // read item.titleText
        ItemTitleText = item != null ? item.titleText : null;
        updateLiveDataRegistration(2, ItemTitleText);

        itemTitleText = ItemTitleText != null ? (java.lang.String) ItemTitleText.getValue() : null;
      }
    }
    // Listeners are attached only on the initial pass; they read mItem at click time, so they need
    // no update when the view model changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.firstCard.setOnClickListener(mCallback6);
      this.secondCard.setOnClickListener(mCallback4);
      this.thirdCard.setOnClickListener(mCallback7);
      this.container.setOnClickListener(mCallback1);
      this.fourthCard.setOnClickListener(mCallback5);
      this.fifthCard.setOnClickListener(mCallback2);
      this.sixthCard.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextBindingAdapter.setText(this.firstLabel, itemFirstLabelText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextBindingAdapter.setText(this.titleText, itemTitleText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextBindingAdapter.setText(this.secondLabel, itemSecondLabelText);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    PasswordViewModel item = this.mItem;
    // Each case checks for a null view model before calling it, so clicks before setVariable, or
    // after null is passed, do nothing. Case 1 comes from the container and cases 2 to 7 come from
    // the cards.
    switch(sourceId) {
      case 1: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onIconClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onFifthCardClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onSixthCardClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onSecondCardClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onFourthCardClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onFirstCardClick(callbackArg_0);
        }
        break;
      }
      case 7: {
        // item != null
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {




          item.onThirdCardClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
