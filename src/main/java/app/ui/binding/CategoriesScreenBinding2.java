/*
 * Binds the series categories screen, where the left and right panels send their clicks to the
 * SeriesCategoriesPresenter held in viewModel. The two ClickListener objects are built with this
 * class as callback and ids 1 and 2, which match the cases in onClick. onClick reads viewModel at
 * click time, so replacing the presenter through setVariable needs no new listeners.
 * executeBindings attaches both listeners only on the pass marked by bit 0x2, which the
 * constructor sets.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.images.SeriesCategoriesPresenter;
import callback.ClickListener;
import callback.ClickListener.ClickCallback;

public class CategoriesScreenBinding2 extends ImageListBinding implements ClickCallback {

    /**
     * Maps layout ids to bindings slots; slot 0 is the root and slots 1 and 2 are the panels,
     * which have no entry here, so 6 slots in total.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.linearLayout, 3);
        VIEW_IDS.put(R.id.back, 4);
        VIEW_IDS.put(R.id.categories_recycler, 5);
    }

    public long mDirtyFlags = -1;

    /**
     * The panel in slot 1; its listener id is 1, which calls onBackClick. The back image view in
     * slot 4 goes to the base class and gets no listener in this class.
     */
    public final android.widget.LinearLayout mLeftPanel;
    /**
     * The panel in slot 2; its listener id is 2, which calls onMoreOptionsClick.
     */
    public final android.widget.LinearLayout mRightPanel;

    public CategoriesScreenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private CategoriesScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mLeftPanel = (android.widget.LinearLayout) bindings[1];
        this.mLeftPanel.setTag(null);
        this.mRightPanel = (android.widget.LinearLayout) bindings[2];
        this.mRightPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listener ids must match the onClick cases: 1 for mLeftPanel and 2 for mRightPanel, as
        // attached in executeBindings.
        mOnClickListener1 = new ClickListener(this, 1);
        mOnClickListener2 = new ClickListener(this, 2);
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            this.viewModel = (SeriesCategoriesPresenter) viewModel;
            // Bit 0x1 is never tested by executeBindings, so setting the presenter leaves the
            // views as they are; clicks pick up the new value anyway.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            viewModelSet = false;
        }
        return viewModelSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public final View.OnClickListener mOnClickListener2;
    public final View.OnClickListener mOnClickListener1;

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // A click with no presenter set falls through the null check and is dropped.
        switch (callbackId) {
            case 1: {
                SeriesCategoriesPresenter ViewModel = this.viewModel;
                boolean ViewModelJavaLangObjectNull = false;
                if ((ViewModel) != (null)) {
                    ViewModelJavaLangObjectNull = true;
                }
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                SeriesCategoriesPresenter ViewModel = this.viewModel;
                boolean ViewModelJavaLangObjectNull = false;
                if ((ViewModel) != (null)) {
                    ViewModelJavaLangObjectNull = true;
                }
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.onMoreOptionsClick(callbackArg_0);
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
            mDirtyFlags = 0;
        }
        // Only the first pass carries 0x2, so each panel receives its listener once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mLeftPanel.setOnClickListener(mOnClickListener1);
            this.mRightPanel.setOnClickListener(mOnClickListener2);
        }
    }
}
