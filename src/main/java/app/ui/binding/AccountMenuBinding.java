/*
 * Binds an account menu layout to a HomeViewModel. Four LiveData string values fill four text
 * views, and nine clickable views each forward their click to a different view-model handler. A
 * 64-bit dirty mask records what has changed. setVariable and the four onChange helpers set bits
 * under the object lock, and executeBindings takes and clears the mask, then re-reads only the
 * values whose masks match. The constructor sets only the listener bit, but every text mask
 * includes that bit, so the first pass reads every value and attaches every listener. Clicks
 * arrive through ClickListener objects carrying ids 1 to 9, and onClick switches on that id.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.listeners.HomeViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

/**
 * Implements ClickCallback so that one onClick method serves all nine listeners, which it tells
 * apart by the id each ClickListener was built with.
 */
public class AccountMenuBinding extends DetailsBinding implements ClickListener.ClickCallback  {

    /**
     * Maps the layout ids of views that have no bindings to their slots in the 18-entry bindings
     * array. Slots 14 to 17 hold the two LinearLayouts and two Guidelines that are passed to the
     * superclass.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.linearLayout, 14);
        sViewIds.put(R.id.guideline5, 15);
        sViewIds.put(R.id.guideline4, 16);
        sViewIds.put(R.id.linearLayout3, 17);
    }
    // views
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    // listeners
    public final android.view.View.OnClickListener clickListener1;
    /**
     * The suffix of each listener field equals the source id given to its ClickListener in the
     * constructor, so clickListenerN always reaches case N in onClick.
     */
    public final android.view.View.OnClickListener clickListener8;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener9;
    public final android.view.View.OnClickListener clickListener7;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener3;

