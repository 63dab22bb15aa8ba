/*
 * Drives a stream list screen from a MovieStreamsViewModel: the model's categoryLabel observable
 * fills the header text, clicks on mIconView go to onSearchClick and clicks on mCloseView go to
 * onFilterClick. Construction, a new model and a label change each set one dirty bit.
 * executeBindings clears the bits under the lock, re-registers the label observable in local field
 * slot 0 and rewrites only what those bits cover.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StreamsListBinding extends StreamsBaseBinding implements callback.ClickListener.ClickCallback  {

    /**
     * Gives id entries for slots 4 to 6 only; slots 0 to 3 are read without one, and slot 2
     * becomes mboundView2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ae.one.store.R.id.linearLayout, 4);
        sViewsWithIds.put(ae.one.store.R.id.search_for, 5);
        sViewsWithIds.put(ae.one.store.R.id.streams_recycler, 6);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public StreamsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }
    private StreamsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot used for categoryLabel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mIconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mCloseView.setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        synchronized(this) {
                // Starting with just the setup bit 0x4 means the first pass attaches both
                // listeners and, because 0x4 lies inside the 0x7 mask, also reads the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing in one locked step keeps bits set by other threads during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryLabelGet = null;
        androidx.databinding.ObservableField viewModelCategoryLabel = null;
        app.movies.stream.MovieStreamsViewModel viewModel = mViewModel;

        // For example, a label change sets 0x1: 0x1 & 0x7 is nonzero, so the label is read and
        // written, while 0x1 & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryLabel
                        viewModelCategoryLabel = viewModel.categoryLabel;
                    }
                    // The registration follows the current model's observable; when the model or
                    // its categoryLabel is null, null is registered and the header is set to null.
                    updateRegistration(0, viewModelCategoryLabel);

                    if (viewModelCategoryLabel != null) {
                        // read the value of viewModel.categoryLabel
                        viewModelCategoryLabelGet = (java.lang.String) viewModelCategoryLabel.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Source 1 (mCallback1) leads to onSearchClick and source 2 (mCallback2) leads to
            // onFilterClick in onClick.
            this.mIconView.setOnClickListener(mCallback1);
            this.mCloseView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView2, viewModelCategoryLabelGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryLabel((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelCategoryLabel(androidx.databinding.ObservableField ViewModelCategoryLabel, int fieldId) {
        // A fieldId other than 0 is not a whole-value change and leaves the flags untouched.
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
                this.mViewModel = (app.movies.stream.MovieStreamsViewModel) variable;
                synchronized(this) {
                    // Flag 1 alone also falls inside 0x7, so a new model has its label re-read and
                    // its observable registered in slot 0.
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
                app.movies.stream.MovieStreamsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Each case reads mViewModel at click time and skips the call when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                app.movies.stream.MovieStreamsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFilterClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the setup bit before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
