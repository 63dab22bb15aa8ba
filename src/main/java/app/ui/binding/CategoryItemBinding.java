/*
 * Binds a category screen to a MovieCategoriesPresenter through two image views used as buttons.
 * Each view gets a ClickListener whose source id (1 or 2) selects a branch in onClick, which calls
 * onBackClick or onMoreClick on the presenter held at tap time. The constructor sets bit 0x2 so
 * the first executeBindings attaches both listeners. setVariable later adds only bit 0x1, which
 * executeBindings ignores.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.gallery.MovieCategoriesPresenter;
import callback.ClickListener;

public class CategoryItemBinding extends ThumbnailListBinding implements ClickListener.ClickCallback {

    /**
     * Slots 3 and 4 go to the superclass; slots 1 and 2, absent here, are the image views read
     * directly in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.categories_recycler, 4);
    }

    public final AppCompatImageView imageView3;

    public final View.OnClickListener onClickListener;
    public final View.OnClickListener onBackClickListener;
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 covers slots 0 through 4, slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sViewsWithIds));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        // imageView belongs to ThumbnailListBinding and was just handed slot 1 through the super
        // call.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView3 = (AppCompatImageView) bindings[2];
        this.imageView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onClickListener = new ClickListener(this, 1);
        // Listener id 1 (onClickListener) leads to onBackClick and id 2 (onBackClickListener) to
        // onMoreClick, whatever the field names suggest.
        onBackClickListener = new ClickListener(this, 2);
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
            // The presenter is kept only for onClick, which reads it at each tap.
            this.viewModel = (MovieCategoriesPresenter) variable;
            synchronized(this) {
                // Bit 0x1 is outside the 0x2 mask, so this rebind leaves the listeners as they
                // are.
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
                MovieCategoriesPresenter viewModel = this.viewModel;



                // With no presenter set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MovieCategoriesPresenter viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Taps on imageView3 arrive here through the id-2 listener.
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
            // Zeroing under the same lock that setVariable uses means no flag set concurrently is
            // lost.
            mDirtyFlags = 0;
        }
        // True only on the first pass after construction, so each listener is set once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(onClickListener);
            // imageView3 gets the id-2 listener, so its taps call onMoreClick.
            this.imageView3.setOnClickListener(onBackClickListener);
        }
    }
}
