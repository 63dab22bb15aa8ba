/*
 * Ties a stream search screen to a SeriesStreamsViewModel: the model's title observable fills a
 * text view, and two layout rows forward clicks to its favourites and all handlers. Construction,
 * a new model and a title change each set their own bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-registers the title observable and rewrites only the views
 * whose bits are set. Title changes come back in through onFieldChange on local field slot 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchStreamsBinding extends SearchLayoutBinding implements callback.ClickListener.ClickCallback  {

    /**
     * Maps view ids to the bindings slots read in the private constructor; slots 1 to 3 have no id
     * entry and become mboundView1 to mboundView3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ae.one.store.R.id.linearLayout, 4);
        sViewsWithIds.put(ae.one.store.R.id.back, 5);
        sViewsWithIds.put(ae.one.store.R.id.search_for, 6);
        sViewsWithIds.put(ae.one.store.R.id.search, 7);
        sViewsWithIds.put(ae.one.store.R.id.streams_recycler, 8);
    }
    // views
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final android.widget.LinearLayout mboundView3;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback4;

    public SearchStreamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 9, sViewsWithIds));
    }
    private SearchStreamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by updateRegistration(0, ...)
        // for the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // listeners
        mCallback5 = new callback.ClickListener(this, 1);
        mCallback4 = new callback.ClickListener(this, 2);
        synchronized(this) {
                // Flag 2 alone gates attaching the listeners, so they are set on the first pass
                // after construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField viewModelTitle = null;
        app.series.SeriesStreamsViewModel viewModel = mViewModel;

        // 0x7 covers title (0x1), view model (0x2) and setup (0x4); for example, a new view model
        // sets 0x2, 0x2 & 0x7 is nonzero, and the title observable is read again from that model.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registers this binding on the current title observable under slot 0 so later
                    // changes reach onFieldChange; when the model or its title is null, null is
                    // passed and the text is set to null below.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read the value of viewModel.title
                        viewModelTitleGet = (java.lang.String) viewModelTitle.get();
                    }
        }
        // mboundView1 gets source 1 (onFavouritesClick) and mboundView3 gets source 2
        // (onAllClick).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        // Only field id 0, a change of the whole value, marks the title dirty; returning true
        // reports that a rebind is needed, and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 1 is the view model
            if (1 == variableId) {
                this.mViewModel = (app.series.SeriesStreamsViewModel) variable;
                synchronized(this) {
                    // Flag 1 makes the next pass read the title from the new model and move the
                    // slot 0 registration to its observable.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                app.series.SeriesStreamsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFavouritesClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                app.series.SeriesStreamsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAllClick(callbackArg_0);
                }
                break;
            }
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
