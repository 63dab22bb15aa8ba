/*
 * Binds a dashboard layout: four LiveData strings from HomeViewModel fill four text views, and
 * nine views forward clicks to nine view model handlers. Each LiveData has its own registration
 * slot and dirty bit, setVariable adds a view-model bit, and the constructor leaves only a
 * first-pass bit. executeBindings takes and clears dirtyFlags under the lock and uses a mask per
 * value, so a change to one LiveData refreshes just its text view. Click listeners are attached
 * only on the first pass, and every handler looks up viewModel when the click arrives.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import app.ui.listeners.HomeViewModel;
import callback.ClickListener;

public class DashboardBinding extends DetailsBinding implements ClickListener.ClickCallback {
    // Binding index of every view that has an id but no binding expression
    public static final SparseIntArray viewsWithIds;
    /**
     * One listener per clickable view; each is built with the number that onClick switches on.
     */
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback8;
    public final View.OnClickListener callback9;
    /**
     * Bits: 1 currentDate, 2 expirationText, 4 daysLeft, 8 profileName, 16 view model replaced, 32
     * first pass.
     */
    public long dirtyFlags;
    public final AppCompatTextView expirationTextView;
    public final AppCompatTextView profileNameView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout, 14);
        viewsWithIds.put(R.id.guideline5, 15);
        viewsWithIds.put(R.id.guideline4, 16);
        viewsWithIds.put(R.id.linearLayout3, 17);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 18, viewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout and slots 11 and 13 are the expiration and profile-name
     * texts kept here; the other slots, including the layouts and guidelines at 14 to 17, go to
     * DetailsBinding in its parameter order.
     */
    private DashboardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 4, (AppCompatTextView) objects[2], (AppCompatButton) objects[7],
                (Guideline) objects[16], (Guideline) objects[15], (AppCompatButton) objects[8],
                (LinearLayout) objects[14], (LinearLayout) objects[17], (CardView) objects[6],
                (CardView) objects[9], (AppCompatImageView) objects[3], (AppCompatImageView) objects[4],
                (CardView) objects[10], (AppCompatImageView) objects[5], (AppCompatTextView) objects[1],
                (AppCompatImageView) objects[12]);
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.cardFirst.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        expirationTextView = (AppCompatTextView) objects[11];
        expirationTextView.setTag((Object) null);
        profileNameView = (AppCompatTextView) objects[13];
        profileNameView.setTag((Object) null);
        this.cardSecond.setTag((Object) null);
        this.imageFirst.setTag((Object) null);
        this.imageSecond.setTag((Object) null);
        this.cardThird.setTag((Object) null);
        this.imageThird.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.imageFourth.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.callback7 = new ClickListener(this, 7);
        this.callback5 = new ClickListener(this, 5);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        this.callback8 = new ClickListener(this, 8);
        this.callback9 = new ClickListener(this, 9);
        this.callback6 = new ClickListener(this, 6);
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Only bit 32 survives, so the first pass reads all four LiveData values and attaches
            // every click listener.
            this.dirtyFlags = 32L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 63 is the union of all six bits; when it is zero no LiveData is read or registered.
        long longFlag_0 = flags & 63L;
        String valueProvider_currentDateProvider = null;
        String valueProvider_expirationTextProvider = null;
        String valueProvider_daysLeftProvider = null;
        String valueProvider_profileNameProvider = null;
        HomeViewModel viewModel = this.viewModel;
        boolean nullCheckField_0 = false;
        boolean nullCheckField_1 = false;
        boolean nullCheckField_2 = false;
        boolean nullCheckField_3 = false;
        if (longFlag_0 != 0L) {
            // 49 is bits 1, 16 and 32, so the date is re-read when it changes, when the view model
            // is replaced or on the first pass; 50, 52 and 56 follow the same pattern for the
            // other three values. For example a daysLeft change alone gives flags 4: 4 & 49, 4 &
            // 50 and 4 & 56 are 0, and only 4 & 52 is non-zero, so just the subtitle is refreshed.
            if ((flags & 49L) != 0L) {
                LiveData valueProvider = null;
                if (viewModel != null) {
                    valueProvider = viewModel.currentDate;
                }
                // LiveData slot 0 matches the case onFieldChange sends to
                // onChangeViewModelCurrentDate; a null field still updates the slot, and the text
                // then stays null.
                updateLiveDataRegistration(0, valueProvider);
                if (valueProvider != null) {
                    nullCheckField_0 = true;
                }
                if (nullCheckField_0) {
                    // The value is cast to String, so this LiveData must hold a String or null
                    // when read here.
                    valueProvider_currentDateProvider = (String) valueProvider.getValue();
                }
            }
            if ((flags & 50L) != 0L) {
                LiveData valueProvider = null;
                if (viewModel != null) {
                    valueProvider = viewModel.expirationText;
                }
                // Slot 1 carries expirationText, shown in expirationTextView, which this class
                // holds itself.
                updateLiveDataRegistration(1, valueProvider);
                if (valueProvider != null) {
                    nullCheckField_1 = true;
                }
                if (nullCheckField_1) {
                    valueProvider_expirationTextProvider = (String) valueProvider.getValue();
                }
            }
            if ((flags & 52L) != 0L) {
                LiveData valueProvider = null;
                if (viewModel != null) {
                    valueProvider = viewModel.daysLeft;
                }
                // Slot 2 carries daysLeft, which ends up in the superclass's subtitleText.
                updateLiveDataRegistration(2, valueProvider);
                if (valueProvider != null) {
                    nullCheckField_2 = true;
                }
                if (nullCheckField_2) {
                    valueProvider_daysLeftProvider = (String) valueProvider.getValue();
                }
            }
            if ((flags & 56L) != 0L) {
                LiveData valueProvider = null;
                if (viewModel != null) {
                    valueProvider = viewModel.profileName;
                }
                // Slot 3 carries profileName, shown in profileNameView.
                updateLiveDataRegistration(3, valueProvider);
                if (valueProvider != null) {
                    nullCheckField_3 = true;
                }
                if (nullCheckField_3) {
                    valueProvider_profileNameProvider = (String) valueProvider.getValue();
                }
            }
        }
        // longFlag_0 & 49 equals flags & 49 because 49 lies inside 63; the date fills titleText.
        if ((longFlag_0 & 49L) != 0L) {
            TextBindingAdapter.setText(this.titleText, valueProvider_currentDateProvider);
        }
        // Listener map: imageFirst 1 profile, imageSecond 2 logout, imageThird 3 recordings,
        // cardFirst 4 guide, primaryButton 5 search, secondaryButton 6 help, cardSecond 7
        // notifications, cardThird 8 favorites, imageFourth 9 parental. They are set only on the
        // first pass because each handler reads the view model at click time.
        if ((flags & 32L) != 0L) {
            this.primaryButton.setOnClickListener(this.callback5);
            this.secondaryButton.setOnClickListener(this.callback6);
            this.cardFirst.setOnClickListener(this.callback4);
            this.cardSecond.setOnClickListener(this.callback7);
            this.imageFirst.setOnClickListener(this.callback1);
            this.imageSecond.setOnClickListener(this.callback2);
            this.cardThird.setOnClickListener(this.callback8);
            this.imageThird.setOnClickListener(this.callback3);
            this.imageFourth.setOnClickListener(this.callback9);
        }
        // The remaining text updates each touch a different view, so their order among themselves
        // does not change the result.
        if ((flags & 50L) != 0L) {
            TextBindingAdapter.setText(this.expirationTextView, valueProvider_expirationTextProvider);
        }
        if ((flags & 56L) != 0L) {
            TextBindingAdapter.setText(this.profileNameView, valueProvider_profileNameProvider);
        }
        if ((flags & 52L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, valueProvider_daysLeftProvider);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeViewModelProfileName((MutableLiveData) obj, fieldId);
                }
                return onChangeViewModelDaysLeft((MutableLiveData) obj, fieldId);
            }
            return onChangeViewModelExpirationText((MutableLiveData) obj, fieldId);
        }
        return onChangeViewModelCurrentDate((MutableLiveData) obj, fieldId);
    }

    /**
     * This and the three handlers below set their LiveData's bit only for fieldId 0 and return
     * false otherwise, leaving the flags unchanged.
     */
    private boolean onChangeViewModelCurrentDate(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeViewModelExpirationText(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeViewModelDaysLeft(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeViewModelProfileName(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * The view model is set inline here; bit 16 lies in every read mask, so all four LiveData
     * values are re-read and re-registered against the new view model on the next pass.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        this.viewModel = (HomeViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        p();
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        // Each case reads viewModel when the click happens, so a click before setVariable does
        // nothing; an id outside 1 to 9 is ignored.
        switch (i) {
            case 1:
                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel != null) {
                    homeViewModel.onProfileClicked(view);
                    return;
                }
                return;
            case 2:
                HomeViewModel homeViewModel2 = this.viewModel;
                if (homeViewModel2 != null) {
                    homeViewModel2.onLogoutClicked(view);
                    return;
                }
                return;
            case 3:
                HomeViewModel homeViewModel3 = this.viewModel;
                if (homeViewModel3 != null) {
                    homeViewModel3.onRecordingsClicked(view);
                    return;
                }
                return;
            case 4:
                HomeViewModel homeViewModel4 = this.viewModel;
                if (homeViewModel4 != null) {
                    homeViewModel4.onGuideClicked(view);
                    return;
                }
                return;
            case 5:
                HomeViewModel homeViewModel5 = this.viewModel;
                if (homeViewModel5 != null) {
                    homeViewModel5.onSearchClicked(view);
                    return;
                }
                return;
            case 6:
                HomeViewModel homeViewModel6 = this.viewModel;
                if (homeViewModel6 != null) {
                    homeViewModel6.onHelpClicked(view);
                    return;
                }
                return;
            case 7:
                HomeViewModel homeViewModel7 = this.viewModel;
                if (homeViewModel7 != null) {
                    homeViewModel7.onNotificationsClicked(view);
                    return;
                }
                return;
            case 8:
                HomeViewModel homeViewModel8 = this.viewModel;
                if (homeViewModel8 != null) {
                    homeViewModel8.onFavoritesClicked(view);
                    return;
                }
                return;
            case 9:
                HomeViewModel homeViewModel9 = this.viewModel;
                if (homeViewModel9 != null) {
                    homeViewModel9.onParentalClicked(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
