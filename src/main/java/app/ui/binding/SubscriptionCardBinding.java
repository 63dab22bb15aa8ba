/*
 * Binds a card with confirm and cancel buttons to a ProfilesViewModel. confirmButton gets listener
 * id 1, which calls onConfirmClick, and cancelButton gets id 2, which calls onCancelClick. Both
 * ClickListener objects are built with this class as callback. onClick reads mViewModel when the
 * click happens, so setVariable can replace the model without re-attaching listeners.
 * executeBindings attaches the listeners once, on the pass marked by the constructor's bit 0x2.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profiles.dialog.ProfilesViewModel;
import callback.ClickListener;
import callback.ClickListener.ClickCallback;

public class SubscriptionCardBinding extends ButtonsBaseBinding implements ClickCallback {

    /**
     * Slots 3 to 5 are listed by id; slots 1 and 2 (the buttons) and slot 0 (the root CardView)
     * are read by position, so 6 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.appCompatTextView9, 3);
        VIEW_IDS.put(R.id.view, 4);
        VIEW_IDS.put(R.id.appCompatTextView10, 5);
    }

    public long mDirtyFlags = -1;

    public SubscriptionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private SubscriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonsBaseBinding's order, so the slots are passed as 5, 3, 1, 2, 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Creation order does not matter, as long as both exist before the first pass; ids must
        // match the onClick cases.
        mOnClickListener2 = new ClickListener(this, 2);
        mOnClickListener1 = new ClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        p();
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
    @Override
    public boolean setVariable(int propertyId, Object viewModel)  {
        boolean viewModelSet = true;
        if (1 == propertyId) {
            this.mViewModel = (ProfilesViewModel) viewModel;
            synchronized(this) {
                // executeBindings never tests 0x1, so setting the model changes no views; the
                // buttons read it on click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            viewModelSet = false;
        }
        return viewModelSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constructor's 0x2 reaches this block, so each button receives its listener
        // once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mOnClickListener1);
            this.cancelButton.setOnClickListener(mOnClickListener2);
        }
    }
    public  final  android.view.View.OnClickListener mOnClickListener2;
    public  final  android.view.View.OnClickListener mOnClickListener1;

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // A click with no model set fails the null check and is dropped.
        switch (callbackId) {
            case 1: {
                ProfilesViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onConfirmClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ProfilesViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onCancelClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
