/*
 * Connects a categories screen to a LiveCategoriesPresenter. The constructor collects the views,
 * wraps two click listeners and sets the setup flag, so that executeBindings then attaches those
 * listeners. onClick forwards each click to whatever presenter is stored at that moment, and
 * setVariable stores it under variable id 1. mDirtyFlags is always read and written under this
 * object's lock, and hasPendingBindings reports whether any bit is still set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CategoriesBinding3 extends ListScreenBinding implements callback.ClickListener.ClickCallback  {

    /**
     * Pairs each view id with the bindings slot the private constructor reads it from; slots 0 to
     * 2 carry no entry and become the root ConstraintLayout, mboundView1 and mboundView2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ae.one.store.R.id.linearLayout, 3);
        sViewsWithIds.put(ae.one.store.R.id.back, 4);
        sViewsWithIds.put(ae.one.store.R.id.live_title, 5);
        sViewsWithIds.put(ae.one.store.R.id.categories_recycler, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;

    public CategoriesBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 matches the highest slot read below (6) plus one.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }
    private CategoriesBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // listeners
        mCallback3 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        synchronized(this) {
                // Only flag 1, the setup flag, is set, so the first executeBindings attaches the
                // click listeners; the field's all-ones initializer runs before this body and is
                // replaced here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 1 is the presenter
            if (1 == variableId) {
                this.mViewModel = (app.live.categories.LiveCategoriesPresenter) variable;
                synchronized(this) {
                    // executeBindings never tests flag 0, because onClick looks up mViewModel at
                    // click time; a new presenter changes the click targets without rewriting any
                    // view.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
            }
            else {
                // Any other id is refused with false, so the caller learns the variable is not
                // part of this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                app.live.categories.LiveCategoriesPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no presenter set, the click is dropped instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRefreshClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps any bit that another thread sets
            // during binding for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback2);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
