/*
 * Binds a language-choice dialog card with a text, a radio group holding Arabic and English
 * buttons, and a submit button. A SplashPresenter is accepted as variable 1, but no data or
 * listeners are bound, so each binding pass only clears the pending flag set in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.splash.SplashPresenter;

public class LanguageDialogBinding3 extends LanguageBaseBinding {

    /**
     * Positions 1 to 5 feed the superclass; position 0 is the CardView root and has no entry.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(ae.one.store.R.id.appCompatTextView11, 1);
        VIEW_IDS.put(ae.one.store.R.id.radioGroup, 2);
        VIEW_IDS.put(ae.one.store.R.id.radio_arabic, 3);
        VIEW_IDS.put(ae.one.store.R.id.radio_english, 4);
        VIEW_IDS.put(ae.one.store.R.id.submit, 5);
    }

    public long dirtyFlags = -1L;

    public LanguageDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 matches the highest position read, views[5], plus one.
        this(
            bindingComponent,
            root,
            ViewDataBinding.l(
                bindingComponent,
                root,
                6,
                VIEW_IDS
            )
        );
    }

    private LanguageDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {

        // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(
            bindingComponent,
            root,
            0,

            (androidx.appcompat.widget.AppCompatTextView) views[1],

            (androidx.appcompat.widget.AppCompatRadioButton) views[3],

            (androidx.appcompat.widget.AppCompatRadioButton) views[4],

            (android.widget.RadioGroup) views[2],

            (androidx.appcompat.widget.AppCompatButton) views[5]
        );
        ((androidx.cardview.widget.CardView) views[0])
            .setTag(null);
        // Stores this binding on its root view under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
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

                SplashPresenter viewModel = (SplashPresenter) variable;

                break;
            }

            default:

                return false;

        }

        return true;

    }

    /**
     * With no registered observables, this always answers false and so never asks for a rebind.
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
