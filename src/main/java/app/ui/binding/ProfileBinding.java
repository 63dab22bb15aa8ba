/*
 * Binds a profile screen of six clickable cards, an icon and three texts to a PasswordViewModel
 * held in mItem. Three LiveData fields of the model feed the first label, the second label and the
 * title. Seven ClickListeners route taps back through onClick to the matching model handler.
 * Changes are tracked as bits in mDirtyFlags; executeBindings reads and clears them, then
 * refreshes only the views whose mask overlaps.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.ui.settings.PasswordViewModel;

public class ProfileBinding extends CardListBaseBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray idMap;
    public final AppCompatTextView titleText;
    /**
     * Each listener carries the source id that onClick switches on. The constructor creates them
     * and executeBindings attaches them on the first pass.
     */
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;

    /**
     * Bits: 1 firstLabelText, 2 secondLabelText, 4 titleText, 8 mItem replaced, 16 initial bind.
     */
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, from 0
        // to 2, so each case marks only the bit for that one LiveData.
        switch(localFieldId) {
            case 0:result = this.onFirstLabelTextChange((androidx.lifecycle.MutableLiveData)object, fieldId);
                break;
            case 1:result = this.onSecondLabelTextChange((androidx.lifecycle.MutableLiveData)object, fieldId);
                break;
            case 2:result = this.onTitleTextChange((androidx.lifecycle.MutableLiveData)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Replacing the model sets bit 8, which lies in masks 25, 26 and 28, so the next pass
        // re-reads and re-registers all three LiveData values from the new model.
        if (1 == variableId) {
            this.mItem = (PasswordViewModel) value;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            // requestRebind schedules executeBindings instead of running it here, so several
            // changes made in a row are applied in one pass.
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        PasswordViewModel item;
        boolean itemNotNull;
        // Ids map to views as attached in executeBindings: 1 icon, 2 fifth card, 3 sixth card, 4
        // second card, 5 fourth card, 6 first card and 7 third card, each calling the handler
        // named for that view. When mItem is null, a tap is ignored.
        switch(sourceId) {
            case 1:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onIconClick(callbackArg_0);
                }
                break;

            case 2:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onFifthCardClick(callbackArg_0);
                }
                break;

            case 3:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onSixthCardClick(callbackArg_0);
                }
                break;

            case 4:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onSecondCardClick(callbackArg_0);
                }
                break;

            case 5:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onFourthCardClick(callbackArg_0);
                }
                break;

            case 6:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onFirstCardClick(callbackArg_0);
                }
                break;

            case 7:

                item = this.mItem;
                itemNotNull = item != null;
                if (itemNotNull) {
                    item.onThirdCardClick(callbackArg_0);
                }
        }
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags under the lock, so that a change arriving during binding sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PasswordViewModel item = this.mItem;
        String titleTextTitle = null;
        String firstCardLabel = null;
        String fifthCardSubTitle=null;
        boolean itemNotNull;
        // 31 is the union of all five bits; when none is set, no LiveData needs reading.
        if ((dirtyFlags & 31L) != 0L) {
            itemNotNull = item != null;
            LiveData firstCardTitle;
            // 25 is 16+8+1, so firstLabelText is read on the first pass, after a new model, or
            // after its own change. For example, a secondLabelText update sets only bit 2, and 2 &
            // 25 is 0, so this block is skipped.
            if ((dirtyFlags & 25L) != 0L) {
                firstCardTitle = itemNotNull ? item.firstLabelText : null;
                // Registering slot 0 moves observation to the current LiveData, or drops it when
                // the model is null, so later updates come back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, firstCardTitle);
                if (firstCardTitle != null) {
                    firstCardLabel = (String)firstCardTitle.getValue();
                }
            }

            // 26 is 16+8+2, for secondLabelText, whose value goes to the second label.
            if ((dirtyFlags & 26L) != 0L) {
                firstCardTitle = itemNotNull ? item.secondLabelText : null;
                this.updateLiveDataRegistration(1, firstCardTitle);
                if (firstCardTitle != null) {
                    fifthCardSubTitle = (String)firstCardTitle.getValue();
                }
            }

            // 28 is 16+8+4, for titleText.
            if ((dirtyFlags & 28L) != 0L) {
                firstCardTitle = itemNotNull ? item.titleText : null;
                this.updateLiveDataRegistration(2, firstCardTitle);
                if (firstCardTitle != null) {
                    titleTextTitle = (String)firstCardTitle.getValue();
                }
            }
        }

        // Only the constructor sets bit 16, so the listeners are attached once and are not redone
        // on later model or value changes.
        if ((dirtyFlags & 16L) != 0L) {
            this.firstCard.setOnClickListener(this.clickListener6);
            this.secondCard.setOnClickListener(this.clickListener4);
            this.icon.setOnClickListener(this.clickListener1);
            this.thirdCard.setOnClickListener(this.clickListener7);
            this.fourthCard.setOnClickListener(this.clickListener5);
            this.fifthCard.setOnClickListener(this.clickListener2);
            this.sixthCard.setOnClickListener(this.clickListener3);
        }

        // When the LiveData or the model is null, the string stays null and is still passed to
        // setText.
        if ((dirtyFlags & 25L) != 0L) {
            TextBindingAdapter.setText(this.firstLabel, firstCardLabel);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextBindingAdapter.setText(this.titleText, titleTextTitle);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapter.setText(this.secondLabel, fifthCardSubTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The three change handlers differ only in the bit they set (1, 2 or 4). A fieldId of 0 marks
     * the value dirty; any other id returns false.
     */
    private boolean onFirstLabelTextChange(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    result = true;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onSecondLabelTextChange(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    result = true;
                }
                break;
            default:
                result = false;
        }

        return result;
    }


    private boolean onTitleTextChange(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    result = true;
                }
                break;
            default:
                result = false;
        }

        return result;
    }


    static {
        // Values are bindings positions: 12 for the LinearLayout and 11 for the text passed first
        // to the base.
        idMap = new SparseIntArray();
        idMap.put(R.id.linearLayout8, 12);
        idMap.put(R.id.appCompatTextView12, 11);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The constructor reads positions 0 to 12, which the size 13 covers.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 13, idMap));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData slots registered in executeBindings; one base argument
        // is passed as null.
        super(bindingComponent, root, 3, (AppCompatTextView)bindings[11], (CardView)bindings[8], (AppCompatTextView)bindings[3], (CardView)bindings[6], (AppCompatImageView)bindings[1], (CardView)bindings[9], (LinearLayout)bindings[12], null, (CardView)bindings[7], (CardView)bindings[4], (AppCompatTextView)bindings[2], (CardView)bindings[5]);

        this.mDirtyFlags = -1L;
        this.firstCard.setTag((Object)null);
        this.firstLabel.setTag((Object)null);
        this.secondCard.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.thirdCard.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.titleText = (AppCompatTextView)bindings[10];
        this.titleText.setTag((Object)null);
        this.fourthCard.setTag((Object)null);
        this.fifthCard.setTag((Object)null);
        this.secondLabel.setTag((Object)null);
        this.sixthCard.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be retrieved from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        // Bit 16 alone meets every mask in executeBindings, so the first pass reads each LiveData
        // and attaches all seven listeners.
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        super.requestRebind();
    }
}
