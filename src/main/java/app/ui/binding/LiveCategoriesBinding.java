/*
 * Binds a live-categories screen to a LiveCategoriesPresenter, which serves only as the click
 * target. The icon forwards to onRefreshClick and the second image view to onMoreClick.
 * setVariable stores the presenter, and onClick reads it again on every click, so executeBindings
 * has nothing to refresh for it and only attaches the two listeners on the first pass. No
 * observable fields are registered, so onFieldChange never reports a change.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.categories.LiveCategoriesPresenter;
import callback.ClickListener;

public class LiveCategoriesBinding extends ListScreenBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are plain looked-up views; slots 0 to 2 are read directly in the
        // constructor.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.live_title, 4);
        sViewsWithIds.put(R.id.categories_recycler, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * The two listeners are built with ids 1 and 2, and onClick switches on the source id to tell
     * the icon (mCallback1) from the second image (mCallback2).
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public LiveCategoriesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }

    private LiveCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Only 0x2, the initial-pass bit, is set here, so the first executeBindings attaches
            // both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (LiveCategoriesPresenter) variable;
            synchronized (this) {
                // 0x1 marks the presenter as replaced, but executeBindings tests only 0x2. Setting
                // a presenter therefore starts a rebind pass that changes no view.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only once, because later passes started by setVariable carry just
        // 0x1 and skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icon.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int __sourceId, android.view.View callbackArg_0) {
        switch(__sourceId) {
            case 1: {
                // Read into a local so the null test and the call share one reference; with no
                // presenter set, the click is dropped.
                app.live.categories.LiveCategoriesPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                app.live.categories.LiveCategoriesPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
