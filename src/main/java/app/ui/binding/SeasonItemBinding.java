/*
 * Binds a season list item to an ItemViewModel. The view model's name ObservableField fills one
 * text view, and a click on the root RelativeLayout goes to the view model's onClick. Three dirty
 * bits are used: bit 0 for the name, bit 1 for the view model and bit 2 for the first pass. The
 * constructor sets bit 2 alone.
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

import app.model.season.ItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class SeasonItemBinding extends CardBindingBase implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // season_item is slot 2, the CardView handed to the superclass. Slot 0 is the root
        // RelativeLayout and slot 1 is the name text.
        sViewIds.put(R.id.season_item, 2);
    }

    public SeasonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, sViewIds));
    }

    private SeasonItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A count of 1 because only the name field is observed, in slot 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[2]);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        nameText = (AppCompatTextView) bindings[1];
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener goes on the root container (slot 0) rather than on the CardView, so the
        // container is what receives the click.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // 4 is bit 2. Mask 7 includes it, so the first pass reads the name as well as
            // attaching the listener.
            dirtyFlags = 4;
        }
        p();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Checks the current view model on each click and ignores sourceId. A null view model
        // means the click is dropped.
        final ItemViewModel viewModel = this.viewModel;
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
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 (value 2) is inside mask 7, so the next pass reads and observes the new
            // model's name. It is outside mask 4, so the listener is not re-attached.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.p();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName,
            int fieldId) {
        // fieldId 0 marks the name dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so bits set during the pass wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField viewModelName = null;
        app.model.season.ItemViewModel viewModel = this.viewModel;

        // Mask 7 covers all three bits, so any change, or the first pass, re-reads the name. With
        // no view model or no field, setText receives null.
        if ((dirtyFlags & 7L) != 0) {


                // read viewModel.name
                viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            w(0, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = (java.lang.String) viewModelName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 4L) != 0) {

            // Reached only through bit 2, which the constructor sets, so the listener is attached
            // once.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;
    public final RelativeLayout container;
    public final AppCompatTextView nameText;
}
