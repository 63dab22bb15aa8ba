/*
 * Keeps a card's two text views and its click handling in step with a CardItemViewModel.
 * setViewModel sets bits in dirtyFlags, and so do changes to the model's observable count and
 * title. requestRebind then schedules a pass, and executeBindings clears the bits and redraws only
 * the views those bits touch. Bit 0x1 is count, 0x2 title, 0x4 the model and 0x8 the click
 * listener, matching the flag mapping at the end. A click on the card reaches onClick and is
 * passed to the model when one is set.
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
import callback.ClickListener;
import app.model.gallery.CardItemViewModel;

public class CardItemBindingImpl extends CardLayoutBinding implements ClickListener.ClickCallback {
    /**
     * Maps two image view ids to slots 4 and 5 of the bindings array. The constructor casts those
     * slots by the same numbers, so an id and its index must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }

    public final AppCompatTextView titleView;
    public final AppCompatTextView countView;
    public final View.OnClickListener clickListener;

    /**
     * Pending-update bits. The constructor replaces this starting value with 0x8 before the first
     * rebind, and every read or write of it in this class happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public CardItemBindingImpl(androidx.databinding.DataBindingComponent data, View v) {
        this(data, v, ViewDataBinding.l(data, v, 6, sViewsWithIds));
    }

    private CardItemBindingImpl(androidx.databinding.DataBindingComponent data, View v, Object[] bindings) {
        // The 2 is the number of observed field slots: slot 0 for count and slot 1 for title, the
        // same numbers used with updateRegistration and in onFieldChange.
        super(data, v, 2, (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (CardView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.countView = (AppCompatTextView) bindings[3];
        this.countView.setTag(null);
        this.card.setTag(null);

        v.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only the listener bit is set, but 0x8 lies inside both masks 0xd and 0xe, so the
            // first executeBindings also fills count and title.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the update sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItemViewModel cardViewModel = viewModel;
        androidx.databinding.ObservableField viewModelCount = null;
        String countToString = null;
        androidx.databinding.ObservableField viewModelTitle = null;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines the count, model and listener bits. Example: after only a title change
            // the flags are 0x2, and 0x2 & 0xd is 0, so count is neither reread nor redrawn.
            if ((dirtyFlags & 0xdL) != 0) {

                if (cardViewModel != null) {
                    viewModelCount = cardViewModel.count;
                }
                // Registering slot 0 on the current model's field on each pass means that after a
                // model swap, change events come from the new model's count.
                updateRegistration(0, viewModelCount);

                // safeUnbox turns a null Integer into 0, so a missing model or an empty field
                // shows "0".
                countToString = Integer.toString(safeUnbox(viewModelCount != null ? (Integer) viewModelCount.get() : null));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (cardViewModel != null) {
                    viewModelTitle = cardViewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.countView, countToString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            setViewModel((CardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 1, the only id setVariable accepts,
        // has changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableField ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CardItemViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listeners
    flag mapping end*/
}
