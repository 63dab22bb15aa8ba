/*
 * Shows a LiveCategoryItemViewModel's name and count in two text views and forwards card taps to
 * the view model's onClick. The two ObservableFields are registered as local fields 0 (count) and
 * 1 (name). When either fires, onFieldChange sets its dirty bit and executeBindings refreshes only
 * the text views whose masks match. setViewModel sets bit 0x4, which refreshes both texts. Bit
 * 0x8, set only by the constructor, attaches the click listener on the first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.live.categories.LiveCategoryItemViewModel;
import callback.ClickListener;

public class ItemStatusBinding extends ImageCardBindingBase implements ClickListener.ClickCallback {

    /**
     * Slots 4 and 5 are the two images passed to the superclass; slots 1 to 3 are read directly as
     * the card and the two text views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }

    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public final View.OnClickListener onClickListener;
    // bit 0: count, bit 1: name, bit 2: view model, bit 3: click listener
    public long mDirtyFlags = -1L;

    public ItemStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 covers slots 0 through 5, with slot 0 the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private ItemStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (CardView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[3];
        this.valueView.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        onClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 0x8 is inside both text masks 0xd and 0xe, so the first pass fills both texts
            // and also attaches the listener.
            mDirtyFlags = 0x8L;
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
            setViewModel((LiveCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveCategoryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes name and count; 0x4 &
            // 0x8 is 0, so the listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for count, 1 for name; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField ViewModelCount, int fieldId) {
        // fieldId 0 is what ObservableField sends when its value is set; only then is the count
        // bit raised and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveCategoryItemViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a field change during this pass sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        app.live.categories.LiveCategoryItemViewModel viewModel = this.viewModel;
        java.lang.String texViewModelName = null;
        java.lang.String viewModelCountString;

        // 0xf covers all four bits; with none set, no text is computed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the count, view-model and listener bits; flags 0x1 (count only) pass here but
            // fail 0xe, so the title is left as is.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField viewModelCount;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                } else {
                    viewModelCount = null;
                }
                // Registering on every pass moves the observer from the previous count field to
                // the current one; a null field drops it. The field must hold an Integer; a count
                // of 12 becomes "12".
                updateRegistration(0, viewModelCount);
                // read Integer.toString(viewModel.count), 0 when absent
                viewModelCountString = Integer.toString(ViewDataBinding.safeUnbox(
                        viewModelCount != null ? (Integer) viewModelCount.get() : null));
            } else {
                // Count text is not recomputed; it is also not written, because the 0xd test below
                // fails the same way.
                viewModelCountString = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                // Name uses local field 1, so its changes come back through onFieldChange case 1.
                updateRegistration(1, viewModelName);

                // A null field leaves the title text null.
                if (viewModelName != null) {
                    texViewModelName = (String) viewModelName.get();
                }
            }
        } else {
            viewModelCountString = null;
        }
        // Texts are written only after both reads, each under the mask it was computed with.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.titleView, texViewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.valueView, viewModelCountString);
        }
        // Only the constructor sets 0x8, so the card's listener is set once per binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.card.setOnClickListener(onClickListener);
        }
    }
}
