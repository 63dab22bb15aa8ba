/*
 * Binds one series row to a SeriesStreamItemViewModel. The cover string feeds the left image, the
 * plot string feeds mboundView4, the name string feeds the label, and a tap on the card calls the
 * model's onItemClick. Each of the three ObservableFields is registered as a local field, so a
 * change to one sets its own dirty bit through onFieldChange and triggers a rebind.
 * executeBindings then rereads only the fields whose own bit, the model bit or the first-bind bit
 * is set, and updates just the matching views.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import app.series.SeriesStreamItemViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;

/**
 * Series row binding. The cover field is passed to loadCover for the image, and the plot field
 * (the rating) is shown as text in mboundView4.
 */
public class ChannelItemBinding2 extends ListItemBaseBinding implements ClickListener.ClickCallback  {

    /**
     * Only the favourite icon is found by id; it lands in slot 5 and is passed to the base class,
     * but nothing is bound to it here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_favourite, 5);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark the cover, plot and name fields, 0x8 a new model, and 0x10 the
     * first bind.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final android.view.View.OnClickListener mCallback1;

    public ChannelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ChannelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching local ids 0
        // to 2 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.leftImage.setTag(null);
        this.container.setTag(null);
        this.card.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        // Setting only 0x10 still makes the first pass do everything, because every mask tested in
        // executeBindings includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is routed to setModel; any other id returns false. A non-null value of another
     * type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((SeriesStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three field masks, so the next pass rereads cover, plot and name from
     * the new model and moves their listeners to it. A null model binds null to all three views.
     */
    @Override
    public void setModel(SeriesStreamItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and returning true asks the base
     * class for a rebind. Only field id 0 counts, which is the whole-value notice an
     * ObservableField sends when set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField modelCover = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.databinding.ObservableField modelPlot = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.databinding.ObservableField modelName = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all three fields in this pass come from the same instance
        // even if setModel runs meanwhile.
        SeriesStreamItemViewModel model = mModel;
        java.lang.String modelCover = null;
        java.lang.String modelName = null;
        java.lang.String modelPlot = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: first bind, new model or cover change. Example: only the
            // plot field changes, so the flags are 0x2. 0x2 & 0x19 is 0, so the cover is neither
            // reread nor reloaded, while 0x2 & 0x1a is 0x2, so the text is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField modelCoverField = null;
                    if (model != null) {
                        modelCoverField = model.cover;
                    }
                    // Registering slot 0 drops the listener on any previous model's cover field;
                    // with a null model, the slot is left unwatched.
                    updateRegistration(0, modelCoverField);
                    if (modelCoverField != null) {
                        modelCover = (java.lang.String) modelCoverField.get();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField modelPlotField = null;
                    if (model != null) {
                        modelPlotField = model.plot;
                    }
                    updateRegistration(1, modelPlotField);
                    if (modelPlotField != null) {
                        modelPlot = (java.lang.String) modelPlotField.get();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField modelNameField = null;
                    if (model != null) {
                        modelNameField = model.name;
                    }
                    updateRegistration(2, modelNameField);
                    if (modelNameField != null) {
                        modelName = (java.lang.String) modelNameField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image is driven by the cover field under the 0x19 mask. The plot string goes to
            // mboundView4 below.
            SeriesStreamItemViewModel.loadCover(this.leftImage, modelCover);
        }
        // The card listener is attached only on the first pass; it reads mModel when tapped, so a
        // later model change needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindingAdapter.setText(this.mboundView4, modelPlot);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.label, modelName);
        }
    }

    /**
     * While no model is set, a tap on the card is ignored.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        SeriesStreamItemViewModel model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onItemClick(callbackArg_0);
        }
    }
        /* flag mapping
            flag 0 (0x1L): Model.cover
            flag 1 (0x2L): Model.plot
            flag 2 (0x4L): Model.name
            flag 3 (0x8L): Model
            flag 4 (0x10L): null
        flag mapping end*/
}
