/*
 * Binds a screen showing live categories to a LiveCategoriesPresenter. It observes no fields; its
 * only work is wiring two click targets to the presenter. The icon calls onRefreshClick and the
 * second image calls onMoreClick. Both listeners are attached once, on the first executeBindings,
 * when bit 0x2 is set. They look the presenter up at click time, so setVariable needs no
 * rebinding.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.live.categories.LiveCategoriesPresenter;
import callback.ClickListener;

public class LiveChannelBinding extends ListScreenBinding implements ClickListener.ClickCallback {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three id-only views fill slots 3 to 5 (layout, title, recycler). Slots 0 to 2 are the
        // root, the icon and the second image.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.live_title, 4);
        sViewsWithIds.put(R.id.categories_recycler, 5);
    }
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final AppCompatImageView mImageView;
    
    
    public LiveChannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, as used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private LiveChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.icon.setTag(null);
        // bindings[0] is the root ConstraintLayout
        (( ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is kept here rather than in the superclass. It receives the mCallback2 listener,
        // which leads to onMoreClick.
        this.mImageView = (AppCompatImageView) bindings[2];
        this.mImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
            // Replaces the all-ones initializer with only the first-pass bit 0x2, so the first
            // executeBindings attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        p();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    
        // Bit 0x1, set by setVariable, is never tested, so a new presenter changes no views. The
        // presenter matters only when a click reads it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(mCallback1);
            this.mImageView.setOnClickListener(mCallback2);
        }
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveCategoriesPresenter viewModel = mViewModel;
    
    
        // Source id 1 (icon) calls onRefreshClick and 2 (second image) calls onMoreClick; other
        // ids do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefreshClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken, cast to LiveCategoriesPresenter, where a wrong type throws. It sets
        // bit 0x1 and returns true; other ids return false.
        if (1 == variableId) {
            this.mViewModel = (LiveCategoriesPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
