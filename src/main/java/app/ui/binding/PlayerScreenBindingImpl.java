/*
 * Binds a screen that holds a VLC video layout, two RecyclerViews, a toolbar and several panels to
 * a LiveStreamsPresenter. Three text views follow the presenter's currentTitle and toolbarTitle
 * LiveData and its categoryTitle ObservableField. Four clickable layouts forward to its back,
 * options, previous-category and next-category handlers. setVariable and field changes set bits in
 * dirtyFlags (0x1 currentTitle, 0x2 categoryTitle, 0x4 toolbarTitle, 0x8 presenter, 0x10
 * listeners). requestRebind schedules a pass, and executeBindings clears the bits and updates only
 * the views whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import ui.live.player.LiveStreamsPresenter;

public class PlayerScreenBindingImpl extends PlayerLayoutBinding implements ClickListener.ClickCallback {
    /**
     * Maps 13 view ids to slots 9 through 21 of the bindings array; the constructor casts each
     * slot by the same number, so id, index and cast type must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ae.one.store.R.id.full_screen, 9);
        sViewsWithIds.put(ae.one.store.R.id.constraint_layout, 10);
        sViewsWithIds.put(ae.one.store.R.id.linearLayout, 11);
        sViewsWithIds.put(ae.one.store.R.id.back, 12);
        sViewsWithIds.put(ae.one.store.R.id.search_for, 13);
        sViewsWithIds.put(ae.one.store.R.id.search, 14);
        sViewsWithIds.put(ae.one.store.R.id.linearLayoutCompat, 15);
        sViewsWithIds.put(ae.one.store.R.id.streams_recycler, 16);
        sViewsWithIds.put(ae.one.store.R.id.player, 17);
        sViewsWithIds.put(ae.one.store.R.id.view_vlc_layout, 18);
        sViewsWithIds.put(ae.one.store.R.id.shadow_layout, 19);
        sViewsWithIds.put(ae.one.store.R.id.guideline6, 20);
        sViewsWithIds.put(ae.one.store.R.id.tracks_recycler, 21);
    }

    public final LinearLayout backLayout;

    public final LinearLayout fullScreenLayout;

    public final AppCompatTextView titleView;

    /**
     * Created with id 4; executeBindings sets it on mRightPanel, and onClick sends id 4 to
     * onNextCategoryClick.
     */
    public final View.OnClickListener fullScreenListener;

    /**
     * Created with id 2; set on fullScreenLayout, and onClick sends id 2 to onOptionsClick.
     */
    public final View.OnClickListener searchListener;

    /**
     * Created with id 3; set on mLeftPanel, and onClick sends id 3 to onPreviousCategoryClick.
     */
    public final View.OnClickListener playerListener;

    /**
     * Created with id 1; set on backLayout, and onClick sends id 1 to onBackClick.
     */
    public final View.OnClickListener backListener;

    public long dirtyFlags = -1L;

    public PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent data, View root) {
        this(data, root, ViewDataBinding.l(data, root, 22, sViewsWithIds));
    }

    private PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent data, View root, Object[] bindings) {
        // 3 observed slots: 0 for currentTitle and 2 for toolbarTitle, both LiveData, and 1 for
        // the categoryTitle ObservableField. The same numbers are used in executeBindings and
        // onFieldChange.
        super(data, root, 3, (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (ImageView) bindings[12],
                (ConstraintLayout) bindings[10],
                (LinearLayoutCompat) bindings[8],
                (AppCompatTextView) bindings[3],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[9],
                (Guideline) bindings[20],
                (LinearLayout) bindings[11],
                (LinearLayoutCompat) bindings[15],
                (FrameLayout) bindings[17],
                (ImageView) bindings[14],
                (AppCompatEditText) bindings[13],
                (LinearLayout) bindings[19],
                (RecyclerView) bindings[16],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[21],
                (VLCVideoLayout) bindings[18], null);
        this.mLeftPanel.setTag(null);
        this.mRightPanel.setTag(null);
        this.mToolbar.setTag(null);
        this.mTitleView.setTag(null);
        this.mDrawerLayout.setTag(null);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.fullScreenLayout = (LinearLayout) bindings[4];
        this.fullScreenLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[6];
        this.titleView.setTag(null);
        this.mStatusView.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        this.fullScreenListener = new ClickListener(this, 4);
        this.searchListener = new ClickListener(this, 2);
        this.playerListener = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only the listener bit is set, but 0x10 lies in 0x19, 0x1a and 0x1c, so the first
            // pass also reads and shows all three titles.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copying and zeroing under the lock lets a change that arrives during this pass set a new
        // bit for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData viewModelCurrentTitle = null;
        String viewModelCurrentTitleGetValue = null;
        String toolbarTitleValue = null;
        // mViewModel is read once, so every branch of this pass uses the same presenter.
        LiveStreamsPresenter viewModel = mViewModel;
        LiveData viewModelToolbarTitle = null;
        androidx.databinding.ObservableField viewModelCategoryTitle = null;
        String categoryTitleValue = null;

        if ((dirtyFlagsLocal & 0x1fL) != 0) {

            // 0x19 is currentTitle, presenter and listeners. Example: a categoryTitle change alone
            // gives 0x2; only 0x2 & 0x1a is nonzero, so titleView alone is redrawn.
            if ((dirtyFlagsLocal & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelCurrentTitle = viewModel.currentTitle;
                }
                // LiveData slots use updateLiveDataRegistration, not updateRegistration; slot 0
                // must stay paired with the MutableLiveData cast in onFieldChange.
                updateLiveDataRegistration(0, viewModelCurrentTitle);

                if (viewModelCurrentTitle != null) {
                    viewModelCurrentTitleGetValue = (String) viewModelCurrentTitle.getValue();
                }
            }
            if ((dirtyFlagsLocal & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelCategoryTitle = viewModel.categoryTitle;
                }
                updateRegistration(1, viewModelCategoryTitle);

                if (viewModelCategoryTitle != null) {
                    categoryTitleValue = (String) viewModelCategoryTitle.get();
                }
            }
            if ((dirtyFlagsLocal & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelToolbarTitle = viewModel.toolbarTitle;
                }
                updateLiveDataRegistration(2, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    toolbarTitleValue = (String) viewModelToolbarTitle.getValue();
                }
            }
        }
        // Listeners are attached only when 0x10 is set, which happens on the first pass or after
        // invalidateAll. A new presenter (0x8) leaves them in place, and onClick reads mViewModel
        // at click time.
        if ((dirtyFlagsLocal & 0x10L) != 0) {
            this.mLeftPanel.setOnClickListener(playerListener);
            this.mRightPanel.setOnClickListener(fullScreenListener);
            this.backLayout.setOnClickListener(backListener);
            this.fullScreenLayout.setOnClickListener(searchListener);
        }
        // toolbarTitle goes to mTitleView, categoryTitle to titleView and currentTitle to
        // mStatusView.
        if ((dirtyFlagsLocal & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.mTitleView, toolbarTitleValue);
        }
        if ((dirtyFlagsLocal & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.titleView, categoryTitleValue);
        }
        if ((dirtyFlagsLocal & 0x19L) != 0) {
            TextBindingAdapter.setText(this.mStatusView, viewModelCurrentTitleGetValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x10 lies in every text mask, so the next pass
            // still rereads all three titles and reattaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only id 1 is accepted. The value is cast to LiveStreamsPresenter, so another type throws
        // ClassCastException, and any other id returns false with no change.
        if (1 == variableId) {
            this.mViewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                // 0x8 lies in 0x19, 0x1a and 0x1c, so the next pass re-registers all three slots
                // on the new presenter's fields and redraws the titles, without reattaching
                // listeners.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed at registration. A true result means the change
        // was recorded as a dirty bit; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelCategoryTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTitle(androidx.lifecycle.MutableLiveData ViewModelCurrentTitle, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategoryTitle(androidx.databinding.ObservableField ViewModelCategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // made before setVariable are dropped.
        switch (sourceId) {
            case 1: {
                // viewModel
                LiveStreamsPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                LiveStreamsPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionsClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                LiveStreamsPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPreviousCategoryClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                LiveStreamsPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextCategoryClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTitle
        flag 1 (0x2L): viewModel.categoryTitle
        flag 2 (0x4L): viewModel.toolbarTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listeners
    flag mapping end*/
}
