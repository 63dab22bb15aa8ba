/*
 * Wires a language-choice card, made of a text, a radio group with two radio buttons and a submit
 * button, into LanguageBaseBinding with no bound expressions. The constructor pulls each view from
 * a fixed position in the bindings array, stores this binding on the root and requests a rebind.
 * executeBindings just clears the dirty flags, so pending state lasts only until that first pass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.splash.SplashPresenter;

public class LanguageBinding2 extends LanguageBaseBinding {

    /**
     * Maps view ids to array positions 1 to 5. Position 0 is the root CardView, which the
     * constructor casts separately.
     */
    public static final SparseIntArray idMap;
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            SplashPresenter presenter = (SplashPresenter)value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable slots, so no field change can mark anything
        // dirty.
        return false;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.submit, 5);
        idMap.put(R.id.radio_english, 4);
        idMap.put(R.id.radio_arabic, 3);
        idMap.put(R.id.appCompatTextView11, 1);
        idMap.put(R.id.radioGroup, 2);
    }

    public LanguageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, idMap));
    }

    private LanguageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (AppCompatRadioButton)bindings[3], (AppCompatRadioButton)bindings[4], (RadioGroup)bindings[2], (AppCompatButton)bindings[5]);
        this.mDirtyFlags = -1L;
        ((CardView)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag 2 only makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
