/*
 * Binds a categories screen, with an image view, a RecyclerView and two clickable LinearLayouts,
 * to a MovieCategoriesPresenter. The constructor keeps slots 1 and 2 as mboundView1 and
 * mboundView2 and creates ClickListener instances with source ids 1 and 2. executeBindings
 * attaches these listeners on the first pass. onClick reads the presenter stored by setVariable at
 * click time and calls onBackClick for id 1 and onMoreClick for id 2.
 */
package app.ui.binding;

import ae.one.store.R;

import app.model.gallery.MovieCategoriesPresenter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

public class CategoriesBinding extends ThumbnailListBinding implements ClickListener.ClickCallback {

    /**
     * Only slots 3 to 5 have view ids. Slots 1 and 2 are the clickable layouts kept as fields, and
     * slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray viewIndexMap;

    // Bit flags of bindings that still need to be evaluated
    public long dirtyFlags = -1L;
    /**
     * Clicks on this layout reach onBackClick through mCallback17, which uses source id 1.
     */
    public final LinearLayout mboundView1;
    /**
     * Clicks on this layout reach onMoreClick through mCallback18, which uses source id 2.
     */
    public final LinearLayout mboundView2;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.linearLayout, 3);
        viewIndexMap.put(R.id.back, 4);
        viewIndexMap.put(R.id.categories_recycler, 5);
    }

    public CategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, viewIndexMap));
    }

    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[5], (LinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback17 = new ClickListener(this, 1);
        this.mCallback18 = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 2 schedules the first pass that attaches both listeners; setVariable adds bit 1.
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Stored in the superclass field that onClick reads; null makes both clicks no-ops.
            this.viewModel = (MovieCategoriesPresenter) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached once and read viewModel at click time, so a new presenter (bit 1
        // alone) needs no view update here.
        if ((j & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback17);
            this.mboundView2.setOnClickListener(this.mCallback18);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
     * With a null presenter either click does nothing, and ids other than 1 and 2 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                MovieCategoriesPresenter presenter1 = this.viewModel;
                if (presenter1 != null) {
                    presenter1.onBackClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                MovieCategoriesPresenter presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onMoreClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
