/*
 * Binds a search layout to a SeriesStreamsViewModel. The view model's title ObservableField fills
 * a text view, and two image views forward clicks to onFavouritesClick and onAllClick. Setting the
 * view model or changing the title sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes those bits under the lock, re-registers the title under local id 0 and rewrites the text,
 * while the listeners are attached only on the first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.series.SeriesStreamsViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class StreamsSearchBinding extends SearchLayoutBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are views looked up by id; slots 0 to 3 are read directly in the private
        // constructor.
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.search_for, 5);
        sViewsWithIds.put(R.id.streams_recycler, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public StreamsSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sViewsWithIds));
    }

    private StreamsSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration id 0 used for the title.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.primaryImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView3.setTag(null);
        this.secondaryImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // 0x4 is the initial-pass bit. It falls inside mask 0x7, so the first pass also reads
            // the title, and it alone attaches the two listeners.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (SeriesStreamsViewModel) variable;
            synchronized (this) {
                // 0x2 marks the view model as replaced, and mask 0x7 includes it, so the title is
                // re-read and re-registered on the new object.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField object, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, counts; it sets
        // 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets changes that arrive during the
            // update set new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        app.series.SeriesStreamsViewModel viewModel = mViewModel;


        // 0x7 covers every bit, so any pending change re-reads the title. With a null view model
        // the field is null, registration 0 is cleared and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    androidx.databinding.ObservableField viewModelTitleField = ((viewModel) != null) ? viewModel.title : null;


                    updateRegistration(0, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = (java.lang.String) viewModelTitleField.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryImage.setOnClickListener(mCallback1);
            this.secondaryImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
    }

    @Override
    public final void onClick(int __sourceId, android.view.View callbackArg_0) {
        // Case 1 is the id given to mCallback1 on primaryImage, and case 2 the id of mCallback2 on
        // secondaryImage. The view model is read at click time, and a null one drops the click.
        switch(__sourceId) {
            case 1: {
                app.series.SeriesStreamsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFavouritesClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
