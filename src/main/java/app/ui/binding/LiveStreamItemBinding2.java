/*
 * Binds one LiveStreamItemViewModel into a stream card: the number as text into mTitleView, the
 * name into mDateView, and the image URL into badgeView through LiveStreamItemViewModel.loadImage.
 * The model's three ObservableFields are local fields 0 (imageUrl), 1 (name) and 2 (number), and a
 * change to each one sets its own dirty bit. setViewModel sets 0x8 and the constructor sets 0x10,
 * and executeBindings rereads and writes only the views whose masks include a set bit. This
 * binding has no click handling.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livestream.ui.LiveStreamItemViewModel;
import adapters.TextBindingAdapter;

public class LiveStreamItemBinding2 extends ImageCardBinding {

    /**
     * Slot 4 is the card and slot 5 the playing icon; slots 1 to 3 (title, badge, date) are read
     * by position and slot 0 is the root, so 6 slots in total.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.live_stream_item, 4);
        VIEW_IDS.put(R.id.ic_is_playing, 5);
    }

    /**
     * Bits: 0x1 imageUrl changed, 0x2 name changed, 0x4 number changed, 0x8 view model replaced,
     * 0x10 first pass.
     */
    public long mDirtyFlags = -1;

    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.AppCompatTextView mDateView;

    public LiveStreamItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private LiveStreamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, matching the three ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 1; executeBindings writes the stream number into this view.
        this.mTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mTitleView.setTag(null);
        // Slot 3; executeBindings writes the name into this view.
        this.mDateView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mDateView.setTag(null);
        this.badgeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x10 is part of every mask below (0x19, 0x1a, 0x1c), so the first pass binds all
            // three views even before a view model is set.
            mDirtyFlags = 0x10L;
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
            setViewModel((LiveStreamItemViewModel) viewModel);
        } else {
            viewModelSet = false;
        }
        return viewModelSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those executeBindings passes to w with each field; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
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
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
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
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<Long> ViewModelNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(LiveStreamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model refreshes the image, the name and the
            // number together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        p();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String intToStringViewModelNumberGet = null;
        java.lang.Long viewModelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelNumber = null;
        LiveStreamItemViewModel viewModel = mViewModel;


        // 0x1f is all five bits; this only skips the work when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: the image is reloaded on the first pass, on a new model or
            // on an imageUrl change.
            if ((dirtyFlags & 0x19L) != 0) {

                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }


                    w(0, viewModelImageUrl);



                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl's value
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: the name is reread on the first pass, on a new model or on
            // a name change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }


                    w(1, viewModelName);



                    if (viewModelName != null) {
                        // read viewModel.name's value
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: the number is reread on the first pass, on a new model or
            // on a number change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.number
                        viewModelNumber = viewModel.number;
                    }


                    w(2, viewModelNumber);


                    // read viewModel.number's value, unboxed
                    viewModelNumberGet = ViewDataBinding.safeUnbox(viewModelNumber != null ? viewModelNumber.get() : null);


                    intToStringViewModelNumberGet = Long.toString(viewModelNumberGet);
            }
        }
        // Writes use the same masks as the reads, so a view is never overwritten with a value that
        // was not computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.mTitleView, intToStringViewModelNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.mDateView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On the first pass with no view model, the URL passed here is null.
            LiveStreamItemViewModel.loadImage(this.badgeView, viewModelImageUrlGet);
        }
    }
}