    /**
     * Builds an 18-slot bindings array for the root view, indexed 0 to 17, which the private
     * constructor reads by fixed index.
     */
    public AccountMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 18, sViewIds));
    }
    /**
     * Passes 4, matching the four observed LiveData values in slots 0 to 3 handled by
     * onFieldChange. Each cast on a slot throws ClassCastException if the layout puts a different
     * view type there.
     */
    private AccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        // Clears the tag of each view that carries a binding, including the root ConstraintLayout
        // in slot 0, before the root is tagged with this binding.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardFirst.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The two labels are held here rather than in the superclass. Slot 11 receives the
        // expiration text and slot 13 receives the profile name in executeBindings.
        this.firstLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.firstLabel.setTag(null);
        this.secondLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.secondLabel.setTag(null);
        this.cardSecond.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.cardThird.setTag(null);
        this.imageThird.setTag(null);
        this.subtitleText.setTag(null);
        this.imageFourth.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // root view can recover the binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener1 = new ClickListener(this, 1);
        // The listeners are created once and never replaced. executeBindings only attaches them,
        // and only when bit 5 is set.
        clickListener8 = new ClickListener(this, 8);
        clickListener6 = new ClickListener(this, 6);
        clickListener4 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        clickListener9 = new ClickListener(this, 9);
        clickListener7 = new ClickListener(this, 7);
        clickListener5 = new ClickListener(this, 5);
        clickListener3 = new ClickListener(this, 3);
        // Replaces the all-ones field default with bit 5 (0x20) alone. Masks 0x31, 0x32, 0x34 and
        // 0x38 all include this bit, so the first pass still reads every value. Later passes
        // without bit 5 leave the listeners as they are.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        p();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. The constructor's 0x20 keeps this true
        // until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false. A value that is not a HomeViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
                // Bit 4 (0x10) is part of all four text masks, so a new view model makes the next
                // pass re-read and re-observe all four values. The listener bit stays clear
                // because onClick reads this.viewModel at click time.
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot passed with each observed LiveData in executeBindings: 0 is
        // currentDate, 1 expirationText, 2 daysLeft and 3 profileName. Any other slot returns
        // false.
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
        // Only fieldId 0 counts as a change and sets the bit. Any other field id returns false and
        // marks nothing; the three helpers below follow the same rule for bits 1, 2 and 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationText(androidx.lifecycle.MutableLiveData ViewModelExpirationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysLeft(androidx.lifecycle.MutableLiveData ViewModelDaysLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileName(androidx.lifecycle.MutableLiveData ViewModelProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change flagged while this pass runs
        // is kept for the next pass. Example: mask 0x12 (expirationText changed plus a new view
        // model) matches all four text masks but not 0x20. All four texts are then re-read and the
        // listeners are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentDateGet = null;
        java.lang.String viewModelExpirationText = null;
        java.lang.String viewModelDaysLeftGet = null;
        java.lang.String viewModelProfileNameGet = null;
        LiveData viewModelCurrentDate = null;
        LiveData viewModelExpirationText1 = null;
        LiveData viewModelDaysLeft = null;
        LiveData viewModelProfileName = null;
        app.ui.listeners.HomeViewModel viewModel = this.viewModel;

        // 0x3f covers bits 0 to 5. If none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5. currentDate is re-read when it changed, when the view model
            // was replaced, or on the first pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.currentDate
                    viewModelCurrentDate = null;
                if (viewModel != null) {
                    viewModelCurrentDate = viewModel.currentDate;
                }
                // Called even when the LiveData is null. Slot 0 here is the localFieldId that
                // onFieldChange later routes to onChangeViewModelCurrentDate.
                v(0, viewModelCurrentDate);


                // With no view model or no LiveData the text stays null, and setText receives that
                // null for titleText. The getValue() result is cast to String, so a non-String
                // value throws ClassCastException.
                if (viewModelCurrentDate != null) {
                    // read viewModel.currentDate.get()
                    viewModelCurrentDateGet = (java.lang.String) viewModelCurrentDate.getValue();
                }
            }
            // 0x32 swaps bit 0 for bit 1 (expirationText). The same null rules apply, and the
            // result goes to firstLabel.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.expirationText
                    viewModelExpirationText1 = null;
                if (viewModel != null) {
                    viewModelExpirationText1 = viewModel.expirationText;
                }
                v(1, viewModelExpirationText1);


                if (viewModelExpirationText1 != null) {
                    // read viewModel.expirationText.get()
                    viewModelExpirationText = (java.lang.String) viewModelExpirationText1.getValue();
                }
            }
            // 0x34 uses bit 2 (daysLeft). The value read here ends up in subtitleText.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.daysLeft
                    viewModelDaysLeft = null;
                if (viewModel != null) {
                    viewModelDaysLeft = viewModel.daysLeft;
                }
                v(2, viewModelDaysLeft);


                if (viewModelDaysLeft != null) {
                    // read viewModel.daysLeft.get()
                    viewModelDaysLeftGet = (java.lang.String) viewModelDaysLeft.getValue();
                }
            }
            // 0x38 uses bit 3 (profileName). The value read here ends up in secondLabel.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.profileName
                    viewModelProfileName = null;
                if (viewModel != null) {
                    viewModelProfileName = viewModel.profileName;
                }
                v(3, viewModelProfileName);


                if (viewModelProfileName != null) {
                    // read viewModel.profileName.get()
                    viewModelProfileNameGet = (java.lang.String) viewModelProfileName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Tests the same mask as the read above, so the text set here is always the value just
            // read in this pass.
            TextBindingAdapter.setText(this.titleText, viewModelCurrentDateGet);
        }
        // Runs only when bit 5 is set, which this class does only in its constructor, so the
        // listeners are attached on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // The primary button gets id 5 (search) and the secondary button id 6 (help). The
            // first, second and third cards get 4 (guide), 7 (notifications) and 8 (favorites).
            // The first to fourth images get 1 (profile), 2 (logout), 3 (recordings) and 9
            // (parental).
            this.primaryButton.setOnClickListener(clickListener5);
            this.secondaryButton.setOnClickListener(clickListener6);
            this.cardFirst.setOnClickListener(clickListener4);
            this.cardSecond.setOnClickListener(clickListener7);
            this.imageFirst.setOnClickListener(clickListener1);
            this.imageSecond.setOnClickListener(clickListener2);
            this.cardThird.setOnClickListener(clickListener8);
            this.imageThird.setOnClickListener(clickListener3);
            this.imageFourth.setOnClickListener(clickListener9);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextBindingAdapter.setText(this.firstLabel, viewModelExpirationText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.secondLabel, viewModelProfileNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, viewModelDaysLeftGet);
        }
    }
    /**
     * Reads this.viewModel at click time, so clicks always reach the current view model. When the
     * view model is null, or sourceId is outside 1 to 9, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNonNull8 = false;
        boolean viewModelNonNull6 = false;
        boolean viewModelNonNull4 = false;
        boolean viewModelNonNull2 = false;
        boolean viewModelNonNull9 = false;
        boolean viewModelNonNull7 = false;
        boolean viewModelNonNull5 = false;
        boolean viewModelNonNull3 = false;
        boolean viewModelNonNull1 = false;
        app.ui.listeners.HomeViewModel viewModel = this.viewModel;

        // Case N calls the handler for the view that executeBindings wired to clickListenerN. The
        // boolean locals only hold the null check.
        switch(sourceId) {
            case 1: {
                    // viewModel != null
                    viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {


                    viewModel.onProfileClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                    // viewModel != null
                    viewModelNonNull8 = viewModel != null;
                if (viewModelNonNull8) {


                    viewModel.onLogoutClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                    // viewModel != null
                    viewModelNonNull6 = viewModel != null;
                if (viewModelNonNull6) {


                    viewModel.onRecordingsClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                    // viewModel != null
                    viewModelNonNull4 = viewModel != null;
                if (viewModelNonNull4) {


                    viewModel.onGuideClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                    // viewModel != null
                    viewModelNonNull2 = viewModel != null;
                if (viewModelNonNull2) {


                    viewModel.onSearchClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                    // viewModel != null
                    viewModelNonNull3 = viewModel != null;
                if (viewModelNonNull3) {


                    viewModel.onHelpClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                    // viewModel != null
                    viewModelNonNull9 = viewModel != null;
                if (viewModelNonNull9) {


                    viewModel.onNotificationsClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                    // viewModel != null
                    viewModelNonNull7 = viewModel != null;
                if (viewModelNonNull7) {


                    viewModel.onFavoritesClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                    // viewModel != null
                    viewModelNonNull5 = viewModel != null;
                if (viewModelNonNull5) {


                    viewModel.onParentalClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDate
        flag 1 (0x2L): viewModel.expirationText
        flag 2 (0x4L): viewModel.daysLeft
        flag 3 (0x8L): viewModel.profileName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding of click listeners
    flag mapping end*/
}
