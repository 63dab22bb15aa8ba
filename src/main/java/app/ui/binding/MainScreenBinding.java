/*
 * Binds the live-streams player screen to a LiveStreamsPresenter: three title texts follow the
 * presenter's observables, and four panels forward clicks to it. currentTitle and toolbarTitle are
 * LiveData and categoryTitle is an ObservableField; they are watched in slots 0, 2 and 1 with
 * dirty bits 0x1, 0x4 and 0x2. Bit 0x8 marks a new presenter and 0x10 a full rebind.
 * executeBindings reads and clears the bits, then rereads and re-registers only the matching
 * sources before setting the texts. Click listeners are attached only on a full rebind and look up
 * the presenter when clicked.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

public class MainScreenBinding extends PlayerLayoutBinding
        implements ClickListener.ClickCallback
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These IDs have no binding expression; mapBindings puts their views in slots 9 to 21 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.full_screen, 9);
        sViewsWithIds.put(R.id.constraint_layout, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.search_for, 13);
        sViewsWithIds.put(R.id.search, 14);
        sViewsWithIds.put(R.id.linearLayoutCompat, 15);
        sViewsWithIds.put(R.id.streams_recycler, 16);
        sViewsWithIds.put(R.id.player, 17);
        sViewsWithIds.put(R.id.view_vlc_layout, 18);
        sViewsWithIds.put(R.id.shadow_layout, 19);
        sViewsWithIds.put(R.id.guideline6, 20);
        sViewsWithIds.put(R.id.tracks_recycler, 21);
    }
    // views
    @NonNull
    public final LinearLayout mLeftPanel2;
    @NonNull
    public final LinearLayout mRightPanel2;
    @NonNull
    public final AppCompatTextView mTitleView3;
    // listeners
    public final android.view.View.OnClickListener mFirstClickListener;
    public final android.view.View.OnClickListener mSecondClickListener;
    public final android.view.View.OnClickListener mThirdClickListener;
    public final android.view.View.OnClickListener mFourthClickListener;

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 8 come from layout tags and the rest
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots for currentTitle, categoryTitle and toolbarTitle. The
        // superclass receives its views by position, and the last argument is passed as null.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (org.videolan.libvlc.util.VLCVideoLayout) bindings[18]
                , null
                );
        this.mLeftPanel.setTag(null);
        // mLeftPanel2, mRightPanel2 and mTitleView3 come from tag slots 1, 4 and 6, none of which
        // is passed to the superclass.
        this.mLeftPanel2 = (android.widget.LinearLayout) bindings[1];
        this.mLeftPanel2.setTag(null);
        this.mRightPanel2 = (android.widget.LinearLayout) bindings[4];
        this.mRightPanel2.setTag(null);
        this.mTitleView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mTitleView3.setTag(null);
        // Each setTag(null) removes the binding tag the layout used to mark the view for
        // mapBindings.
        this.mStatusView.setTag(null);

        this.mRightPanel.setTag(null);

        this.mTitleView.setTag(null);

        this.mToolbar.setTag(null);

        this.mDrawerLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Per the switch in onClick, source id 4 goes to onNextCategoryClick, 2 to onOptionsClick,
        // 3 to onPreviousCategoryClick and 1 to onBackClick.
        mFirstClickListener = new ClickListener(this, 4);
        mSecondClickListener = new ClickListener(this, 2);
        mThirdClickListener = new ClickListener(this, 3);
        mFourthClickListener = new ClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first pass reads all titles and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 replaces any pending bits; it is contained in every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets 0x8, which is in masks 0x19, 0x1a and 0x1c, so all three titles are reread from the new
     * presenter and its sources re-registered. Listeners are not reattached, since they read
     * mViewModel on each click.
     */
    public void setViewModel(@Nullable ui.live.player.LiveStreamsPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false, and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((ui.live.player.LiveStreamsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 hold LiveData and slot 1 an ObservableField, matching the registration
        // calls in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentTitle, int fieldId) {
        // fieldId 0 is a whole-value change; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps any bit raised during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolbarTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentTitle = null;
        java.lang.String viewModelCategoryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryTitle = null;
        ui.live.player.LiveStreamsPresenter viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelCurrentTitleGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so currentTitle is reread on a full rebind, a new presenter or
            // its own change. A lone categoryTitle change (0x2) skips it, since 0x2 & 0x19 = 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTitle
                        viewModelCurrentTitle = viewModel.currentTitle;
                    }
                    // LiveData uses updateLiveDataRegistration; its changes reach this binding
                    // only once a lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, viewModelCurrentTitle);


                    // getValue returns null until a value is set, which leaves the status text
                    // null.
                    if (viewModelCurrentTitle != null) {
                        // read viewModel.currentTitle.getValue()
                        viewModelCurrentTitleGetValue = viewModelCurrentTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryTitle
                        viewModelCategoryTitle = viewModel.categoryTitle;
                    }
                    // categoryTitle is an ObservableField, so it uses the plain registration in
                    // slot 1.
                    updateRegistration(1, viewModelCategoryTitle);


                    if (viewModelCategoryTitle != null) {
                        // read viewModel.categoryTitle.get()
                        viewModelCategoryTitleGet = viewModelCategoryTitle.get();
                    }
            }
            // 0x1c is 0x10|0x8|0x4 and covers toolbarTitle in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.toolbarTitle;
                    }
                    updateLiveDataRegistration(2, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGet = viewModelToolbarTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mLeftPanel.setOnClickListener(mThirdClickListener);
            // Together with the line above, this gives: mLeftPanel goes to the previous category
            // (id 3), mLeftPanel2 goes back (id 1), mRightPanel2 opens options (id 2) and
            // mRightPanel goes to the next category (id 4).
            this.mLeftPanel2.setOnClickListener(mFourthClickListener);
            this.mRightPanel2.setOnClickListener(mSecondClickListener);
            this.mRightPanel.setOnClickListener(mFirstClickListener);
        }
        // mTitleView shows toolbarTitle, mTitleView3 shows categoryTitle and mStatusView shows
        // currentTitle. Each is written only when its own mask matched and its value was just
        // read.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mTitleView, viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mTitleView3, viewModelCategoryTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mStatusView, viewModelCurrentTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        ui.live.player.LiveStreamsPresenter viewModel = mViewModel;


        // Each case checks the presenter first; a null presenter, or an id outside 1 to 4, makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick(callbackArg_0);
                }
               break;
            }
            case 2: {
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionsClick(callbackArg_0);
                }
               break;
            }
            case 3: {
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPreviousCategoryClick(callbackArg_0);
                }
               break;
            }
            case 4: {
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextCategoryClick(callbackArg_0);
                }
               break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTitle
        flag 1 (0x2L): viewModel.categoryTitle
        flag 2 (0x4L): viewModel.toolbarTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
