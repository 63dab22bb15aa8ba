/*
 * Binds a card with confirm and cancel buttons and forwards their clicks to a ProfilesViewModel.
 * The constructor builds two ClickListener instances, with source ids 1 and 2, that call back into
 * onClick. executeBindings attaches them to the buttons on the first pass only. setVariable stores
 * the view model and sets bit 1; because onClick reads mViewModel at click time, a new view model
 * takes effect without reattaching listeners.
 */
package app.ui.binding;

import ae.one.store.R;

import app.profiles.dialog.ProfilesViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

public class ButtonCardBinding2 extends ButtonsBaseBinding implements ClickListener.ClickCallback {

    /**
     * Only slots 3 to 5 come from view ids. Slots 1 and 2, the buttons, and slot 0, the CardView
     * root, have no entry but are still read by the constructor.
     */
    public static final SparseIntArray viewIndexMap;

    // Bit flags of bindings that still need to be evaluated
    public long dirtyFlags = -1L;
    /**
     * Source id 1, so clicks on confirmButton reach onConfirmClick. mCallback32 uses id 2 and
     * reaches onCancelClick from cancelButton.
     */
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback32;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.appCompatTextView9, 3);
        viewIndexMap.put(R.id.view, 4);
        viewIndexMap.put(R.id.appCompatTextView10, 5);
    }

    public ButtonCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 covers slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, viewIndexMap));
    }

    private ButtonCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (View) bindings[4]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback32 = new ClickListener(this, 2);
        mCallback31 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 2 is the first pass, which attaches the click listeners; bit 1 comes from
            // setVariable.
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A null view model is accepted; onClick then ignores clicks until a non-null one is
            // set.
            this.mViewModel = (ProfilesViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            p();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the initial bit attaches listeners, so a later setVariable, which sets bit 1 alone,
        // clears its flag here without touching the buttons.
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback31);
            this.cancelButton.setOnClickListener(this.mCallback32);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    /**
     * Dispatches on the source id given to each ClickListener. If no view model has been set, the
     * click is dropped, and ids other than 1 and 2 do nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProfilesViewModel vm;
        switch (sourceId) {
            case 1:
                vm = this.mViewModel;
                boolean viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.onConfirmClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                vm = this.mViewModel;
                boolean viewModelNotNull2 = vm != null;
                if (viewModelNotNull2) {
                    vm.onCancelClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
