/*
 * Binds one SeriesCategoryItemViewModel to a card: the category name goes into mTitleView, the
 * count as text into mCountView, and clicks on the card call onItemClick. The view model's two
 * ObservableFields are tracked as local fields, 0 for count and 1 for categoryName. onFieldChange
 * turns a change in either field into its own dirty bit, so the next executeBindings rereads only
 * that field. setCategory replaces the model and sets a bit that makes both fields be reread, and
 * the constructor's bit also attaches the click listener.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.images.SeriesCategoryItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import callback.ClickListener.ClickCallback;

public class ChannelItemBinding extends CardBinding implements ClickCallback {

    /**
     * Only the two background image views are listed; slots 1 to 3 (card, title, count) are read
     * by position and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.appCompatImageView2, 4);
        VIEW_IDS.put(R.id.appCompatImageView, 5);
    }

    /**
     * Bit meanings: 0x1 count changed, 0x2 name changed, 0x4 category replaced, 0x8 first pass
     * (set by the constructor).
     */
    public long mDirtyFlags = -1;

    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.AppCompatTextView mCountView;

    public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable local fields, and it matches the two ids handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mCountView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mCountView.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mOnClickListener1 = new ClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        p();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int propertyId, Object viewModel)  {
        boolean viewModelSet = true;
        if (1 == propertyId) {
            setCategory((SeriesCategoryItemViewModel) viewModel);
        } else {
            viewModelSet = false;
        }
        return viewModelSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the ones executeBindings passes with each field to w: 0
                // for count, 1 for categoryName. Any other id returns false.
                return onChangeViewModelCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<Integer> ViewModelCount, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when its value is set; other ids report no
        // change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.databinding.ObservableField<String> ViewModelCategoryName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setCategory(SeriesCategoryItemViewModel ViewModel) {
        this.mCategory = ViewModel;
        synchronized(this) {
            // 0x4 is in both read masks, 0xd and 0xe, so a new category rereads the count and the
            // name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        p();
    }


    public final View.OnClickListener mOnClickListener1;

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // The model is read at click time, so clicks before setCategory, or after it was given
        // null, are ignored.
        SeriesCategoryItemViewModel ViewModel = mCategory;
        boolean ViewModelJavaLangObjectNull = false;
        if ((ViewModel) != (null)) {
            ViewModelJavaLangObjectNull = true;
        }
        if (ViewModelJavaLangObjectNull) {

            ViewModel.onItemClick(callbackArg_0);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelCategoryNameGet = null;
        java.lang.String intToStringViewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
        SeriesCategoryItemViewModel viewModel = mCategory;
        // value of viewModel.count
        java.lang.Integer viewModelCountJavaLangIntegerNull = null;


        // 0xf covers all four bits, so this test only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so the count is reread on the first pass, on a new category
            // or on a count change, but not when only the name changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }


                    w(0, viewModelCount);



                    if (viewModelCount != null) {
                        // read viewModel.count's value
                        viewModelCountJavaLangIntegerNull = viewModelCount.get();
                    }


                    // unbox the count and turn it into text
                    intToStringViewModelCountGet = Integer.toString(ViewDataBinding.r(viewModelCountJavaLangIntegerNull));
            }
            // 0xe = 0x8 | 0x4 | 0x2. For example, flags of 0x2 after a name change pass this test
            // but fail 0xd, so only the title is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.categoryName
                        viewModelCategoryName = viewModel.categoryName;
                    }


                    w(1, viewModelCategoryName);



                    if (viewModelCategoryName != null) {
                        // read viewModel.categoryName's value
                        viewModelCategoryNameGet = viewModelCategoryName.get();
                    }
            }
        }
        // Each view is written under the same mask as its read, so a view is only set when its
        // value was computed in this pass; otherwise the null defaults would blank it.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.mTitleView, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.mCountView, intToStringViewModelCountGet);
        }
        // Only the constructor sets 0x8, so the card gets its click listener once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(mOnClickListener1);
        }
    }
}
