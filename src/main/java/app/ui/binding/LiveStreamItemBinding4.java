/*
 * Binds a live stream list item to a LiveStreamItemViewModel. The stream number and name go into
 * two text views, and the image URL goes to the badge image through
 * LiveStreamItemViewModel.loadImage. Three observable fields are watched in slots 0 to 2, each
 * owning one dirty bit (0x1 imageUrl, 0x2 name, 0x4 number). Bit 0x8 marks a new model and 0x10 a
 * full rebind. executeBindings takes and clears the bits under the lock, rereads and re-registers
 * only the matching fields, then updates just the affected views.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livestream.ui.LiveStreamItemViewModel;

public class LiveStreamItemBinding4 extends ImageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with IDs but no binding expression: slot 4 is a CardView and slot 5 an image view,
     * both passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.live_stream_item, 4);
        sViewsWithIds.put(R.id.ic_is_playing, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;

    public LiveStreamItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveStreamItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots for imageUrl, name and number in that order, matching
        // onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        // Slot 1 holds the number text and slot 3 the name text, per the setText calls in
        // executeBindings.
        this.mTitleView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Each setTag(null) removes the binding tag the layout used to mark the view for
        // mapBindings.
        this.mTitleView2.setTag(null);
        this.mTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mTitleView.setTag(null);
        this.badgeView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x10 is set; since every mask below contains it, the first pass reads all three
            // fields.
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

    @Override
    public void setViewModel(@Nullable LiveStreamItemViewModel ViewModel) {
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
        // Only variable id 1 is handled; a wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setViewModel((app.livestream.ui.LiveStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0, meaning the whole field changed, sets the bit and requests a rebind by
        // returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.Long> ViewModelNumber, int fieldId) {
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
            // Zeroing under the lock keeps any bit raised during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.Long viewModelNumberGet = null;
        app.livestream.ui.LiveStreamItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Long> viewModelNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelNumberToString = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1. For example, after only a name change (0x2), 0x2 & 0x19 = 0,
            // so the image is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // A null model registers null, which only removes the previous listener in
                    // slot 0.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x1c is 0x10|0x8|0x4 and covers the number field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.number;
                    }
                    updateRegistration(2, viewModelNumber);


                    // safeUnbox maps a null Long to 0, so a missing number displays "0".
                    if (viewModelNumber != null) {
                        // read viewModel.number.get()
                        viewModelNumberGet = viewModelNumber.get();
                    }
                // read Long.toString(safeUnbox(viewModel.number.get()))
                viewModelNumberToString = java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberGet));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mTitleView2, viewModelNumberToString);
        }
        // Each view update uses the same mask as its read above, so a value is written only right
        // after it was read.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            adapters.TextBindingAdapter.setText(this.mTitleView, viewModelNameGet);
        }
        // loadImage is called even when the URL is null, for example when no model is set; what
        // then appears depends on loadImage.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            app.livestream.ui.LiveStreamItemViewModel.loadImage(this.badgeView, viewModelImageUrlGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.number
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
