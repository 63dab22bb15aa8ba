/*
 * Binds the live-stream player screen to a LiveStreamsPresenter: three presenter titles are shown
 * as text, and four image views forward clicks to presenter actions. currentTitle and toolbarTitle
 * are LiveData registered under local ids 0 and 2, and categoryTitle is an ObservableField under
 * id 1. A change sets that id's dirty bit through onFieldChange, and setVariable sets bit 8 so all
 * three are re-read. executeBindings takes and clears dirtyFlags under the lock, attaches
 * listeners on the first pass only, then writes each text view whose mask intersects the snapshot.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import ui.live.player.LiveStreamsPresenter;

public class PlayerBinding extends PlayerLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Only slots 9 to 20 come from view ids. Slots 1 to 8 have no entry but are still read by the
     * constructor, and slot 0 is the DrawerLayout root.
     */
    public static final SparseIntArray viewIndexMap;

    // Bit flags of bindings that still need to be evaluated
    public long dirtyFlags = -1L;

    /**
     * Clicks go to onNextCategoryClick through mCallback13, which uses source id 3.
     */
    public final AppCompatImageView mboundView5;
    /**
     * Shows the presenter's categoryTitle.
     */
    public final AppCompatTextView mboundView6;
    /**
     * Clicks go to onPreviousCategoryClick through mCallback16, which uses source id 4.
     */
    public final AppCompatImageView mboundView7;
    /**
     * Callback field numbers do not match source ids: mCallback13 uses id 3, mCallback14 id 2,
     * mCallback15 id 1 and mCallback16 id 4. onClick switches on the source id, not the field
     * name.
     */
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.full_screen, 9);
        viewIndexMap.put(R.id.constraint_layout, 10);
        viewIndexMap.put(R.id.linearLayout, 11);
        viewIndexMap.put(R.id.search_for, 12);
        viewIndexMap.put(R.id.linearLayoutCompat, 13);
        viewIndexMap.put(R.id.streams_recycler, 14);
        viewIndexMap.put(R.id.player, 15);
        viewIndexMap.put(R.id.view_vlc_layout, 16);
        viewIndexMap.put(R.id.shadow_layout, 17);
        viewIndexMap.put(R.id.view_vlc_layout_expanded, 18);
        viewIndexMap.put(R.id.guideline6, 19);
        viewIndexMap.put(R.id.tracks_recycler, 20);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 21 covers slots 0 through 20, and 20 is the highest slot in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 21, viewIndexMap));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local observable field count for ids 0 to 2. The two leading arguments are
        // null, and the rest are views cast from their slots.
        super(bindingComponent, root, 3, null, null,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[10], (LinearLayoutCompat) bindings[8],
                (AppCompatTextView) bindings[3], (DrawerLayout) bindings[0], (FrameLayout) bindings[9], (Guideline) bindings[19], (LinearLayout) bindings[11], (LinearLayoutCompat) bindings[13], (FrameLayout) bindings[15], (ImageView) bindings[4], (AppCompatEditText) bindings[12], (LinearLayout) bindings[17], (RecyclerView) bindings[14], (AppCompatTextView) bindings[2], (RecyclerView) bindings[20], (VLCVideoLayout) bindings[16], (VLCVideoLayout) bindings[18]);
        this.mImageView.setTag(null);
        this.mToolbar.setTag(null);
        this.mTitleView.setTag(null);
        this.mDrawerLayout.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mCoverImage.setTag(null);
        this.mStatusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback13 = new ClickListener(this, 3);
        this.mCallback15 = new ClickListener(this, 1);
        this.mCallback16 = new ClickListener(this, 4);
        this.mCallback14 = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 16 forces the first pass: it attaches the four click listeners and, because it
            // is in masks 25, 26 and 28, fills all three text views.
            this.dirtyFlags = 16;
        }
        p();
    }

    @Override
    public void executeBindings() {
        String currentTitle = null;
        String categoryText = null;
        String str = null;
        LiveData liveData = null;
        long j = 0;
        LiveData liveData2 = null;
        androidx.databinding.ObservableField videoTitle = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveStreamsPresenter viewModel = this.mViewModel;
        // Each observed value is re-read only when its dirty bit or the view model bit is set
        if ((31 & j) != 0) {
            // 25 is 16|8|1: the first pass, a new presenter, or a currentTitle change. If only
            // toolbarTitle changes, dirtyFlags is 4 and only the 28 branch runs.
            if ((j & 25) != 0) {
                if (viewModel != null) {
                    liveData2 = viewModel.currentTitle;
                }
                // LiveData goes through updateLiveDataRegistration, while the ObservableField
                // below uses updateRegistration. Each keeps the local id that onFieldChange
                // switches on.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    currentTitle = (String) liveData2.getValue();
                }
            }
            if ((j & 26) != 0) {
                if (viewModel != null) {
                    // Despite the local name, this holds the presenter's categoryTitle, which ends
                    // up in mboundView6.
                    videoTitle = viewModel.categoryTitle;
                }
                updateRegistration(1, videoTitle);
                if (videoTitle != null) {
                    categoryText = (String) videoTitle.get();
                }
            }
            if ((j & 28) != 0) {
                if (viewModel != null) {
                    // The value read from toolbarTitle is later written to mTitleView.
                    liveData = viewModel.toolbarTitle;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                }
            }
        }
        // Listeners are attached once and read mViewModel at click time, so a new presenter needs
        // no reattachment.
        if ((16 & j) != 0) {
            this.mImageView.setOnClickListener(this.mCallback15);
            this.mboundView5.setOnClickListener(this.mCallback13);
            this.mboundView7.setOnClickListener(this.mCallback16);
            this.mCoverImage.setOnClickListener(this.mCallback14);
        }
        if ((j & 28) != 0) {
            TextBindingAdapter.setText(this.mTitleView, str);
        }
        if ((26 & j) != 0) {
            TextBindingAdapter.setText(this.mboundView6, categoryText);
        }
        if ((25 & j) != 0) {
            // currentTitle goes to mStatusView; null is passed through when there is no presenter
            // or no value.
            TextBindingAdapter.setText(this.mStatusView, currentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                // Bit 8 is in every mask in executeBindings, so all three sources are
                // re-registered against the new presenter.
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps local id 0 to currentTitle (bit 1), id 1 to categoryTitle (bit 2) and id 2 to
     * toolbarTitle (bit 4); unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelCategoryTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets the bit; any other fieldId returns false and leaves dirtyFlags
     * unchanged. The two handlers below follow the same rule for bits 2 and 4.
     */
    private boolean onChangeViewModelCurrentTitle(androidx.lifecycle.MutableLiveData viewModelCurrentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryTitle(androidx.databinding.ObservableField viewModelCategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData viewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Source id 1 comes from mImageView (back), 2 from mCoverImage (options), 3 from mboundView5
     * (next category) and 4 from mboundView7 (previous category). With no presenter set the click
     * is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        LiveStreamsPresenter vm;
        switch (sourceId) {
            case 1:
                vm = this.mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.onBackClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                vm = this.mViewModel;
                boolean viewModelNotNull2 = vm != null;
                if (viewModelNotNull2) {
                    vm.onOptionsClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                vm = this.mViewModel;
                boolean viewModelNotNull3 = vm != null;
                if (viewModelNotNull3) {
                    vm.onNextCategoryClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                vm = this.mViewModel;
                boolean viewModelNotNull4 = vm != null;
                if (viewModelNotNull4) {
                    vm.onPreviousCategoryClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
