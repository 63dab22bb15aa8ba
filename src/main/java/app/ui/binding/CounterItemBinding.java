/*
 * Shows a live category item's observable count and name in two text views on a card and sends
 * card clicks to the view model. Each field has its own registration slot and dirty bit: slot 0
 * and bit 1 for count, slot 1 and bit 2 for name. setViewModel adds bit 4 and the constructor
 * leaves only bit 8. executeBindings takes and clears dirtyFlags under the lock, then uses masks
 * 13 and 14 so only the text whose inputs changed is re-read and re-set; the click listener is
 * attached only on the bit-8 first pass.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.live.categories.LiveCategoryItemViewModel;
import callback.ClickListener;

public class CounterItemBinding extends ImageCardBindingBase implements ClickListener.ClickCallback {
    // Binding index of every view that has an id but no binding expression
    public static final SparseIntArray viewsWithIds;
    public final View.OnClickListener callback1;
    public long dirtyFlags;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatImageView2, 4);
        viewsWithIds.put(R.id.appCompatImageView, 5);
    }

    public CounterItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 6, viewsWithIds));
    }

    private CounterItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root RelativeLayout, 1 the card, 2 and 3 the name and subtitle texts, and
        // 4 and 5 the two images, passed to the superclass in reverse slot order.
        super(bindingComponent, view, 2, (AppCompatImageView) objects[5], (AppCompatImageView) objects[4], (CardView) objects[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag((Object) null);
        this.nameText = (AppCompatTextView) objects[2];
        this.nameText.setTag((Object) null);
        this.subtitleText = (AppCompatTextView) objects[3];
        this.subtitleText.setTag((Object) null);
        this.card.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.callback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 8 remains, so the first pass reads both fields and attaches the listener.
            this.dirtyFlags = 8L;
        }
        p();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueProvider_countText = null;
        String valueProvider_nameProvider = null;
        LiveCategoryItemViewModel viewModel = this.viewModel;
        long flagLong = flags & 15L;
        boolean nullCheckField_0 = false;
        if (flagLong != 0L) {
            // 13 is bits 1, 4 and 8: a count change, a new view model or the first pass. With
            // flags 2 (only the name changed), 2 & 13 = 0 so the count is neither re-read nor
            // re-set, while 2 & 14 = 2 refreshes the name.
            if ((flags & 13L) != 0L) {
                ObservableField valueProvider = null;
                if (viewModel != null) {
                    valueProvider = viewModel.count;
                }
                // Slot 0 matches the count case in onFieldChange; it is updated even when the
                // field is null.
                updateRegistration(0, valueProvider);
                if (valueProvider != null) {
                    nullCheckField_0 = true;
                }
                // a missing count is shown as 0
                valueProvider_countText = Integer.toString(ViewDataBinding.safeUnbox(nullCheckField_0 ? (Integer) valueProvider.get() : null));
            }
            if ((flags & 14L) != 0L) {
                ObservableField valueProvider = null;
                if (viewModel != null) {
                    valueProvider = viewModel.name;
                }
                updateRegistration(1, valueProvider);
                // The flag is reassigned rather than only set to true, so the result of the count
                // check cannot carry over into the name check.
                nullCheckField_0 = valueProvider != null;
                if (nullCheckField_0) {
                    valueProvider_nameProvider = (String) valueProvider.get();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a text is pushed only when it
        // was recomputed; with no view model the name becomes null and the count "0".
        if ((flags & 14L) != 0L) {
            TextBindingAdapter.setText(this.nameText, valueProvider_nameProvider);
        }
        if ((flags & 13L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, valueProvider_countText);
        }
        // Bit 8 comes only from the constructor, and onClick reads the view model per click, so
        // one attachment is enough.
        if ((flags & 8L) != 0L) {
            this.card.setOnClickListener(this.callback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelName((ObservableField) obj, fieldId);
        }
        return onChangeViewModelCount((ObservableField) obj, fieldId);
    }

    private boolean onChangeViewModelCount(ObservableField field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * As for the count, only fieldId 0 marks the name dirty; other ids return false and leave the
     * flags alone.
     */
    private boolean onChangeViewModelName(ObservableField field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        if (1 == i) {
            setViewModel((LiveCategoryItemViewModel) obj);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setViewModel(LiveCategoryItemViewModel liveCategoryItemViewModel) {
        viewModel = liveCategoryItemViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        p();
    }

    @Override
    public final void onClick(int i, View view) {
        // The id is ignored and a click before any view model is set does nothing.
        boolean isExist = true;
        LiveCategoryItemViewModel liveCategoryItemViewModel = viewModel;
        if((liveCategoryItemViewModel != null) ? isExist : false) {
            liveCategoryItemViewModel.onClick(view);
        }
    }
}
