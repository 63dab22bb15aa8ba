/*
 * Data binding for a dialog layout that shows four text values from HomeViewModel LiveData and
 * routes nine clickable views to view-model handlers. Changes are tracked in the dirtyFlags
 * bitmask: onFieldChange sets one bit per LiveData, setVariable sets the view-model bit, and the
 * constructor sets bit 32 for the first pass. executeBindings takes and clears the mask, re-reads
 * only the LiveData whose bits are set, and pushes their values into the text views. Clicks arrive
 * through ClickListener objects as numbered source ids and are dispatched in onClick to the
 * current view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import ae.one.store.R;
import adapters.TextBindingAdapter;
import app.ui.listeners.HomeViewModel;
import callback.ClickListener;

/**
 * The view fields and viewModel used below are inherited from DetailsBinding; implementing
 * ClickCallback lets the ClickListener instances call back into onClick here.
 */
public class SettingsDialogBinding extends DetailsBinding implements ClickListener.ClickCallback {

    /**
     * Layout ids that get fixed slots 14 to 17 in the 18-entry view array built by the
     * constructor; the two guidelines and two linear layouts are taken from these slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
        sViewsWithIds.put(R.id.guideline4, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
    }

    /**
     * Views held only by this class rather than DetailsBinding: the labels come from slots 11 and
     * 13 and the buttons from slots 10 and 9, filled in the constructor.
     */
    public final AppCompatTextView firstLabel;

    public final AppCompatButton primaryButton3;

    public final AppCompatTextView secondLabel;

    public final AppCompatButton secondaryButton3;

    /**
     * One listener per clickable view; each is built with a source id from 1 to 9 that selects a
     * case in onClick.
     */
    public final View.OnClickListener onClickListener8;

    public final View.OnClickListener onClickListener6;

    public final View.OnClickListener onClickListener4;

    public final View.OnClickListener onClickListener2;

    public final View.OnClickListener onClickListener1;

    public final View.OnClickListener onClickListener9;

    public final View.OnClickListener onClickListener7;

    public final View.OnClickListener onClickListener5;

    public final View.OnClickListener onClickListener3;

