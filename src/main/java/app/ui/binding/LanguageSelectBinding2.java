/*
 * Binds a language-selection card whose radio group, two radio buttons, label and submit button
 * are handed to LanguageBaseBinding. Nothing in it is data-bound, so executeBindings only clears
 * the flags and no field is observed.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.splash.SplashPresenter;

public class LanguageSelectBinding2 extends LanguageBaseBinding  {

    /**
     * The stored indices 1 to 5 are the positions the private constructor reads; for example
     * R.id.radio_arabic at 3 becomes the first AppCompatRadioButton argument. Index 0 is the root
     * CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatTextView11, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_arabic, 3);
        sViewsWithIds.put(R.id.radio_english, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    public long mDirtyFlags = -1L;

    public LanguageSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest index, 5, used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, sViewsWithIds));
    }
    private LanguageSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (AppCompatButton) bindings[5]
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 keeps hasPendingBindings true until executeBindings first runs and zeroes the
            // flags.
            mDirtyFlags = 0x2L;
        }
        p();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is accepted, and a non-null value must be a SplashPresenter or the cast throws
        // ClassCastException; every other id returns false.
        boolean variableSet = true;
            if (1 == variableId) {
                // the variable is accepted but nothing in the layout is bound to it
                SplashPresenter viewModel = (SplashPresenter) variable;
            } else {
                variableSet = false;
            }
        return variableSet;
    }
}
