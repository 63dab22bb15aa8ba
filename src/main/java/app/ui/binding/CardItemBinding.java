/*
 * Shows an item view model's observable title on a card and sends card clicks to that view model.
 * setViewModel and title-field changes only OR bits into dirtyFlags under the lock.
 * executeBindings takes and clears those bits, re-reads the title when any bit is set, and
 * attaches the click listener only on the constructor's first-pass bit.
 */
package app.ui.binding;

import ae.one.store.R;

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

public class CardItemBinding extends CardBindingBase implements ClickListener.ClickCallback {
    public final View.OnClickListener callback1;
    public long dirtyFlags;
    public final AppCompatTextView titleView;

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 3, null));
    }

    /**
     * Slot 0 of objects is the root RelativeLayout, slot 1 the card handed to the superclass and
     * slot 2 the title text view.
     */
    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (CardView) objects[1]);
        dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag((Object) null);
        titleView = (AppCompatTextView) objects[2];
        titleView.setTag((Object) null);
        card.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        callback1 = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean nullCheckField_0 = false;
        ItemViewModel viewModel = this.viewModel;
        ObservableField valueProvider = null;
        String title = null;
        // Mask 7 joins bits 1 (title changed), 2 (view model replaced) and 4 (first pass); for
        // example flags 2 gives 2 & 7 = 2, so the new view model's title is read.
        long flagLong = 7 & l;
        if (flagLong != 0L) {
            if (viewModel != null) {
                valueProvider = viewModel.title;
            }
            // Slot 0 is the number onFieldChange tests, so title changes arrive through it; with
            // no view model the slot is still updated, with null.
            updateRegistration(0, valueProvider);
            if (valueProvider != null) {
                nullCheckField_0 = true;
            }
            if (nullCheckField_0) {
                title = (String) valueProvider.get();
            }
        }
        if (flagLong != 0L) {
            TextBindingAdapter.setText(titleView, title);
        }
        // Bit 4 is set only in the constructor, so the listener is attached once; it looks up the
        // view model at click time.
        if ((l & 4L) != 0L) {
            card.setOnClickListener(callback1);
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

    private boolean onChangeTitle(ObservableField field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean isExist = true;
        ItemViewModel itemViewModel = this.viewModel;
        // A click with no view model set does nothing, and the int id is ignored because this
        // binding has one callback.
        if((itemViewModel != null) ? isExist : false) {
            itemViewModel.onItemClicked(view);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setViewModel((ItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        p();
    }
}
