/*
 * Binds a card row to a CardItemViewModel, showing its title and its count as text and forwarding
 * card clicks to the model's onClick. mDirtyFlags uses bit 1 for count, 2 for title, 4 for a
 * replaced model and 8 for the first bind. Observable callbacks and setViewModel set bits;
 * executeBindings clears them under the lock, re-reads only the flagged fields and applies them.
 * The card's click listener is attached once, on the first bind.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.model.gallery.CardItemViewModel;
import callback.ClickListener;

public class ShowItemBinding extends CardLayoutBinding implements ClickListener.ClickCallback {
    /**
     * Places the two image IDs at slots 4 and 5; slots 0 to 3 are the root, card, title and
     * subtitle.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView mTitleView;
    public final AppCompatTextView mSubtitleView;
    public final View.OnClickListener mCallback1;
    /**
     * Replaced by 8 in the constructor, the first-bind bit that passes masks 13, 14 and 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }

    public ShowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private ShowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for count and title under ids 0 and 1.
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (CardView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (AppCompatTextView) bindings[3];
        this.mSubtitleView.setTag(null);
        // card is inherited and was set from slot 1 by the superclass constructor.
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps changes flagged during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField observableField;
        // people stays null when there is no model or observable, and is still passed to r.
        Integer people = null;
        String subtitle = null;
        String title = null;
        CardItemViewModel handler = this.viewModel;
        // 13 = 8 + 4 + 1 and 14 = 8 + 4 + 2, so a new model or the first bind refreshes both
        // texts, while a count change refreshes only the subtitle.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                observableField = handler != null ? handler.count : null;
                w(0, observableField);
                if (observableField != null) {
                    people = (Integer) observableField.get();
                }
                // The int from r is rendered with Integer.toString, so the subtitle is always a
                // decimal string, never null.
                subtitle = Integer.toString(ViewDataBinding.r(people));
            }
            if ((dirtyFlags & 14) != 0) {
                observableField = handler != null ? handler.title : null;
                w(1, observableField);
                if (observableField != null) {
                    title = (String) observableField.get();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            TextBindingAdapter.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
        // Only the first bind attaches the card listener; onClick reads viewModel at click time,
        // so a later model still receives clicks.
        if ((dirtyFlags & 8) != 0) {
            this.card.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those passed to w in executeBindings: 0 for count, 1 for title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPeople((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPeople(ObservableField observable, int fieldId) {
        // Bit 1 passes only mask 13, so the next pass updates the subtitle alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField observable, int fieldId) {
        // Bit 2 passes only mask 14, so only the title view updates.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The click is dropped when no model is set.
        CardItemViewModel handler = this.viewModel;
        boolean handlerNull = handler != null;
        if (handlerNull) {
            handler.onClick(callbackArg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; the cast throws ClassCastException if the value is not a
        // CardItemViewModel.
        if (1 != variableId) {
            return false;
        }
        setViewModel((CardItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14 but not in 8, so both texts refresh and the listener
            // stays.
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        p();
    }
}
