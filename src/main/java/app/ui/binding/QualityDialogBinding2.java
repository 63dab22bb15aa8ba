/*
 * Binding for a settings dialog with a title text, a plain View and a radio group holding the
 * default, TS and HLS radio buttons (named by their ids), plus save and cancel buttons, all handed
 * to RadioDialogBinding. It binds no data: setVariable only type-checks variable 1 as a
 * PasswordViewModel, and executeBindings only clears the dirty word.
 */
package app.ui.binding;

import ae.one.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.settings.PasswordViewModel;

public class QualityDialogBinding2 extends RadioDialogBinding {

    public long dirtyFlags = -1;

    public QualityDialogBinding2(DataBindingComponent root, View v) {

        // Nine slots: slot 0 is the CardView, and slots 1 to 8 follow VIEW_IDS.
        this(root, v, ViewDataBinding.l(root, v, 9, VIEW_IDS));
    }

    private QualityDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The argument order differs from slot order: title (1), cancel (8), default (4), HLS (6),
        // group (3), save (7), TS (5), then the plain view (2).
        super(bindingComponent, root, 0,(AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[8],
                (RadioButton) bindings[4],
                (RadioButton) bindings[6],
                (RadioGroup) bindings[3],
                (AppCompatButton) bindings[7],
                (RadioButton) bindings[5],
                (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {

            // 0x2 marks the first pass pending; executeBindings only clears it, so
            // hasPendingBindings turns false after that pass.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {

            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {

            return dirtyFlags != 0;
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
            // the variable is only type-checked; this layout binds nothing from it
            PasswordViewModel viewModel = (PasswordViewModel) variable;
        }
        else
            variableSet = false;

        return variableSet;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        VIEW_IDS.put(R.id.appCompatTextView9, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.radioGroup2, 3);
        VIEW_IDS.put(R.id.default_radio, 4);
        VIEW_IDS.put(R.id.ts_radio, 5);
        VIEW_IDS.put(R.id.hls_radio, 6);
        VIEW_IDS.put(R.id.save, 7);
        VIEW_IDS.put(R.id.cancel, 8);
    }
}
