/*
 * Binds a list item to a LiveCategoryItemViewModel. The name and count ObservableFields fill two
 * text views, and a click on the card goes to the view model's onClick. Four dirty bits drive
 * executeBindings: bit 0 is count, bit 1 is name, bit 2 is the view model and bit 3 is the first
 * pass. The constructor sets only bit 3, which every read mask includes, so the first pass reads
 * both fields and attaches the listener. Later view-model changes re-read the text without
 * re-attaching the listener.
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
import androidx.databinding.ViewDataBinding;

import app.live.categories.LiveCategoryItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class ProductItemBinding extends ImageCardBindingBase implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewIds;
    static {
        // Slots 4 and 5 hold the two image views that have no bindings. Slots 1 to 3 are the card
        // and the two text views, taken by index.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.appCompatImageView2, 4);
        sViewIds.put(R.id.appCompatImageView, 5);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A count of 2 matches the two observed ObservableFields, in slot 0 (count) and slot 1
        // (name).
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (CardView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        nameText = (AppCompatTextView) bindings[2];
        nameText.setTag(null);
        countText = (AppCompatTextView) bindings[3];
        countText.setTag(null);
        card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // There is one listener, with id 1. onClick ignores the id because this layout has a
        // single clickable view.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // 8 is bit 3, and it replaces the all-ones field default. Masks 0xd and 0xe both
            // include bit 3, so the first pass reads both fields.
            dirtyFlags = 8;
        }
        p();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Reads the current view model at click time. A null view model means the click is
        // dropped.
        final LiveCategoryItemViewModel viewModel = this.viewModel;
        final boolean isNonNull = viewModel != null;
        if (isNonNull) {
            viewModel.onClick(view);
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
            // A value that is not a LiveCategoryItemViewModel throws ClassCastException here.
            setViewModel((LiveCategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveCategoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 (value 4) is in both 0xd and 0xe but not in 0x8. The next pass therefore
            // re-reads and re-observes both fields of the new model but leaves the listener alone.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the w calls in executeBindings: 0 is count and 1 is name. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableField ViewModelCount,
            int fieldId) {
        // Only fieldId 0 marks a change. Other field ids return false, and the name handler below
        // follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask together under the lock, so changes flagged during this pass
        // wait for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableField viewModelName = null;
        app.live.categories.LiveCategoryItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the count changed, the model was replaced, or this is the
            // first pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.count
                    viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                }
                // The count is always converted: safeUnbox turns a missing field or a null value
                // into 0, so countText shows "0" rather than nothing. Example: a count holding 12
                // gives "12", and no view model gives "0".
                w(0, viewModelCount);



                // read Integer.toString(viewModel.count.get())
                viewModelCountGet = Integer.toString(ViewDataBinding.safeUnbox((viewModelCount != null) ? (java.lang.Integer) viewModelCount.get() : null));
            }
            // 0xe is bits 1, 2 and 3. Unlike the count, a missing name leaves null, and setText
            // receives that null.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                w(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = (java.lang.String) viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.countText, viewModelCountGet);
        }
        // Only bit 3, which the constructor sets, attaches the card listener, so this happens on
        // the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.card.setOnClickListener(clickListener);
        }
    }
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * Assigned from slots 2 and 3 in the constructor. These are the name and count text targets.
     */
    public final AppCompatTextView nameText;
    public final AppCompatTextView countText;
}
