/*
 * Binds a profile list item, made of an image, a name line, a title and a subtitle inside a card,
 * to an ImageTextViewModel, and forwards taps on the whole item to the view model's onClick. The
 * name, title and subtitle are ObservableFields registered under local ids 0, 1 and 2; a change on
 * one sets its own dirty bit so the next executeBindings pass re-reads and redraws only that text.
 * setVariable and setItem share one path: both store the item and raise bit 0x8, so all three
 * texts are re-read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.profiles.dialog.ImageTextViewModel;

public class ProfileItemBinding extends AbstractCardBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ae.one.store.R.id.profile_item, 4);
    VIEW_IDS.put(ae.one.store.R.id.imageView, 5);
    VIEW_IDS.put(ae.one.store.R.id.linearLayout2, 6);
  }

  /**
   * Bits: 0x1 name, 0x2 title, 0x4 subtitle, 0x8 a new item, 0x10 the initial pass that also
   * attaches the click listener; -1 keeps everything pending until the constructor sets 0x10.
   */
  public long dirtyFlags = -1;
  public final RelativeLayout profileItem;
  /**
   * Shows item.name; the base class's titleText shows item.title.
   */
  public final AppCompatTextView titleText3;
  public final View.OnClickListener mClickCallback0;

  public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, VIEW_IDS));
  }

  private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (CardView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.profileItem = (RelativeLayout) bindings[0];
    this.profileItem.setTag(null);
    this.titleText3 = (AppCompatTextView) bindings[1];
    this.titleText3.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(ae.one.store.R.id.dataBinding, this);
    // The id 1 given here is never checked in onClick, which has a single action.
    mClickCallback0 = new ClickListener(this, 1);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // Goes through setItem so that variable id 1 and direct setItem calls update the binding the
      // same way.
      setItem((ImageTextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ImageTextViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    p();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemName((ObservableField) object, fieldId);
      case 1 :
        return onChangeItemTitle((ObservableField) object, fieldId);
      case 2 :
        return onChangeItemSubtitle((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemName(ObservableField ItemName, int fieldId) {
    // Only fieldId 0 sets the name bit; any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTitle(ObservableField ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSubtitle(ObservableField ItemSubtitle, int fieldId) {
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
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemName = null;
    ImageTextViewModel item = this.mItem;
    java.lang.String itemSubtitleText = null;
    java.lang.String itemTitleText = null;
    ObservableField ItemName = null;
    ObservableField ItemTitle = null;
    ObservableField ItemSubtitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1. After setItem the flags are 0x8, so this test, 0x1a and 0x1c all
      // pass and every field is re-read. If only the subtitle changed, the flags are 0x4 and only
      // the 0x1c block runs.
      if ((dirtyFlags & 0x19L) != 0) {
          // read item.name
          ItemName = item != null ? item.name : null;
          // Ties this field to onFieldChange case 0, so a later change to the item's name lands in
          // onChangeItemName.
          updateRegistration(0, ItemName);


          // A null item or a null name field leaves the text null, which is still passed to
          // titleText3 below.
          if (ItemName != null) {
              // read the value of item.name
              androidXDatabindingViewDataBindingSafeUnboxItemName = (java.lang.String)ItemName.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          // read item.title
          ItemTitle = item != null ? item.title : null;
          updateRegistration(1, ItemTitle);


          if (ItemTitle != null) {
              // read the value of item.title
              itemTitleText = (java.lang.String)ItemTitle.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          // read item.subtitle
          ItemSubtitle = item != null ? item.subtitle : null;
          updateRegistration(2, ItemSubtitle);


          if (ItemSubtitle != null) {
              // read the value of item.subtitle
              itemSubtitleText = (java.lang.String)ItemSubtitle.get();
          }
      }
    }
    // The listener is attached once; it reads mItem at tap time, so swapping the item needs no new
    // listener.
    if ((dirtyFlags & 0x10L) != 0) {

      this.profileItem.setOnClickListener(mClickCallback0);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextBindingAdapter.setText(this.titleText3, androidXDatabindingViewDataBindingSafeUnboxItemName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextBindingAdapter.setText(this.titleText, itemTitleText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextBindingAdapter.setText(this.subtitleText, itemSubtitleText);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    ImageTextViewModel item = this.mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item != null
    itemJavaLangObjectNull = (item) != (null);



    // A tap before an item is set, or after null is set, does nothing.
    if (itemJavaLangObjectNull) {




        item.onClick();
    }
  }
}
