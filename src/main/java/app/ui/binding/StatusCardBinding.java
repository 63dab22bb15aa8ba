/*
 * Shows one series category on a card: the title gets the category's name, the subtitle its count
 * as a decimal string, and a click on the card calls onItemClick on the current category. The
 * category's count and categoryName ObservableFields are registered in local slots 0 and 1.
 * onFieldChange turns their changes into bits 0x1 and 0x2, setCategory sets 0x4 and the
 * constructor sets 0x8. executeBindings then uses masks over these bits to refresh only the
 * affected views.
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

import app.model.images.SeriesCategoryItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class StatusCardBinding extends CardBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 4 and 5 are image views passed to CardBinding; the constructor also reads slot 1
        // as the card, slots 2 and 3 as title and subtitle, and slot 0 as the RelativeLayout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatImageView2, 4);
        VIEW_IDS.put(R.id.appCompatImageView, 5);
    }

    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (CardView) bindings[1]);
        RelativeLayout detail = (RelativeLayout) bindings[0];
        detail.setTag(null);
        title = (AppCompatTextView) bindings[2];
        title.setTag(null);
        subtitle = (AppCompatTextView) bindings[3];
        subtitle.setTag(null);
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // There is only one listener, with id 1, so onClick does not need to look at sourceId.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x8L; // all bindings dirty
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesCategoryItemViewModel category = mCategory;
        String categoryNamecategoryCaseInsensitive = null;
        ObservableField count = null;
        ObservableField categoryName = null;
        String countToString = null;

        // 0xd = 0x1|0x4|0x8 selects the count, 0xe = 0x2|0x4|0x8 selects the name, and 0xf matches
        // any bit, so a category swap (0x4) or the first pass (0x8) refreshes both.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                count = category != null ?
                        category.count : null;
                // Registering again on each count pass keeps slot 0 listening to the current
                // category's count after setCategory.
                updateRegistration(0, count);


                // safeUnbox gives 0 for a null Integer, so with no category or no count the
                // subtitle shows "0"; a count of 12 shows "12".
                countToString = Integer.toString(
                        safeUnbox(count != null ? (Integer) count.get() : null));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                categoryName = category != null ?
                        category.categoryName : null;
                updateRegistration(1, categoryName);

                categoryNamecategoryCaseInsensitive = categoryName != null ? (String) categoryName.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(title, categoryNamecategoryCaseInsensitive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(subtitle, countToString);
        }
        // Only the constructor sets 0x8, so the card listener is attached once; onClick reads
        // mCategory at click time, so a later category needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the count and slot 1 the name, matching the updateRegistration calls; other
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryCount((ObservableField) object, fieldId);
            case 1:
                return onChangeCategoryCategoryName((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryCount(ObservableField Category, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets ViewDataBinding schedule a
        // rebind. The resulting flags 0x1 refresh just the subtitle, since 0x1 & 0xd is nonzero
        // and 0x1 & 0xe is zero.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryCategoryName(ObservableField Category, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(SeriesCategoryItemViewModel Category) {
        // Bit 0x4 is in both the 0xd and 0xe masks, so the next pass re-reads and re-registers
        // both fields of the new category.
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is routed through setCategory so that the dirty bit and rebind happen; other ids
        // return false.
        if (1 == variableId) {
            setCategory((SeriesCategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        //command SeriesCategoryItemViewModel.onItemClick
        SeriesCategoryItemViewModel Category = mCategory;
        // A click while mCategory is null is dropped.
        boolean SeriesCategoryItemViewModelHandler = (Category != null);
        if (SeriesCategoryItemViewModelHandler) {
            Category.onItemClick(callbackArg_0);
        }
    }
}
