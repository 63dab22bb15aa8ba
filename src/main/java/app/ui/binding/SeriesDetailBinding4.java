/*
 * Binds a detail screen to a CastModel. Six observable fields (count, rating, description,
 * descriptionView, date, subtitle) fill a rating bar and five text views. Five click targets
 * forward to separate CastModel handlers. onFieldChange and setVariable only set bits in
 * mDirtyFlags. executeBindings takes and clears the bits, reads just the fields whose masks they
 * hit, then writes the matching views. Bit 0x80 marks the first pass: it is part of every mask, so
 * that pass reads all fields and also attaches the listeners.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import cast.CastModel;
import callback.ClickListener;

public class SeriesDetailBinding4 extends HomeBinding implements ClickListener.ClickCallback {
    
    /**
     * Slots 12 to 24 are views found only by id. Slots 0 to 11 are the twelve views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.is_favourite, 14);
        sViewsWithIds.put(R.id.serie_image, 15);
        sViewsWithIds.put(R.id.appCompatTextView13, 16);
        sViewsWithIds.put(R.id.appCompatTextView14, 17);
        sViewsWithIds.put(R.id.appCompatTextView16, 18);
        sViewsWithIds.put(R.id.appCompatTextView17, 19);
        sViewsWithIds.put(R.id.read_more, 20);
        sViewsWithIds.put(R.id.buttons_container, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.cast, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }
    /**
     * Slot 1, the clickable container. It gets mCallback1, which leads to onContainerClick.
     */
    public final LinearLayout mContainer;
    /**
     * Slot 2. It shows the description field, while mDescriptionView shows the separate
     * descriptionView field.
     */
    public final AppCompatTextView mDescription;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback5;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback4;
    
    
    public SeriesDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24, the last being the recycler view.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 25, sViewsWithIds));
    }
    private SeriesDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per observable field id 0 to 5. The superclass gets
        // every slot except 0, 1 and 2: 3 to 11 as bound views and 12 to 24 as id-only views, 22
        // in all.
        super(bindingComponent, root, 6
            , (AppCompatRatingBar) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[21]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[20]
            , (RecyclerView) bindings[24]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[15]
            , (TabLayout) bindings[22]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            );
        // Twelve tags are cleared here, one for each slot 0 to 11. The root then holds this
        // binding under R.id.dataBinding.
        this.mRatingBar.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        this.mLeftLayout.setTag(null);
        this.mRightLayout.setTag(null);
        // bindings[0] is the root ConstraintLayout
        (( ConstraintLayout) bindings[0]).setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mDescription = (AppCompatTextView) bindings[2];
        this.mDescription.setTag(null);
        this.mDateView.setTag(null);
        this.mCountView.setTag(null);
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        synchronized(this) {
            // Replaces the all-ones initializer, which runs before this body, with only the
            // first-pass bit 0x80.
            mDirtyFlags = 0x80L;
        }
        p();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the number given to w in executeBindings: 0 count, 1 rating, 2 description,
        // 3 descriptionView, 4 date, 5 subtitle. Any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelRating((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelDescription((androidx.databinding.ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelDescriptionView((androidx.databinding.ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelDate((androidx.databinding.ObservableField) object, fieldId);
        case 5 :
            return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField ViewModelCount, int fieldId) {
        // Only property id 0 counts as a change, setting 0x1 for count. Each handler below sets
        // its own bit, doubling from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.databinding.ObservableField ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionView(androidx.databinding.ObservableField ViewModelDescriptionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a field change arriving during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CastModel viewModel = mViewModel;
        // field refs
        androidx.databinding.ObservableField viewModelCount = null;
        java.lang.String viewModelCountN = null;
        androidx.databinding.ObservableField viewModelRating = null;
        androidx.databinding.ObservableField viewModelDescription = null;
        androidx.databinding.ObservableField viewModelDate = null;
        java.lang.String viewModelDescriptionViewN = null;
        java.lang.String viewModelDescriptionN = null;
        androidx.databinding.ObservableField viewModelSubtitle = null;
        androidx.databinding.ObservableField viewModelDescriptionView = null;
        java.lang.String viewModelDateN = null;
        java.lang.String viewModelSubtitleN = null;
        // variables
        float viewModelRatingRatingFloatNViewModelRatin = 0f;
        java.lang.Float viewModelRatingN = null;
    
        // 0xff covers all eight bits, and each field mask is 0xc0 (view model plus first pass)
        // with one field bit. Example: a date change sets 0x10, so 0x10 & 0xd0 is nonzero and only
        // the date is read and written, because 0x10 shares no bit with 0xc1, 0xc2, 0xc4, 0xc8,
        // 0xe0 or 0x80. A new view model (0x40) hits all six masks.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
    
                    // A null view model leaves each field null, so w receives null and the views
                    // receive null values.
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                w(0, viewModelCount);
    
                // Cast to String, so a field holding another type throws ClassCastException here.
                // The same applies to the other text fields below.
                if (viewModelCount != null) {
                    // read viewModel.count.n
                    viewModelCountN = (java.lang.String) viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.rating;
                    }
                w(1, viewModelRating);
    
                // The rating field is read as a Float rather than a String; a null field leaves
                // viewModelRatingN null.
                if (viewModelRating != null) {
                    // read viewModel.rating.n
                    viewModelRatingN = (java.lang.Float) viewModelRating.get();
                }
    
    
                // ViewDataBinding.q receives the possibly null Float and yields the float that
                // setRating is given below.
                viewModelRatingRatingFloatNViewModelRatin = ViewDataBinding.q(viewModelRatingN);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                w(2, viewModelDescription);
    
                if (viewModelDescription != null) {
                    // read viewModel.description.n
                    viewModelDescriptionN = (java.lang.String) viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.descriptionView
                        viewModelDescriptionView = viewModel.descriptionView;
                    }
                w(3, viewModelDescriptionView);
    
                if (viewModelDescriptionView != null) {
                    // read viewModel.descriptionView.n
                    viewModelDescriptionViewN = (java.lang.String) viewModelDescriptionView.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                w(4, viewModelDate);
    
                if (viewModelDate != null) {
                    // read viewModel.date.n
                    viewModelDateN = (java.lang.String) viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                w(5, viewModelSubtitle);
    
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.n
                    viewModelSubtitleN = (java.lang.String) viewModelSubtitle.get();
                }
            }
        }
        // Masks here match the read blocks above, so a view is written only when its value was
        // read in this same pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            RatingBindingAdapter.setRating(this.mRatingBar, viewModelRatingRatingFloatNViewModelRatin);
        }
        // subtitle goes to mSubtitleView, and descriptionView to mDescriptionView just after.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextBindingAdapter.setText(this.mSubtitleView, viewModelSubtitleN);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapter.setText(this.mDescriptionView, viewModelDescriptionViewN);
        }
        // Only the first pass sets 0x80, so the five listeners are attached once. Each reads
        // mViewModel at click time, so a later view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mLeftLayout.setOnClickListener(mCallback2);
            this.mRightLayout.setOnClickListener(mCallback3);
            this.mContainer.setOnClickListener(mCallback1);
            this.mPrimaryButton.setOnClickListener(mCallback4);
            this.mSecondaryButton.setOnClickListener(mCallback5);
        }
        // The description field goes to mDescription in slot 2, not to mDescriptionView.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.mDescription, viewModelDescriptionN);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setText(this.mDateView, viewModelDateN);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.mCountView, viewModelCountN);
        }
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        CastModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
    
    
        // Ids 1 to 5 map to container, left, right, primary and secondary handlers, each given the
        // clicked view; other ids do nothing.
        switch(sourceId) {
            case 1: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
    
                viewModel.onContainerClick(callbackArg_0);
            }
            break;
            }
            case 2: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
    
                viewModel.onLeftClick(callbackArg_0);
            }
            break;
            }
            case 3: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
    
                viewModel.onRightClick(callbackArg_0);
            }
            break;
            }
            case 4: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
    
                viewModel.onPrimaryClick(callbackArg_0);
            }
            break;
            }
            case 5: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
    
                viewModel.onSecondaryClick(callbackArg_0);
            }
            break;
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the first-pass 0x80, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is taken, cast to CastModel, where a wrong type throws. It sets 0x40
        // so the next pass re-reads all six fields. Other ids return false.
        if (1 == variableId) {
            this.mViewModel = (CastModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            p();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.rating
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.descriptionView
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
