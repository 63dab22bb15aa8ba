/*
 * Connects the categories screen to a MovieCategoriesPresenter through click handling only. The
 * two LinearLayout rows in slots 1 and 2 get ClickListener instances numbered 1 and 2 on the first
 * executeBindings pass. onClick then routes row one to onBackClick and row two to onMoreClick.
 * setVariable stores the presenter in the inherited viewModel field and requests a rebind; the
 * listeners read that field at click time, so swapping presenters needs no rebinding.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model.gallery.MovieCategoriesPresenter;
import callback.ClickListener;

public class CategoriesScreenBinding extends ThumbnailListBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 3 to 5 are passed to ThumbnailListBinding; the constructor also reads slots 1 and
        // 2 as the clickable rows kept here and slot 0 as the ConstraintLayout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linearLayout, 3);
        VIEW_IDS.put(R.id.back, 4);
        VIEW_IDS.put(R.id.categories_recycler, 5);
    }

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public long mDirtyFlags = -1L;

    public CategoriesScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private CategoriesScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[5],
                (LinearLayout) bindings[3]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        firstRow = (LinearLayout) bindings[1];
        firstRow.setTag(null);
        secondRow = (LinearLayout) bindings[2];
        secondRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 select the onClick case: 1 for firstRow, 2 for secondRow.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 2L; // all bindings dirty
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by the constructor, so the rows get their listeners on the first
        // pass, and a 0x1 bit from setVariable alone skips this block. Example: flags 0x3 on the
        // first pass give 0x3 & 0x2 = 0x2, so both listeners attach.
        if ((dirtyFlags & 0x2L) != 0) {

            firstRow.setOnClickListener(firstClickListener);
            secondRow.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException; null is stored and makes later
            // clicks do nothing.
            viewModel = (MovieCategoriesPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from the listener on firstRow and 2 from the one on secondRow. Other
        // values are ignored, and both cases skip the call while viewModel is null.
        switch (sourceId) {
            case 1: {
                //command MovieCategoriesPresenter.onBackClick
                MovieCategoriesPresenter ViewModel = viewModel;
                boolean MovieCategoriesPresenterHandler = (ViewModel != null);
                if (MovieCategoriesPresenterHandler) {
                    ViewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                //command MovieCategoriesPresenter.onMoreClick
                MovieCategoriesPresenter ViewModel = viewModel;
                boolean MovieCategoriesPresenterHandler = (ViewModel != null);
                if (MovieCategoriesPresenterHandler) {
                    ViewModel.onMoreClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
