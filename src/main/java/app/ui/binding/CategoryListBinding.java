/*
 * Wires the series category list to a SeriesCategoriesPresenter through two click targets: the
 * inherited imageView in slot 1 and the icon in slot 2. The constructor numbers its two
 * ClickListener instances 1 and 2, and the first executeBindings pass attaches them. onClick sends
 * 1 to onBackClick and 2 to onMoreOptionsClick on whatever presenter viewModel holds at click
 * time. setVariable only stores the presenter, marks bit 0x1 and requests a rebind.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model.images.SeriesCategoriesPresenter;
import callback.ClickListener;

public class CategoryListBinding extends ImageListBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Only slots 3 and 4 are listed here; the constructor also reads slot 1 as the image view,
        // slot 2 as the icon and slot 0 as the ConstraintLayout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linearLayout, 3);
        VIEW_IDS.put(R.id.categories_recycler, 4);
    }

    /**
     * The icon receives secondClickListener in executeBindings, so a click on it reaches
     * onMoreOptionsClick.
     */
    public final AppCompatImageView icon;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public long mDirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, VIEW_IDS));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4],
                (LinearLayout) bindings[3]);
        imageView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        icon = (AppCompatImageView) bindings[2];
        icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Listeners are attached only when bit 0x2 is set, which the constructor does once. A
        // presenter change sets only 0x1: flags 0x1 give 0x1 & 0x2 = 0, and the listeners already
        // attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            imageView.setOnClickListener(firstClickListener);
            icon.setOnClickListener(secondClickListener);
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
            // A value of the wrong type fails the cast with ClassCastException; null is stored and
            // silences both click handlers.
            viewModel = (SeriesCategoriesPresenter) variable;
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
        // Each case copies viewModel into a local before the null check, so the check and the call
        // use the same reference; other sourceId values do nothing.
        switch (sourceId) {
            case 1: {
                //command SeriesCategoriesPresenter.onBackClick
                SeriesCategoriesPresenter ViewModel = viewModel;
                boolean SeriesCategoriesPresenterHandler = (ViewModel != null);
                if (SeriesCategoriesPresenterHandler) {
                    ViewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                //command SeriesCategoriesPresenter.onMoreOptionsClick
                SeriesCategoriesPresenter ViewModel = viewModel;
                boolean SeriesCategoriesPresenterHandler = (ViewModel != null);
                if (SeriesCategoriesPresenterHandler) {
                    ViewModel.onMoreOptionsClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
