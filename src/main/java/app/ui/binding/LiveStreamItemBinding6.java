/*
 * Binds a series list item to a SeriesStreamItemViewModel. Its cover, plot and name
 * ObservableFields drive the left image, a text view and the label, and clicks on the container go
 * to the model's onItemClick. setModel and the per-field handlers set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out under the lock, re-reads and re-registers
 * only the fields whose masks match, then updates the matching views. Registration ids 0, 1 and 2
 * tie each field to its case in onFieldChange.
 */
package app.ui.binding;

import ae.one.store.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.series.SeriesStreamItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

public class LiveStreamItemBinding6 extends ListItemBaseBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // live_stream_item and is_favourite take lookup slots 4 and 5; slots 0 to 3 are read
        // directly in the constructor.
        sViewsWithIds.put(R.id.live_stream_item, 4);
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Built with id 1 and attached to the container only in the initial pass. onClick ignores the
     * id because only one view is clickable.
     */
    public final android.view.View.OnClickListener mCallback2;

    public LiveStreamItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }

    private LiveStreamItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three registration ids used in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.leftImage.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        synchronized (this) {
            // 0x10 is the initial-pass bit. It is in every mask, so the first pass reads all three
            // fields, and it alone gates attaching the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((SeriesStreamItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SeriesStreamItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model causes all three fields to
            // be re-read and re-registered against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelCover((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeModelPlot((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCover(androidx.databinding.ObservableField object, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, marks the cover
        // dirty; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPlot(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelName(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means bits set by a change during the view
            // updates start a new pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelCover = null;
        app.series.SeriesStreamItemViewModel model = mModel;
        java.lang.String modelPlot = null;

        // Example: a new model sets 0x8, which matches 0x19, 0x1a and 0x1c, so all three fields
        // are read. A name change alone (0x4) matches only 0x1c and updates just the label.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read model != null ? model.cover : null
                    androidx.databinding.ObservableField modelCoverField = ((model) != null) ? model.cover : null;


                    // Moves registration slot 0 to the current model's cover field, or clears it
                    // when the model is null, so a replaced model's cover no longer triggers
                    // rebinds.
                    updateRegistration(0, modelCoverField);
                    if (modelCoverField != null) {
                        modelCover = (java.lang.String) modelCoverField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model != null ? model.plot : null
                    androidx.databinding.ObservableField modelPlotField = ((model) != null) ? model.plot : null;


                    updateRegistration(1, modelPlotField);
                    if (modelPlotField != null) {
                        modelPlot = (java.lang.String) modelPlotField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model != null ? model.name : null
                    androidx.databinding.ObservableField modelNameField = ((model) != null) ? model.name : null;


                    updateRegistration(2, modelNameField);
                    if (modelNameField != null) {
                        modelName = (java.lang.String) modelNameField.get();
                    }
            }
        }
        // The cover string is the value handed to loadCover, gated by 0x19 (cover, model, initial).
        // The plot string goes to the text view below.
        if ((dirtyFlags & 0x19L) != 0) {

            app.series.SeriesStreamItemViewModel.loadCover(this.leftImage, modelCover);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the initial pass (0x10), so the listener is set once per binding.
            this.container.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.mboundView3, modelPlot);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.label, modelName);
        }
    }

    @Override
    public final void onClick(int __sourceId, android.view.View callbackArg_0) {
        // Read once into a local; a click with no model set does nothing.
        app.series.SeriesStreamItemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cover
        flag 1 (0x2L): model.plot
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
