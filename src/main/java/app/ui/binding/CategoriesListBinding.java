/*
 * Binds the movie categories list layout, where two image views send their clicks to the
 * MovieCategoriesPresenter stored in viewModel. The two ClickListener objects are built with this
 * class as callback and with ids 1 and 2, which match the cases in onClick. onClick reads
 * viewModel when the click happens, so a presenter set later through setVariable takes effect
 * without re-attaching the listeners. executeBindings attaches the listeners only when bit 0x2 is
 * set, which the constructor alone does.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.gallery.MovieCategoriesPresenter;
import callback.ClickListener;
import callback.ClickListener.ClickCallback;

public class CategoriesListBinding extends ThumbnailListBinding implements ClickCallback {

    /**
     * Holds only the views that have ids; slots 1 and 2 (imageView and mImageView) and slot 0 (the
     * root) are read by position, so the bindings array needs 5 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.linearLayout, 3);
        VIEW_IDS.put(R.id.categories_recycler, 4);
    }

    public long mDirtyFlags = -1;

    /**
     * The image view in slot 2, kept here instead of in ThumbnailListBinding; executeBindings
     * gives it listener id 2, which calls onMoreClick.
     */
    public final androidx.appcompat.widget.AppCompatImageView mImageView;

    public CategoriesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, VIEW_IDS));
    }

    private CategoriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before the first binding pass attaches them; id 1 belongs to
        // imageView (back) and id 2 to mImageView (more).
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
            this.viewModel = (MovieCategoriesPresenter) viewModel;
            synchronized(this) {
                // Bit 0x1 marks the new presenter, but executeBindings tests only 0x2, so the pass
                // that follows changes no views; the listeners already see the new presenter.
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
        // Each case checks the presenter for null first, so a click that arrives before
        // setVariable does nothing.
        switch (callbackId) {
            case 1: {
                MovieCategoriesPresenter ViewModel = this.viewModel;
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
                MovieCategoriesPresenter ViewModel = this.viewModel;
                boolean ViewModelJavaLangObjectNull = false;
                if ((ViewModel) != (null)) {
                    ViewModelJavaLangObjectNull = true;
                }
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.onMoreClick(callbackArg_0);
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
        // Only the constructor's 0x2 passes this test; a later pass that carries only 0x1 from
        // setVariable skips it, so the listeners are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mOnClickListener1);
            this.mImageView.setOnClickListener(mOnClickListener2);
        }
    }
}
