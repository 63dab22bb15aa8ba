/*
 * Shows an item view model's observable title in a season row and sends clicks on the whole row to
 * that view model. setViewModel adds bit 2 and title-field changes add bit 1 under the lock, while
 * the constructor leaves only bit 4. executeBindings takes and clears the flags, re-reads the
 * title on any of the three bits, and attaches the click listener only for bit 4.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.model.season.ItemViewModel;
import callback.ClickListener;

public class SeasonItemBinding2 extends CardBindingBase implements ClickListener.ClickCallback {
    // Binding index of every view that has an id but no binding expression
    public static final SparseIntArray viewsWithIds;
    public final View.OnClickListener callback1;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleView;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        sparseintarray.put(R.id.season_item, 2);
    }

    public SeasonItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 3, viewsWithIds));
    }

    /**
     * Slot 0 is the root layout, which receives the click listener, slot 1 the title, and slot 2
     * the card, which has an id but no expression and goes to the superclass.
     */
    private SeasonItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (CardView) objects[2]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag((Object) null);
        titleView = (AppCompatTextView) objects[1];
        titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        callback1 = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean hasTitle = false;
        ItemViewModel itemViewModel = viewModel;
        ObservableField titleProperty = null;
        String title = null;
        // bits 0 (title changed) | 1 (view model changed) | 2 (full rebind)
        long titleMask = 7L & flags;
        // A title change alone gives flags 1 and 1 & 7 = 1: the title is re-read and re-set, but
        // bit 4 is clear so the listener is left as is.
        if (titleMask != 0L) {
            if (itemViewModel != null) {
                titleProperty = itemViewModel.title;
            }
            // Slot 0 matches the slot onFieldChange checks; with no view model the slot is updated
            // with null and the text is then set to null.
            updateRegistration(0, titleProperty);
            if (titleProperty != null) {
                hasTitle = true;
            }
            if (hasTitle) {
                title = (String) titleProperty.get();
            }
        }
        boolean clickChanged = (flags & 4L) != 0L;
        // Bit 4 is set only by the constructor, and onClick looks up the view model per click, so
        // one attachment is enough.
        if (clickChanged) {
            rootLayout.setOnClickListener(callback1);
        }
        if(titleMask != 0L) {
            TextBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeTitle((ObservableField) obj, fieldId);
    }

    private boolean onChangeTitle(ObservableField field, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false without touching the
        // flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        boolean isExist = true;
        ItemViewModel itemViewModel = viewModel;
        // A click before a view model is set does nothing; the int id is ignored since there is
        // one callback.
        if(itemViewModel != null ? isExist : false) {
            itemViewModel.onItemClicked(view);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        if (1 == i) {
            setViewModel((ItemViewModel) obj);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setViewModel(ItemViewModel itemViewModel) {
        viewModel = itemViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        p();
    }
}
