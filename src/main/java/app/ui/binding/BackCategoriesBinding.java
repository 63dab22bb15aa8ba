/*
 * Binds a layout with a back row and a categories row to a SeriesCategoriesPresenter. Two
 * ClickListener objects route taps back into onClick with source ids 1 and 2, and onClick forwards
 * them to the presenter's onBackClick or onMoreOptionsClick. Listeners are attached once, on the
 * first executeBindings after construction (bit 0x2). A later setVariable only sets bit 0x1, which
 * needs no view work because onClick reads the presenter at tap time.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.images.SeriesCategoriesPresenter;
import callback.ClickListener;

public class BackCategoriesBinding extends ImageListBinding implements ClickListener.ClickCallback {

    /**
     * Values are slots in bindings: 3, 4 and 5 go to the superclass, while slots 1 and 2 are read
     * directly as backLayout and categoriesLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.categories_recycler, 5);
    }

    public final LinearLayout backLayout;
    public final LinearLayout categoriesLayout;

    public final View.OnClickListener onBackClickListener;
    public final View.OnClickListener onClickListener;
    public long mDirtyFlags = -1L;

    public BackCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 covers slots 0 through 5, with slot 0 read as the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private BackCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.categoriesLayout = (LinearLayout) bindings[2];
        this.categoriesLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onBackClickListener = new ClickListener(this, 1);
        // Both listeners exist before requestRebind below, so the pass it triggers can attach
        // them; ids 1 and 2 match the cases in onClick.
        onClickListener = new ClickListener(this, 2);
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Storing the presenter is enough for clicks, since onClick reads this field on every
            // tap.
            this.viewModel = (SeriesCategoriesPresenter) variable;
            synchronized(this) {
                // Bit 0x1 records the new presenter; executeBindings tests only 0x2, as no view
                // shows presenter data.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding that property id 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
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
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SeriesCategoriesPresenter viewModel = this.viewModel;



                // A tap before setVariable, or after it was called with null, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SeriesCategoriesPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from the listener on categoriesLayout.
                    viewModel.onMoreOptionsClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a setVariable arriving mid-pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial 0x2 bit triggers this, so the listeners are set once; a pass caused by
        // setVariable (flags 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // backLayout gets the id-1 listener, so a tap there reaches onBackClick.
            this.backLayout.setOnClickListener(onBackClickListener);
            this.categoriesLayout.setOnClickListener(onClickListener);
        }
    }
}
