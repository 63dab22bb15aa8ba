/*
 * Binds a home details screen to a HomeViewModel. Four LiveData strings (current date, expiration
 * text, days left and profile name) fill four text views, and nine clickable views each forward to
 * a different view-model click handler. Setting the view model or a LiveData change only sets a
 * bit in dirtyFlags. executeBindings takes and clears the bits under the lock, re-reads only the
 * LiveData whose own bit or the view-model bit is set, and writes the matching views. Listeners
 * are attached only on the first pass, driven by the bit the constructor sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import adapters.TextBindingAdapter;
import app.ui.listeners.HomeViewModel;

public class ProductDetailBinding extends DetailsBinding implements ClickListener.ClickCallback {

    /**
     * Pairs four layout ids with slots 14 to 17; the constructor reads exactly those slots for the
     * two guidelines and two linear layouts it passes to the base.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(ae.one.store.R.id.linearLayout, 14);
        viewIdMap.put(ae.one.store.R.id.guideline5, 15);
        viewIdMap.put(ae.one.store.R.id.guideline4, 16);
        viewIdMap.put(ae.one.store.R.id.linearLayout3, 17);
    }

    public final androidx.appcompat.widget.AppCompatButton primaryButton2;
    public final androidx.appcompat.widget.AppCompatTextView expirationView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText2;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton2;

    public final android.view.View.OnClickListener clickListener4;

    public final android.view.View.OnClickListener clickListener2;

    public final android.view.View.OnClickListener clickListener8;

    public final android.view.View.OnClickListener clickListener6;

    public final android.view.View.OnClickListener clickListener5;

    public final android.view.View.OnClickListener clickListener3;

    public final android.view.View.OnClickListener clickListener1;

    public final android.view.View.OnClickListener clickListener9;

    public final android.view.View.OnClickListener clickListener7;


    // bits 0-3: observed live data, bit 4: view model, bit 5: initial listener setup
    public long dirtyFlags = -1L;

    public ProductDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 18, viewIdMap));
    }

    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , null
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );

        // titleText, cardFirst and the other views tagged here without a declaration in this class
        // come from the base; only the four views declared above are assigned in this constructor.
        this.titleText.setTag(null);
        this.cardFirst.setTag(null);

        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.primaryButton2 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.primaryButton2.setTag(null);
        this.expirationView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.expirationView.setTag(null);
        this.subtitleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.subtitleText2.setTag(null);
        this.secondaryButton2 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.secondaryButton2.setTag(null);
        this.cardSecond.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.cardThird.setTag(null);
        this.imageThird.setTag(null);
        this.subtitleText.setTag(null);
        this.imageFourth.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);

        // Each listener carries the id in its field name, and onClick switches on the same ids 1
        // to 9; executeBindings decides which view gets which listener.
        this.clickListener4 = new ClickListener(this, 4);

        this.clickListener2 = new ClickListener(this, 2);

        this.clickListener8 = new ClickListener(this, 8);

        this.clickListener6 = new ClickListener(this, 6);

        this.clickListener5 = new ClickListener(this, 5);

        this.clickListener3 = new ClickListener(this, 3);

        this.clickListener1 = new ClickListener(this, 1);

        this.clickListener9 = new ClickListener(this, 9);

        this.clickListener7 = new ClickListener(this, 7);

        synchronized (this) {
            // Only bit 5 is pending after construction. Because every text mask (0x31, 0x32, 0x34,
            // 0x38) includes bit 5, the first pass both attaches the listeners and writes all four
            // texts, which are null if no view model is set yet.
            dirtyFlags = 0x20L;
        }
        p();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags together under the lock keeps any bit set by another
            // thread during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String expiration = null;
        String subtitle = null;
        String dateStr = null;

        java.lang.String daysToSubscriptionEnd = null;
        androidx.lifecycle.LiveData<java.lang.String> secondaryLabel = null;

        androidx.lifecycle.LiveData<java.lang.String> currentDate = null;
        androidx.lifecycle.LiveData<java.lang.String> expirationText = null;

        HomeViewModel viewModel = this.viewModel;

        androidx.lifecycle.LiveData<java.lang.String> profileName = null;

        // 0x3f is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means bits 0, 4 and 5: a currentDate change, a new view model, or the first
            // pass. Example: a daysLeft change sets 0x4; 0x4 & 0x31 is 0, so currentDate is
            // skipped, while 0x4 & 0x34 is 0x4, so only subtitleText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDate
                        currentDate = viewModel.currentDate;
                    }
                    v(0, currentDate);


                // LiveData.getValue returns null until a value has been set, so the date view can
                // be given null.
                if (currentDate != null) {
                    // read the current value of viewModel.currentDate
                    dateStr = currentDate.getValue();
                }
            }
            // 0x32 means bits 1, 4 and 5; the expiration text is written to expirationView.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationText
                        expirationText = viewModel.expirationText;
                    }
                    v(1, expirationText);


                if (expirationText != null) {
                    // read the current value of viewModel.expirationText
                    expiration = expirationText.getValue();
                }
            }
            // 0x34 means bits 2, 4 and 5; the daysLeft value is shown in subtitleText, not
            // subtitleText2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysLeft
                        secondaryLabel = viewModel.daysLeft;
                    }
                    v(2, secondaryLabel);


                if (secondaryLabel != null) {
                    // read the current value of viewModel.daysLeft
                    daysToSubscriptionEnd = secondaryLabel.getValue();
                }
            }
            // 0x38 means bits 3, 4 and 5; profileName goes to subtitleText2.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileName
                        profileName = viewModel.profileName;
                    }
                    v(3, profileName);


                if (profileName != null) {
                    // read the current value of viewModel.profileName
                    subtitle = profileName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextBindingAdapter.setText(this.titleText, dateStr);
        }
        // Wiring by listener id: cardFirst 4 to guide, primaryButton2 8 to help, secondaryButton2
        // 7 to search, cardSecond 5 to notifications, imageFirst 1 to profile, imageSecond 2 to
        // logout, cardThird 6 to favorites, imageThird 3 to recordings, imageFourth 9 to parental.
        // setVariable and the change handlers never set bit 5, so this block does not run again
        // after the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardFirst.setOnClickListener(this.clickListener4);
            this.primaryButton2.setOnClickListener(this.clickListener8);
            this.secondaryButton2.setOnClickListener(this.clickListener7);
            this.cardSecond.setOnClickListener(this.clickListener5);
            this.imageFirst.setOnClickListener(this.clickListener1);
            this.imageSecond.setOnClickListener(this.clickListener2);
            this.cardThird.setOnClickListener(this.clickListener6);
            this.imageThird.setOnClickListener(this.clickListener3);
            this.imageFourth.setOnClickListener(this.clickListener9);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextBindingAdapter.setText(this.expirationView, expiration);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.subtitleText2, subtitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, daysToSubscriptionEnd);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId selects the handler, and an id outside 1 to 9 matches no case, so the click
        // does nothing. Every case checks the view model again, so clicks before setVariable, or
        // after it was set to null, are ignored.
        switch(sourceId) {
            case 4: {
                // viewModel.onGuideClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGuideClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onLogoutClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoutClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel.onHelpClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.onFavoritesClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFavoritesClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel.onNotificationsClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificationsClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onRecordingsClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecordingsClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.onProfileClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel.onParentalClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onParentalClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel.onSearchClicked(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setVariable or LiveData change until the next executeBindings
            // clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Bit 0x10 is in all four text masks, so a new view model makes the next pass re-read all
        // four LiveData; it is not in 0x20, so the listeners are not attached again.
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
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
        // localFieldId 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8, the bits executeBindings tests for
        // currentDate, expirationText, daysLeft and profileName in that order. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                // The object is cast to MutableLiveData, so a LiveData that is not a
                // MutableLiveData would fail here with ClassCastException.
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
        // Only fieldId 0 sets a bit; any other fieldId returns false and leaves dirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationText(androidx.lifecycle.MutableLiveData ViewModelExpirationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysLeft(androidx.lifecycle.MutableLiveData ViewModelDaysLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileName(androidx.lifecycle.MutableLiveData ViewModelProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
