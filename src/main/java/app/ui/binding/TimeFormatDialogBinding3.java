/*
 * Binds a time-format dialog card with a text, a radio group holding 24-hour and 12-hour buttons,
 * and save and cancel buttons. It accepts a PasswordViewModel as variable 1 but binds nothing to
 * it and attaches no listeners, so each pass only clears the pending flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.settings.PasswordViewModel;

public class TimeFormatDialogBinding3 extends ChoiceDialogBinding {

    /**
     * Positions 1 to 7 are located by id; position 0 is the CardView root and has no entry.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(ae.one.store.R.id.appCompatTextView9, 1);
        VIEW_IDS.put(ae.one.store.R.id.view, 2);
        VIEW_IDS.put(ae.one.store.R.id.radioGroup2, 3);
        VIEW_IDS.put(ae.one.store.R.id.twenty_four_hours, 4);
        VIEW_IDS.put(ae.one.store.R.id.twelve_hours, 5);
        VIEW_IDS.put(ae.one.store.R.id.save, 6);
        VIEW_IDS.put(ae.one.store.R.id.cancel, 7);
    }

    public long dirtyFlags = -1L;

    public TimeFormatDialogBinding3(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // The 8 matches the highest position read, views[7], plus one.
        this(
            bindingComponent,
            root,
            ViewDataBinding.l(
                bindingComponent,
                root,
                8,
                VIEW_IDS
            )
        );
    }

    private TimeFormatDialogBinding3(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] views
    ) {

        // Views go in the superclass's parameter order, not position order: cancel (views[7])
        // before save (views[6]) and twelve_hours (views[5]) before twenty_four_hours (views[4]);
        // local field count 0 means nothing is observed.
        super(
            bindingComponent,
            root,
            0,

            (androidx.appcompat.widget.AppCompatTextView) views[1],

            (androidx.appcompat.widget.AppCompatButton) views[7],

            (android.widget.RadioGroup) views[3],

            (androidx.appcompat.widget.AppCompatButton) views[6],

            (android.widget.RadioButton) views[5],

            (android.widget.RadioButton) views[4],

            (android.view.View) views[2]
        );
        ((androidx.cardview.widget.CardView) views[0])
            .setTag(null);
        root.setTag(ae.one.store.R.id.dataBinding, this);
        // Bit 2 keeps hasPendingBindings true until the first executeBindings pass clears it.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // The view model is only type-checked; nothing in this layout binds to it.
    @Override
    public boolean setVariable(int fieldId, Object variable) {
        switch (fieldId) {

            case 1: {

                PasswordViewModel viewModel = (PasswordViewModel) variable;

                break;
            }

            default:

                return false;

        }

        return true;

    }

    /**
     * Nothing is registered for observation, so this always returns false and no field change asks
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId,
                        Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0L;

        }

    }

}
