/*
 * Abstract base for a language-choice dialog binding; its constructor takes the dialog's views but
 * hands only the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageBaseBinding extends ViewDataBinding {

    public LanguageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView appCompatTextView9, androidx.appcompat.widget.AppCompatRadioButton radioArabic, androidx.appcompat.widget.AppCompatRadioButton radioEnglish, android.widget.RadioGroup radioGroup, androidx.appcompat.widget.AppCompatButton submit) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
