/*
 * Binds a menu card layout to a PasswordViewModel item: three LiveData values from the item fill
 * three text views, and seven views forward clicks to the item's handlers. setVariable stores the
 * item and marks bit 0x8 dirty, while the LiveData slots mark bits 0x1, 0x2 and 0x4 through
 * onFieldChange. executeBindings takes and clears the bits under the lock, then rereads only the
 * values whose masks match. Click handling reads mItem at click time, so a click before any item
 * is set is ignored.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.ui.settings.PasswordViewModel;

public class CardMenuBinding extends CardListBaseBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatTextView12, 11);
        sViewsWithIds.put(R.id.linearLayout8, 12);
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x10 so the first
     * executeBindings pass attaches the click listeners and reads all three texts.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held here rather than in the base class; executeBindings writes item.titleText into it.
     */
    public final AppCompatTextView subtitleView;
    /**
     * Each listener carries the number that onClick switches on, and the field suffix equals that
     * number: 6 reaches onFirstCardClick, 4 onSecondCardClick, 7 onThirdCardClick, 5
     * onFourthCardClick, 2 onFifthCardClick, 3 onSixthCardClick and 1 onIconClick.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;

    public CardMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 13, sViewsWithIds));
    }
    private CardMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here matches the three observed slots, 0 to 2, that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[11]
            , (CardView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[9]
            , (LinearLayout) bindings[12]
            , null
            , (CardView) bindings[7]
            , (CardView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (CardView) bindings[5]
            );
        this.firstCard.setTag(null);
        this.firstLabel.setTag(null);
        this.secondCard.setTag(null);
        this.icon.setTag(null);
        this.thirdCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[10];
        this.subtitleView.setTag(null);
        this.fourthCard.setTag(null);
        this.fifthCard.setTag(null);
        this.secondLabel.setTag(null);
        this.sixthCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        synchronized(this) {
            // 0x10 is the first-bind bit, and it is the only bit that attaches click listeners, so
            // later passes leave them in place.
            mDirtyFlags = 0x10L;
        }
        p();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a change flagged while the views are
            // being updated stays set in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0-2 follow the observed fields, bit 3 the item, bit 4 the first bind
        LiveData title = null;
        LiveData subTitle = null;
        LiveData subtitle = null;
        String titleValue = null;
        String subTitleValue = null;
        String subtitleValue = null;
        PasswordViewModel item = mItem;

        // 0x1f is the union of all five bits, and each inner mask adds bits 0x8 and 0x10 to one
        // slot bit, so a new item or the first bind rereads every value. Example: only the
        // secondLabelText LiveData fires, the flags are 0x2, and only the 0x1a block runs,
        // updating secondLabel alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.title
                    title = item.firstLabelText;
                }
                // Slot 0 is the number onFieldChange maps to bit 0x1; it is passed even when item
                // is null, with title still null.
                v(0, title);
                if (title != null) {
                    // A null item or LiveData leaves titleValue null, and null is what setText
                    // then receives.
                    titleValue = (String) title.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.subTitle
                    subTitle = item.secondLabelText;
                }
                // Slot 1 pairs with bit 0x2 in onChangeItemSubTitle.
                v(1, subTitle);
                if (subTitle != null) {
                    subTitleValue = (String) subTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    // read item.subtitle
                    subtitle = item.titleText;
                }
                // Slot 2 pairs with bit 0x4; item.titleText ends up in subtitleView, not
                // firstLabel.
                v(2, subtitle);
                if (subtitle != null) {
                    subtitleValue = (String) subtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstCard.setOnClickListener(mCallback6);
            this.secondCard.setOnClickListener(mCallback4);
            this.icon.setOnClickListener(mCallback1);
            this.thirdCard.setOnClickListener(mCallback7);
            this.fourthCard.setOnClickListener(mCallback5);
            this.fifthCard.setOnClickListener(mCallback2);
            this.sixthCard.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.firstLabel, titleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.secondLabel, subTitleValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        boolean itemJavaLangObjectNull = false;
        // mItem is read once, so every case tests and calls the same reference even if setVariable
        // runs meanwhile. A null item makes any click a no-op, and an unknown sourceId matches no
        // case.
        PasswordViewModel item = mItem;

        switch(sourceId) {
            case 6: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onFirstCardClick(view);
                }
                break;
            }
            case 7: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onThirdCardClick(view);
                }
                break;
            }
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onSixthCardClick(view);
                }
                break;
            }
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onIconClick(view);
                }
                break;
            }
            case 4: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onSecondCardClick(view);
                }
                break;
            }
            case 5: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onFourthCardClick(view);
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onFifthCardClick(view);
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
            // A value that is not a PasswordViewModel throws ClassCastException before mItem
            // changes.
            this.mItem = (PasswordViewModel) variable;
            synchronized(this) {
                // Bit 0x8 alone is enough to reread all three texts, because each text mask
                // includes it; listeners are not reattached since 0x10 stays clear.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            p();
        }
        else {
            // Other ids leave mItem and the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in executeBindings; unknown slots return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemSubTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.MutableLiveData ItemTitle, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other fieldId is declined with
        // no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubTitle(androidx.lifecycle.MutableLiveData ItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.lifecycle.MutableLiveData ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
