/*
 * Binds a card item to a MovieStreamItemViewModel. Its year, subtitle and title observable fields
 * feed the poster image and two text views, and a click on the card goes to the view model's
 * onItemClick. setViewModel and onFieldChange only set bits in mDirtyFlags. executeBindings swaps
 * the flags for zero under the lock and redoes only the steps whose masks the bits hit. The first
 * pass, marked by bit 0x10, reads every field and attaches the one listener.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.livestream.ui.LiveStreamItemViewModel;
import app.movies.stream.MovieStreamItemViewModel;

public class FavouriteItemBinding extends ItemCardBinding implements ClickListener.ClickCallback {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.is_favourite is the only id-only view, placed in slot 5. Slots 0 to 4 are the views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final AppCompatTextView mTitleView;
    
    
    public FavouriteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the largest index read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private FavouriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids (0 year, 1 subtitle, 2 title) used by w and
        // onFieldChange. Slots passed are poster 2, favourite 5, container 0, card 1, title 3.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags of the five bound views. The root then stores this binding under
        // R.id.dataBinding so it can be looked up from the view.
        this.posterImage.setTag(null);
        this.container.setTag(null);
        this.card.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[4];
        this.mTitleView.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
            // Overrides the all-ones initializer, which runs before this body, leaving just the
            // first-pass bit 0x10.
            mDirtyFlags = 0x10L;
        }
        p();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to w: 0 year, 1 subtitle, 2 title. An unknown slot returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelYear((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField ViewModelYear, int fieldId) {
        // A change counts only for property id 0, which sets bit 0x1 for the year. Other ids
        // return false without marking.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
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
        // Copying and zeroing the flags together means a change flagged during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieStreamItemViewModel viewModel = mViewModel;
        // field refs
        androidx.databinding.ObservableField viewModelYear = null;
        androidx.databinding.ObservableField viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField viewModelTitle1 = null;
        java.lang.String viewModelYearN = null;
        // variables
        java.lang.String viewModelSubtitleN = null;
    
        // Each field mask is its own bit plus 0x8 and 0x10. Example: a title change sets 0x4,
        // which hits only 0x1c, so only the title is read and only the title view is updated. A
        // new view model (0x8) hits all three masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
    
                    // A null view model leaves every field null, so w receives null and the views
                    // get null values.
                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.year;
                    }
                w(0, viewModelYear);
    
                // get() is cast to String, so a non-String value throws ClassCastException here.
                if (viewModelYear != null) {
                    // read viewModel.year.n
                    viewModelYearN = (java.lang.String) viewModelYear.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                w(1, viewModelSubtitle);
    
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.n
                    viewModelSubtitleN = (java.lang.String) viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                w(2, viewModelTitle1);
    
                if (viewModelTitle1 != null) {
                    // read viewModel.title.n
                    viewModelTitle = (java.lang.String) viewModelTitle1.get();
                }
            }
        }
        // The image loader comes from LiveStreamItemViewModel even though this binding's view
        // model is a MovieStreamItemViewModel.
        if ((dirtyFlags & 0x19L) != 0) {
            // The poster is loaded from the year value (the icon address), so it reloads on the
            // same bits as the year (0x19).
            LiveStreamItemViewModel.loadImage(this.posterImage, viewModelYearN);
        }
        // 0x10 is set only by the constructor, so the card listener is attached on the first pass
        // alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The second text view shows the subtitle (the rating), not the title.
            TextBindingAdapter.setText(this.mTitleView, viewModelSubtitleN);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // onClick ignores sourceId because only one callback exists; it reads mViewModel at click
        // time and drops the click when it is null.
        MovieStreamItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
    
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, even only the first-pass 0x10, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, cast to MovieStreamItemViewModel; a wrong type throws. Other
        // ids return false.
        if (1 == variableId) {
            setViewModel((MovieStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable MovieStreamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 makes the next pass re-read year, subtitle and title from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        p();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.year
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
