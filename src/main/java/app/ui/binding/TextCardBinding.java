/*
 * Shows an ItemViewModel's title in a card and forwards taps on the card to the model.
 * setViewModel stores the model and requests a rebind. executeBindings reads the title
 * ObservableField and registers it in slot 0, so its changes come back through onFieldChange. It
 * then writes the text and, on the first pass, attaches the click listener.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.model.season.ItemViewModel;

public class TextCardBinding extends CardBindingBase implements ClickListener.ClickCallback {

    public final AppCompatTextView titleText;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 1 title value changed, 2 model replaced, 4 initial bind.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((ItemViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ItemViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onCardClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel viewModel = this.viewModel;
        String titleTextType = null;
        // 7 covers all three bits, so the title is re-read on the first pass, after a new model,
        // and after a title change; only bit 4 also attaches the listener.
        long dirtyFlag = dirtyFlags & 7L;
        if (dirtyFlag != 0L) {
            androidx.databinding.ObservableField itemTitle;
            if (viewModel != null) {
                itemTitle = viewModel.title;
            } else {
                itemTitle = null;
            }
            // Slot 0 follows the current ObservableField. With a null model it is unregistered,
            // and the title text is set to null.
            this.updateRegistration(0, itemTitle);
            if (itemTitle != null) {
                titleTextType = (String) itemTitle.get();
            }
        }
         if (dirtyFlag != 0L) {
            TextBindingAdapter.setText(this.titleText, titleTextType);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Only the constructor sets bit 4, so the listener is attached once. onClick reads
            // viewModel on each tap, so later models are still reached.
            this.card.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result;
        // Case 0 with a fieldId other than 0 has no break, so it falls into default and returns
        // false.
        switch(localFieldId) {
            case 0:
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        result = true;
                    }
                    break;
                }
            default:
                result = false;
        }

        return result;
    }

    public TextCardBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed; the constructor reads positions 0 to 2, which hold the
        // RelativeLayout, the card and the title text.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, (SparseIntArray)null));
    }

    private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot used for the title.
        super(bindingComponent, root, 1, (CardView)bindings[1]);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.titleText = (AppCompatTextView)bindings[2];
        this.titleText.setTag((Object)null);
        this.card.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        synchronized(this) {
            // Bit 4 alone still meets mask 7, so the first pass both writes the title and attaches
            // the listener.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
