/*
 * Binds an ImageTextViewModel to a card layout: three ObservableField strings of the item fill
 * three text views, and three clickable views forward taps to the item's first, second and third
 * click handlers. All state lives in the mDirtyFlags bit mask, read and written under
 * synchronized(this): 0x1, 0x2 and 0x4 mark a changed subtitle, title or description field, 0x8 a
 * new item, and 0x10 the first pass. setItem sets its bit and requests a rebind, and onFieldChange
 * sets a bit and returns true. executeBindings later takes and clears the bits and pushes only the
 * affected values into the views.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.profiles.dialog.ImageTextViewModel;

public class ImageActionsBinding extends AbstractCardBinding implements ClickListener.ClickCallback {

    /**
     * Maps two layout ids to slots 7 and 8 of the bindings array, which the private constructor
     * casts to the ImageView and LinearLayout handed to the parent.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * The three listeners are created once in the constructor with the source ids that onClick
     * switches on: mCallback4 gets 1, mCallback5 gets 2 and mCallback6 gets 3.
     */
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    // views
    public final AppCompatTextView mboundView2;
    public final ImageView mboundView5;
    public final ImageView mboundView6;
// runtime
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.imageView, 7);
        VIEW_INDEXES.put(R.id.linearLayout2, 8);
    }

    public ImageActionsBinding(DataBindingComponent bindingComponent, View view) {
        // The size 9 covers slots 0 to 8, the highest being the LinearLayout at 8.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 9, VIEW_INDEXES));
    }

    private ImageActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 in
        // updateRegistration and onFieldChange; the slots are passed in the parent constructor's
        // parameter order.
        super(bindingComponent, view, 3
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 1);
        synchronized (this) {
            // Only 0x10 is set, and it lies in every text mask (0x19, 0x1a, 0x1c), so the first
            // pass attaches the listeners and writes all three texts, as null while no item is
            // set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted and the object must be an ImageTextViewModel or the cast throws
        // ClassCastException; any other id returns false.
        if (1 == variableId) {
            setItem((ImageTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ImageTextViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x8 is in all three text masks, so a new item rereads its three fields and moves
            // the registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while the
            // views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ImageTextViewModel item = mItem;
        java.lang.String valueItemSubtitle = null;
        java.lang.String valueItemTitle = null;
        java.lang.String valueItemDescription = null;

        // 0x1f is the union of all five bits; with none set no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the subtitle bit 0x1 plus 0x8 and 0x10; e.g. after only a title change the
            // flags are 0x2, and 0x2 & 0x19 is 0, so the subtitle is neither reread nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField itemSubtitle = null;
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                }
                // Registers the subtitle field under local id 0 so its changes come back through
                // onFieldChange with localFieldId 0; a null item passes null and drops the earlier
                // registration.
                updateRegistration(0, itemSubtitle);
                // A null item or field leaves the value null, which is still handed to
                // TextBindingAdapter.setText below.
                if (itemSubtitle != null) {
                    valueItemSubtitle = (String) itemSubtitle.get();
                }
            }
            // 0x1a is the title bit 0x2 plus 0x8 and 0x10; the title registers under local id 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField itemTitle = null;
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                updateRegistration(1, itemTitle);
                if (itemTitle != null) {
                    valueItemTitle = (String) itemTitle.get();
                }
            }
            // 0x1c is the description bit 0x4 plus 0x8 and 0x10; the description registers under
            // local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField itemDescription = null;
                if (item != null) {
                    // read item.description
                    itemDescription = item.description;
                }
                updateRegistration(2, itemDescription);
                if (itemDescription != null) {
                    valueItemDescription = (String) itemDescription.get();
                }
            }
        }
        // Listeners are attached only on a pass carrying 0x10, which is set only during
        // construction; later passes keep them, since onClick reads the current mItem at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.cardView.setOnClickListener(mCallback4);
        }
        // Each write uses the same mask as its read, so a view is only set from a value this pass
        // computed.
        if ((dirtyFlags & 0x19L) != 0) {
            // The subtitle field feeds mboundView2, while the description field feeds subtitleText
            // below.
            TextBindingAdapter.setText(this.mboundView2, valueItemSubtitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.titleText, valueItemTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleText, valueItemDescription);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // With no item the tap is ignored, as is any unknown id; id 1 comes from cardView, 2 from
        // mboundView5 and 3 from mboundView6.
        final ImageTextViewModel item = mItem;
        boolean mItemJavaLangObjectNull = false;
        // mItem != null
        mItemJavaLangObjectNull = (item) != (null);
        if (mItemJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    item.onSecondClick();
                    break;
                }
                case 3: {
                    item.onThirdClick();
                    break;
                }
                case 1: {
                    item.onFirstClick();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given in updateRegistration to the handler that sets the
        // matching bit; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeItemDescription((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1 and returns true; other field ids leave the flags unchanged and
     * return false.
     */
    private boolean onChangeItemSubtitle(ObservableField<String> itemSubtitle, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the title, with bit 0x2.
     */
    private boolean onChangeItemTitle(ObservableField<String> itemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the description, with bit 0x4.
     */
    private boolean onChangeItemDescription(ObservableField<String> itemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x10 from construction until the first
        // executeBindings clears it.
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

}
