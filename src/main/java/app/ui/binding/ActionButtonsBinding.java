/*
 * Binds a card holding confirm and cancel buttons to a ProfilesViewModel. The constructor creates
 * two ClickListener instances numbered 1 and 2, and the first executeBindings pass attaches them
 * to the buttons. Clicks come back through onClick, which forwards to whichever view model is set
 * when the click happens. setVariable stores the view model and marks bit 0x1, while bit 0x2 is
 * the constructor's initial mark.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.profiles.dialog.ProfilesViewModel;
import callback.ClickListener;

public class ActionButtonsBinding extends ButtonsBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps the three plain views to slots 3, 4 and 5; the private constructor also reads slots 1
     * and 2 as the buttons and slot 0 as the CardView root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatTextView9, 3);
        VIEW_IDS.put(R.id.view, 4);
        VIEW_IDS.put(R.id.appCompatTextView10, 5);
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public long mDirtyFlags = -1L;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, VIEW_IDS));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (View) bindings[4]);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        CardView rootView = (CardView) bindings[0];
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers 1 and 2 given here are the sourceId values that onClick switches on: 1 for
        // confirm and 2 for cancel.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 2L; // all bindings dirty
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
        // Only bit 0x2, which only the constructor sets, attaches the listeners, so they are set
        // once. Example: after construction and setVariable the flags are 0x3, 0x3 & 0x2 is
        // nonzero, and both listeners attach. A later setVariable leaves 0x1, which skips this
        // block; that works because onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            confirmButton.setOnClickListener(firstClickListener);
            cancelButton.setOnClickListener(secondClickListener);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // No listener needs reattaching here; the flag and notifyPropertyChanged(1) report
            // that variable 1 changed, and requestRebind schedules a pass.
            mViewModel = (ProfilesViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click before any view model is set, or after it is set to null, is dropped by the null
        // checks, and any sourceId other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                //command ActionHandler.onConfirmClick
                ProfilesViewModel DialogObservableFormViewModel = mViewModel;
                boolean DialogObservableFormViewModelHandler = (DialogObservableFormViewModel != null);
                if (DialogObservableFormViewModelHandler) {
                    DialogObservableFormViewModel.onConfirmClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                //command ActionHandler.onCancelClick
                ProfilesViewModel DialogObservableFormViewModel = mViewModel;
                boolean DialogObservableFormViewModelHandler = (DialogObservableFormViewModel != null);
                if (DialogObservableFormViewModelHandler) {
                    DialogObservableFormViewModel.onCancelClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
