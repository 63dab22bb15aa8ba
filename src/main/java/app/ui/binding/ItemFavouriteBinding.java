/*
 * Binds a series list item: a SeriesStreamItemViewModel's cover, plot and name observables feed
 * the left image, titleText and label, and a card click goes to the model's onItemClick. A
 * dirty-bit word guarded by the binding's monitor records what changed: 0x1 cover, 0x2 plot, 0x4
 * name, 0x8 a new model and 0x10 the first full pass. setModel, the field-change helpers and the
 * constructor set bits and request a rebind; executeBindings takes and clears the word and
 * reapplies only what is flagged.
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
import callback.ClickListener;
import app.series.SeriesStreamItemViewModel;

public class ItemFavouriteBinding extends ListItemBaseBinding implements ClickListener.ClickCallback {

    public long dirtyFlags = -1;

    public final AppCompatTextView titleText;
    public final View.OnClickListener cardClickListener;

    public ItemFavouriteBinding(DataBindingComponent root, View v) {

        this(root, v, ViewDataBinding.l(root, v, 6, VIEW_IDS));
    }

    private ItemFavouriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count of 3 matches the three observables registered in executeBindings;
        // slot 4 of the six is kept here as titleText.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5], (RelativeLayout) bindings[0],
                (CardView) bindings[1], (AppCompatTextView) bindings[3]);

        this.leftImage.setTag(null);
        this.container.setTag(null);
        this.card.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.label.setTag(null);

        // Storing the binding under R.id.dataBinding lets it be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        this.cardClickListener = new ClickListener(this, 1);

        synchronized(this) {

            // 0x10 is part of every mask below, so the first pass attaches the click listener and
            // binds all three fields.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        String _a4;
        String _a2;
        String _a5;

        synchronized(this) {

            // Snapshot and clear under the lock, so a bit set by a field change while this pass
            // runs stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SeriesStreamItemViewModel model = this.mModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                ObservableField cover = model !=null ? model.cover : null;
                // Registering under local id 0 moves the listener off any earlier model's cover;
                // later cover changes arrive in onFieldChange as localFieldId 0, which sets 0x1.
                updateRegistration(0, cover);
                _a5 = cover != null ? (String) cover.get() : null;
            }
            else
                _a5 = null;

            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableField plot = model !=null ? model.plot : null;
                updateRegistration(1, plot);
                _a2 = plot != null ? (String) plot.get() : null;
            }
            else
                _a2 = null;

            if ((dirtyFlags & 0x1cL) != 0) {

                ObservableField name = model !=null ? model.name : null;
                updateRegistration(2, name);
                _a4 = name != null ? (String) name.get() : null;
            }
            else
                _a4 = null;
        }
        else {

            _a5 = null;
            _a2 = null;
            _a4 = null;
        }

        // Example: after setModel only 0x8 is set, so 0x8 & 0x19 is non-zero and cover, plot and
        // name are all reapplied, but 0x10 is clear so the click listener is not set again.
        if ((dirtyFlags & 0x19L) != 0)
            SeriesStreamItemViewModel.loadCover(this.leftImage, _a5);

        if ((dirtyFlags & 0x10L) != 0)
            this.card.setOnClickListener(this.cardClickListener);

        if ((dirtyFlags & 0x1aL) != 0)
            TextBindingAdapter.setText(this.titleText, _a2);

        if ((dirtyFlags & 0x1cL) != 0)
            TextBindingAdapter.setText(this.label, _a4);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        // localFieldId is the index given to updateRegistration: 0 cover, 1 plot, 2 name, and the
        // helpers set 0x1, 0x2 and 0x4 in that order, so case 0 marks the cover and case 2 the
        // name.
        switch (localFieldId) {
            case 0:
                rebind = onFieldNameChanged((ObservableField)object, fieldId);
                break;
            case 1:
                rebind = onFieldPlotUrlChanged((ObservableField)object, fieldId);
                break;
            case 2:
                rebind = onFieldCoverUrlChanged((ObservableField)object, fieldId);
                break;
        }

        return rebind;
    }

    private boolean onFieldNameChanged(ObservableField observableItem, int fieldId) {

        // ObservableField reports its own value changes with fieldId 0; any other id returns
        // false, so no rebind follows.
        if (fieldId != 0)
            return false;

        synchronized(this) {

            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFieldPlotUrlChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFieldCoverUrlChanged(ObservableField observableItem, int fieldId) {

        if (fieldId != 0)
            return false;

        synchronized(this) {

            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (1 == variableId)
            setModel((SeriesStreamItemViewModel) variable);
        else
            variableSet = false;

        return variableSet;
    }

    @Override
    public void setModel(SeriesStreamItemViewModel seriesStreamItemViewModel) {

        this.mModel = seriesStreamItemViewModel;

        synchronized(this) {

            // 0x8 makes the next pass re-read all three observables from the new model and move
            // their registrations onto it.
            dirtyFlags |= 0x8;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View v) {

        SeriesStreamItemViewModel vm = mModel;
        // A null model turns the click into a no-op.
        if ((vm != null ? 1 : 0) != 0)
            vm.onItemClick(v);
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        // Only the favourite icon is found by id; it fills slot 5 of the six-slot bindings array.
        VIEW_IDS.put(R.id.is_favourite, 5);
    }
}
