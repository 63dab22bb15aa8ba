/*
 * Binds a MovieStreamsViewModel to a search layout: its categoryLabel field fills one text view,
 * and two image views forward taps, with the tapped view, to its search and filter handlers.
 * mDirtyFlags, guarded by synchronized(this), uses 0x1 for a changed categoryLabel, 0x2 for a new
 * view model and 0x4 for the first pass. setVariable sets its bit and requests a rebind, and
 * onFieldChange sets a bit and returns true. executeBindings snapshots and clears the bits,
 * rewrites the label, and attaches the listeners on the first pass only.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.movies.stream.MovieStreamsViewModel;

public class SearchStreamsAltBinding extends StreamsBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps three layout ids to slots 4 to 6, cast in the private constructor to the LinearLayout,
     * search field and RecyclerView.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

// views

    public final AppCompatTextView mboundView2;

    /**
     * Created with source id 2 for mCallback1 and 1 for mCallback0, and attached only on a pass
     * carrying 0x4.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback0;

// runtime
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.streams_recycler, 6);
        VIEW_INDEXES.put(R.id.linearLayout, 4);
        VIEW_INDEXES.put(R.id.search_for, 5);
    }

    public SearchStreamsAltBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 7, VIEW_INDEXES));
    }

    private SearchStreamsAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, categoryLabel, registered under id 0.
        super(bindingComponent, view, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[3]
                , (AppCompatEditText) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.mIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mCloseView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        mCallback0 = new ClickListener(this, 1);
        synchronized (this) {
            // Only 0x4 is set, and it also lies in the 0x7 text mask, so the first pass both wires
            // the listeners and writes the label, null until a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted and it must be a MovieStreamsViewModel or the cast throws; bit 0x2
        // makes the next pass reread categoryLabel and move the registration to the new view
        // model.
        if (1 == variableId) {
            this.mViewModel = (MovieStreamsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing in one locked step leaves any change made mid-pass as a fresh
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MovieStreamsViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryLabel = null;

        // 0x7 covers every bit, so any change rereads the label; e.g. flags of 0x1 after a label
        // change pass here but fail the 0x4 test below, so only the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField valueViewModelCategoryLabel = null;

            if (viewModel != null) {
                // read viewModel.categoryLabel
                valueViewModelCategoryLabel = viewModel.categoryLabel;
            }
            // Registers categoryLabel under local id 0; with no view model null is passed and the
            // earlier registration is dropped.
            updateRegistration(0, valueViewModelCategoryLabel);
            if (valueViewModelCategoryLabel != null) {
                viewModelCategoryLabel = (String) valueViewModelCategoryLabel.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mIconView.setOnClickListener(mCallback0);
            this.mCloseView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read, so a missing view model or label still reaches
            // TextBindingAdapter.setText as null.
            TextBindingAdapter.setText(this.mboundView2, viewModelCategoryLabel);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final MovieStreamsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the tap is ignored; id 1 comes from mIconView and calls
        // onSearchClick, id 2 from mCloseView and calls onFilterClick, and other ids do nothing.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    viewModel.onSearchClick(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.onFilterClick(callbackArg_0);
                    break;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered here; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCategoryLabel((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets 0x1 and returns true only for fieldId 0; other field ids leave the flags alone and
     * return false.
     */
    private boolean onChangeViewModelCategoryLabel(ObservableField<String> viewModelCategoryLabel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial 0x4 until the first pass.
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

}
