/*
 * Binds a card layout to an ImageTextViewModel: three ObservableField strings fill three text
 * views, and three views route clicks to the item. setItem stores the item and sets bit 0x8, and
 * changes in the fields set bits 0x1, 0x2 and 0x4 via onFieldChange. executeBindings snapshots and
 * clears the bits, rereads only the affected fields and writes their texts. Listeners are attached
 * only on the first pass, flagged by 0x10.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.profiles.dialog.ImageTextViewModel;
import callback.ClickListener;

public class ImageTextBinding extends AbstractCardBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
    }
    public long mDirtyFlags = -1L;
    /**
     * Receives item.title; the base class's titleText receives item.subTitle and subtitleText
     * receives item.desc.
     */
    public final AppCompatTextView titleView;
    /**
     * mboundView1 and mboundView2 are the two image views whose clicks reach onFirstImageClick and
     * onSecondImageClick.
     */
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    /**
     * Each listener's number is the sourceId onClick switches on: 1 for cardView (onButtonClick),
     * 2 for mboundView1 and 3 for mboundView2.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 9, sViewsWithIds));
    }
    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observed slots 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.mboundView1 = (ImageView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[6];
        this.mboundView2.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
            // 0x10 marks the first bind: the next executeBindings reads all three fields and
            // attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        p();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock lets a field change arriving during the
            // update set its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0-2 follow the observed fields, bit 3 the item, bit 4 the first bind
        androidx.databinding.ObservableField titleField = null;
        androidx.databinding.ObservableField subTitleField = null;
        androidx.databinding.ObservableField descField = null;
        String itemTitle = null;
        String itemSubtitle = null;
        String itemDesc = null;
        ImageTextViewModel item = mItem;

        // Each text block runs when its own bit, the item bit 0x8 or the first-bind bit 0x10 is
        // set. For example, flags 0x4 from a desc change pass only the 0x1c test and rewrite
        // subtitleText alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.title
                    titleField = item.title;
                }
                // Slot 0 here is the localFieldId that onFieldChange turns into bit 0x1; the call
                // is made with a null field when item is null.
                w(0, titleField);
                if (titleField != null) {
                    itemTitle = (String) titleField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.subTitle
                    subTitleField = item.subTitle;
                }
                // Slot 1 corresponds to bit 0x2.
                w(1, subTitleField);
                if (subTitleField != null) {
                    itemSubtitle = (String) subTitleField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    // read item.desc
                    descField = item.desc;
                }
                // Slot 2 corresponds to bit 0x4; with a null item or field, itemDesc stays null
                // and setText receives null.
                w(2, descField);
                if (descField != null) {
                    itemDesc = (String) descField.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.titleText, itemSubtitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleText, itemDesc);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        boolean itemJavaLangObjectNull = false;
        // mItem is read once per click; if it is null the click is dropped, and a sourceId other
        // than 1 to 3 does nothing.
        ImageTextViewModel item = mItem;

        switch(sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onButtonClick();
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onFirstImageClick();
                }
                break;
            }
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onSecondImageClick();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Goes through setItem so both entry points mark bit 0x8 the same way; a value of
            // another type throws ClassCastException before setItem runs.
            setItem((ImageTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ImageTextViewModel Item) {
        // Assigning mItem first, then setting 0x8, means the next executeBindings reads the new
        // item and rereads all three fields, since every text mask includes 0x8.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        p();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemSubTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeItemDesc((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField ItemTitle, int fieldId) {
        // Only fieldId 0 counts as a change of the field's value; other ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubTitle(androidx.databinding.ObservableField ItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDesc(androidx.databinding.ObservableField ItemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
