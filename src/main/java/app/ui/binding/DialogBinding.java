/*
 * Binds a two-button dialog layout to a ProfilesViewModel so that cancel and confirm clicks reach
 * the model. No observable fields are registered, so executeBindings has one job: on the
 * full-rebind bit 0x2 it attaches two ClickListener instances. Those listeners look up mViewModel
 * when clicked and route by source id. setViewModel stores the model and sets bit 0x1, which
 * triggers a pass but changes no view.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.dialog.ProfilesViewModel;
import callback.ClickListener;

public class DialogBinding extends ButtonsBaseBinding
        implements ClickListener.ClickCallback
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are views with IDs but no bindings; slots 1 and 2, the buttons, come from
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatTextView9, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.appCompatTextView10, 5);
    }
    // listeners
    public final android.view.View.OnClickListener mCancelClickListener;
    public final android.view.View.OnClickListener mConfirmClickListener;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.view.View) bindings[4]
                );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 select the cancel and confirm branches in onClick.
        mCancelClickListener = new ClickListener(this, 1);
        mConfirmClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; the first pass needs it to attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x1 and notifies observers of this binding that variable 1 changed.
     */
    public void setViewModel(@Nullable ProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id returns false, and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((app.profiles.dialog.ProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        switch (localFieldId) {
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
        // A pass triggered only by setViewModel (flags 0x1) skips this block. The existing
        // listeners pick up the new model on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cancelButton.setOnClickListener(mCancelClickListener);
            this.confirmButton.setOnClickListener(mConfirmClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        app.profiles.dialog.ProfilesViewModel viewModel = mViewModel;



        // sourceId 1 calls onCancelClick and 2 calls onConfirmClick. Any other id, or a null
        // model, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick(callbackArg_0);
                }
               break;
            }
            case 2: {
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClick(callbackArg_0);
                }
               break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