    /* flag mapping
        flag 0 (0x1L): viewModel.currentDate
        flag 1 (0x2L): viewModel.expirationText
        flag 2 (0x4L): viewModel.daysLeft
        flag 3 (0x8L): viewModel.profileName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public long dirtyFlags = 0xffffffffffffffffL;

    public SettingsDialogBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 18 covers slots 0 to 17: the root at 0, bound views at 1 to 13 and the
        // id-only views at 14 to 17.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 18, sViewsWithIds));
    }

    private SettingsDialogBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 4
                , (AppCompatTextView) arr[2]
                , null
                , (Guideline) arr[16]
                , (Guideline) arr[15]
                , null
                , (LinearLayout) arr[14]
                , (LinearLayout) arr[17]
                , (CardView) arr[6]
                , (CardView) arr[7]
                , (AppCompatImageView) arr[3]
                , (AppCompatImageView) arr[4]
                , (CardView) arr[8]
                , (AppCompatImageView) arr[5]
                , (AppCompatTextView) arr[1]
                , (AppCompatImageView) arr[12]
        );
        this.titleText.setTag(null);
        this.cardFirst.setTag(null);
        ((ConstraintLayout) arr[0]).setTag(null);
        this.primaryButton3 = (AppCompatButton) arr[10];
        this.primaryButton3.setTag(null);
        this.firstLabel = (AppCompatTextView) arr[11];
        this.firstLabel.setTag(null);
        this.secondLabel = (AppCompatTextView) arr[13];
        this.secondLabel.setTag(null);
        this.secondaryButton3 = (AppCompatButton) arr[9];
        this.secondaryButton3.setTag(null);
        this.cardSecond.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.cardThird.setTag(null);
        this.imageThird.setTag(null);
        this.subtitleText.setTag(null);
        this.imageFourth.setTag(null);
        // The root view is tagged with this binding under R.id.dataBinding, tying the view to its
        // binding object.
        view.setTag(R.id.dataBinding, this);
        this.onClickListener8 = new ClickListener(this, 8);
        this.onClickListener6 = new ClickListener(this, 6);
        this.onClickListener4 = new ClickListener(this, 4);
        this.onClickListener2 = new ClickListener(this, 2);
        this.onClickListener1 = new ClickListener(this, 1);
        this.onClickListener9 = new ClickListener(this, 9);
        this.onClickListener7 = new ClickListener(this, 7);
        this.onClickListener5 = new ClickListener(this, 5);
        this.onClickListener3 = new ClickListener(this, 3);
        // mark everything dirty so the first pass binds all views
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the same lock the change handlers use, so a change
        // that arrives while views are being updated sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentDateValue = null;
        String expirationTextValue = null;
        String daysLeftValue = null;
        String profileNameValue = null;
        HomeViewModel viewModel = this.viewModel;

        // 63 is all six bits. Each mask below is one LiveData bit plus 16 (view model replaced)
        // plus 32 (first pass), so 49 = 1+16+32, 50 = 2+16+32, 52 = 4+16+32 and 56 = 8+16+32.
        // Setting only bit 32, as the constructor does, therefore enters every branch.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData currentDate = null;
                if (viewModel != null) {
                    // read viewModel.currentDate
                    currentDate = viewModel.currentDate;
                }
                // The id given here matches the case in onFieldChange that later sets this
                // LiveData's bit; it is passed even when the LiveData is null.
                v(0, currentDate);

                if (currentDate != null) {
                    // A null LiveData, or one with no value yet, leaves currentDateValue null, and
                    // that null is still passed to setText below. A non-String value would fail
                    // this cast.
                    currentDateValue = (String) currentDate.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData expirationText = null;
                if (viewModel != null) {
                    // read viewModel.expirationText
                    expirationText = viewModel.expirationText;
                }
                v(1, expirationText);

                if (expirationText != null) {
                    expirationTextValue = (String) expirationText.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData daysLeft = null;
                if (viewModel != null) {
                    // read viewModel.daysLeft
                    daysLeft = viewModel.daysLeft;
                }
                v(2, daysLeft);

                if (daysLeft != null) {
                    daysLeftValue = (String) daysLeft.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData profileName = null;
                if (viewModel != null) {
                    // read viewModel.profileName
                    profileName = viewModel.profileName;
                }
                v(3, profileName);

                if (profileName != null) {
                    profileNameValue = (String) profileName.getValue();
                }
            }
        }
        // Views are written only after all four reads: titleText shows currentDate, firstLabel
        // expirationText, secondLabel profileName and subtitleText daysLeft.
        if ((dirtyFlags & 49) != 0) {
            TextBindingAdapter.setText(this.titleText, currentDateValue);
        }
        // Listeners are attached only when bit 32 is set, so replacing the view model does not
        // reattach them; they read viewModel at click time instead. Mapping: imageFirst 1 profile,
        // imageSecond 2 logout, imageThird 3 recordings, cardFirst 4 guide, cardSecond 5
        // notifications, cardThird 6 favorites, secondaryButton3 7 search, primaryButton3 8 help,
        // imageFourth 9 parental.
        if ((dirtyFlags & 32) != 0) {
            this.cardFirst.setOnClickListener(onClickListener4);
            this.primaryButton3.setOnClickListener(onClickListener8);
            this.secondaryButton3.setOnClickListener(onClickListener7);
            this.cardSecond.setOnClickListener(onClickListener5);
            this.imageFirst.setOnClickListener(onClickListener1);
            this.imageSecond.setOnClickListener(onClickListener2);
            this.cardThird.setOnClickListener(onClickListener6);
            this.imageThird.setOnClickListener(onClickListener3);
            this.imageFourth.setOnClickListener(onClickListener9);
        }
        if ((dirtyFlags & 50) != 0) {
            TextBindingAdapter.setText(this.firstLabel, expirationTextValue);
        }
        if ((dirtyFlags & 56) != 0) {
            TextBindingAdapter.setText(this.secondLabel, profileNameValue);
        }
        if ((dirtyFlags & 52) != 0) {
            TextBindingAdapter.setText(this.subtitleText, daysLeftValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed with each LiveData in executeBindings (0 to 3); any other
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelExpirationText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDaysLeft((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProfileName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentDate(androidx.lifecycle.MutableLiveData ViewModelCurrentDate, int fieldId) {
        // Only property id 0 marks the date dirty; a change under any other id returns false and
        // leaves the mask alone. The three handlers below follow the same rule for bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpirationText(androidx.lifecycle.MutableLiveData ViewModelExpirationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDaysLeft(androidx.lifecycle.MutableLiveData ViewModelDaysLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileName(androidx.lifecycle.MutableLiveData ViewModelProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Setting it raises bit 0x10, which every text mask
        // includes, so all four LiveData are re-read on the next pass; other ids return false and
        // change nothing.
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 8: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onHelpClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onFavoritesClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onGuideClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onLogoutClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onProfileClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onParentalClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onSearchClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onNotificationsClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onRecordingsClicked(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; after construction bit 32 keeps this true until the
            // first executeBindings clears the mask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
