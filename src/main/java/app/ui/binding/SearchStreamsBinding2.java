/*
 * Binds a SeriesStreamsViewModel to a search layout: its title field fills one text view, and
 * primaryImage and secondaryImage forward taps, with the tapped view, to its primary and secondary
 * handlers. mDirtyFlags, guarded by synchronized(this), uses 0x1 for a changed title, 0x2 for a
 * new view model and 0x4 for the first pass. setVariable sets its bit and requests a rebind, and
 * onFieldChange sets a bit and returns true. executeBindings snapshots and clears the bits,
 * rewrites the title, and attaches listeners on the first pass only.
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
import app.series.SeriesStreamsViewModel;

public class SearchStreamsBinding2 extends SearchLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Maps three layout ids to slots 4 to 6, cast in the private constructor to the LinearLayout,
     * search field and RecyclerView.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

// views

    public final AppCompatTextView mboundView2;

    /**
     * Created with source id 2 for mCallback2 and 1 for mCallback1, and attached only on a pass
     * carrying 0x4.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

// runtime
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.streams_recycler, 6);
        VIEW_INDEXES.put(R.id.linearLayout, 4);
        VIEW_INDEXES.put(R.id.search_for, 5);
    }

    public SearchStreamsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 7, VIEW_INDEXES));
    }

    private SearchStreamsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the title registered under id 0; 7 slots in the array cover
        // indexes 0 to 6.
        super(bindingComponent, view, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[3]
                , (AppCompatEditText) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.primaryImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.secondaryImage.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only 0x4 is set, and it also lies in the 0x7 text mask, so the first pass wires both
            // listeners and writes the title, null until a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted and it must be a SeriesStreamsViewModel or the cast throws; bit
        // 0x2 makes the next pass reread title and move the registration to the new view model.
        if (1 == variableId) {
            this.mViewModel = (SeriesStreamsViewModel) variable;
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
            // Taking and clearing in one locked step keeps changes made mid-pass as fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SeriesStreamsViewModel viewModel = mViewModel;
        java.lang.String valueViewModelTitle = null;

        // 0x7 covers every bit; e.g. flags of 0x1 after a title change pass here but fail the 0x4
        // test below, so the listeners stay as they are and only the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField viewModelTitle = null;

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Registers title under local id 0 so its changes come back through onFieldChange;
            // with no view model null is passed and the earlier registration is dropped.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                valueViewModelTitle = (String) viewModelTitle.get();
            }
        }
        // Runs only on a pass carrying 0x4, which is set only during construction; onClick reads
        // mViewModel at tap time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryImage.setOnClickListener(mCallback1);
            this.secondaryImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, valueViewModelTitle);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        final SeriesStreamsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the tap is ignored; id 1 comes from primaryImage and calls
        // onPrimaryClick, id 2 from secondaryImage and calls onSecondaryClick, and other ids do
        // nothing.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    viewModel.onPrimaryClick(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.onSecondaryClick(callbackArg_0);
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
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets 0x1 and returns true only for fieldId 0; other field ids leave the flags alone and
     * return false.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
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
