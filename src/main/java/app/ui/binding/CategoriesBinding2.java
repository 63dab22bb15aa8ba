/*
 * Binds a list screen whose two clickable rows forward taps to a LiveCategoriesPresenter. The
 * constructor maps the inflated layout into a seven-slot array. It hands the back button,
 * recycler, header layout and title to ListScreenBinding, keeps the two rows itself and schedules
 * a first pass. That pass, executeBindings, attaches two ClickListener objects whose ids route
 * back into onClick, which reads the current presenter only when a tap arrives. Dirty bits in
 * mDirtyFlags, read and written under the instance lock, decide what executeBindings redoes.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import app.live.categories.LiveCategoriesPresenter;
import callback.ClickListener;

public class CategoriesBinding2 extends ListScreenBinding implements ClickListener.ClickCallback  {

    /**
     * Fills slots 3 to 6 of the array that mapBindings builds; slots 0 to 2 are not listed, and
     * the constructor takes them as the root layout and the two clickable rows.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.live_title, 5);
        sViewsWithIds.put(R.id.categories_recycler, 6);
    }

    /**
     * Bit 0x1 marks a newly set presenter and bit 0x2 the first bind; executeBindings acts only on
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public CategoriesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private CategoriesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the -1 start value with just the first-bind bit, so the first executeBindings
        // attaches the listeners exactly once.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * Accepts only variable id 1. The presenter is stored and bit 0x1 is set, but executeBindings
     * tests only 0x2, so the requested rebind changes no view; the click handlers pick up the new
     * presenter when they fire.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (LiveCategoriesPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while this pass runs survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constructor sets 0x2, so each binding attaches its listeners once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Id 1 comes from mboundView1 (refresh) and id 2 from mboundView2 (more); while no
        // presenter is set, a tap does nothing.
        switch(callbackId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                LiveCategoriesPresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                LiveCategoriesPresenter viewModel = mViewModel;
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
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
