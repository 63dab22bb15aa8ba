/*
 * Displays a series category on a card, with the category name in the title, the count as a
 * decimal string in the subtitle, and card clicks forwarded to onItemClick of the category current
 * at click time. Its count and categoryName ObservableFields occupy local slots 0 and 1, and their
 * changes become dirty bits 0x1 and 0x2 through onFieldChange. setCategory adds 0x4 and the
 * constructor 0x8, and executeBindings tests masks over these bits so only affected views are
 * rewritten.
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

public class SummaryCardBinding extends CardBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        // CardBinding receives slots 5 and 4 as image views; the constructor additionally reads
        // slot 1 as the card, slots 2 and 3 as title and subtitle, and slot 0 as the
        // RelativeLayout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatImageView2, 4);
        VIEW_IDS.put(R.id.appCompatImageView, 5);
    }

    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;

    public SummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // A single listener numbered 1 serves the one click target, so onClick ignores sourceId.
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
        ObservableField count = null;
        ObservableField categoryName = null;
        String categoryNamecategoryCaseInsensitive = null;
        String countToString = null;

        // The count is refreshed under 0xd (0x1|0x4|0x8) and the name under 0xe (0x2|0x4|0x8); 0xf
        // is any bit. A new category (0x4) or the first pass (0x8) therefore refreshes both.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                count = category != null ?
                        category.count : null;
                // Registering on every count pass moves slot 0 onto the count of whatever category
                // is current.
                updateRegistration(0, count);


                // A null Integer unboxes to 0 through safeUnbox, so a missing category or count
                // shows "0"; a count of 3 shows "3".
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
        // 0x8 comes only from the constructor, so the card listener is set once; because onClick
        // reads mCategory when clicked, changing the category does not require setting it again.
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
        // Local id 0 is the count and 1 the name, as in the updateRegistration calls; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryCount((ObservableField) object, fieldId);
            case 1:
                return onChangeCategoryCategoryName((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryCount(ObservableField Category, int fieldId) {
        // Only fieldId 0 marks the bit and returns true so ViewDataBinding schedules a pass.
        // Example: the resulting flags 0x1 match 0xd but not 0xe, so only the subtitle is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryCategoryName(ObservableField Category, int fieldId) {
        // Marks 0x2, which only the 0xe mask picks up, so just the title is rewritten.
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
        // Since 0x4 appears in both masks, the next pass reads and registers both fields of the
        // new category.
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
        // Id 1 goes through setCategory so the dirty bit and rebind happen; other ids return
        // false.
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
        // Clicks while mCategory is null do nothing.
        boolean SeriesCategoryItemViewModelHandler = (Category != null);
        if (SeriesCategoryItemViewModelHandler) {
            Category.onItemClick(callbackArg_0);
        }
    }
}
