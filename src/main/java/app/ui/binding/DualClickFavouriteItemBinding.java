/*
 * Binds one list item to a SeriesStreamItemViewModel. Three observable string fields fill an image
 * and two text views, and clicks on either the container or the card go to the model's
 * onItemClick. setModel and onFieldChange only set bits in mDirtyFlags. executeBindings later
 * takes and clears those bits and redoes only the steps whose masks they hit. A new instance
 * starts with bit 0x10, which is part of every mask, so its first pass reads all three fields and
 * attaches both listeners.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.series.SeriesStreamItemViewModel;

public class DualClickFavouriteItemBinding extends ListItemBaseBinding implements ClickListener.ClickCallback {
    
    /**
     * Lists the one view known only by id: R.id.is_favourite goes to slot 5 of the bindings array.
     * Slots 0 to 4 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final AppCompatTextView mTitleView;
    @NonNull
    public final View.OnClickListener mCallback2;
    
    
    public DualClickFavouriteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers slots 0 through 5, the highest index used below.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private DualClickFavouriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the field ids 0 to 2 that onFieldChange and the
        // w calls use. Slots are passed as: left image 2, favourite image 5, container 0, card 1,
        // label 3.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Each bound view has its tag cleared once the binding holds it. The root then keeps this
        // binding under the R.id.dataBinding key.
        this.leftImage.setTag(null);
        this.container.setTag(null);
        this.card.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[4];
        this.mTitleView.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Both listeners must exist before the first executeBindings, which attaches them when bit
        // 0x10 is set.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones field initializer, which has already run by this point. A new
        // binding therefore starts with only the first-pass bit 0x10; the model bit 0x8 and the
        // field bits come later.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        p();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to w in executeBindings: 0 cover, 1 plot, 2 name. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeModelCover((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeModelPlot((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCover(androidx.databinding.ObservableField ModelCover, int fieldId) {
        // Only property id 0 of the field counts. It sets the cover bit 0x1 and returns true; any
        // other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlot(androidx.databinding.ObservableField ModelPlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change flagged while this pass runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesStreamItemViewModel model = mModel;
        // field refs
        androidx.databinding.ObservableField modelCover = null;
        java.lang.String modelName = null;
        androidx.databinding.ObservableField modelPlot1 = null;
        java.lang.String modelCoverN = null;
        androidx.databinding.ObservableField modelName1 = null;
        // variables
        java.lang.String modelPlotN = null;
    
        // 0x1f is the union of all five bits. Each inner mask adds 0x8 (model) and 0x10 (first
        // pass) to one field bit. Example: setModel sets 0x8, which hits 0x19, 0x1a and 0x1c, so
        // all three fields are read again. A lone plot change (0x2) hits only 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
    
                    // With a null model the field stays null, w gets null, and the view later gets
                    // a null value.
                    if (model != null) {
                        // read model.cover
                        modelCover = model.cover;
                    }
                w(0, modelCover);
    
                // The value is cast to String, so a field holding another type throws
                // ClassCastException here.
                if (modelCover != null) {
                    // read model.cover.n
                    modelCoverN = (java.lang.String) modelCover.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
    
                    if (model != null) {
                        // read model.plot
                        modelPlot1 = model.plot;
                    }
                w(1, modelPlot1);
    
                if (modelPlot1 != null) {
                    // read model.plot.n
                    modelPlotN = (java.lang.String) modelPlot1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
    
                    if (model != null) {
                        // read model.name
                        modelName1 = model.name;
                    }
                w(2, modelName1);
    
                if (modelName1 != null) {
                    // read model.name.n
                    modelName = (java.lang.String) modelName1.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The left image is loaded from the cover value, and the plot value goes to the
            // secondary text view below.
            SeriesStreamItemViewModel.loadCover(this.leftImage, modelCoverN);
        }
        // Only the first pass carries 0x10, so the listeners are attached once. Because they read
        // mModel at click time, a later setModel needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.card.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.mTitleView, modelPlotN);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.label, modelName);
        }
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // Reads the current model when the click happens; while no model is set, the click is
        // dropped.
        SeriesStreamItemViewModel model = mModel;
    
    
        // Source ids 1 (container) and 2 (card) both pass the clicked view to onItemClick; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is left, including the initial 0x10 before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is taken, and it must be a SeriesStreamItemViewModel or the cast
        // throws. Other ids return false so the caller sees the variable was not used.
        if (1 == variableId) {
            setModel((SeriesStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setModel(@Nullable SeriesStreamItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so the next pass re-reads cover, plot and name
            // from the new model, including nulls if the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        p();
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
