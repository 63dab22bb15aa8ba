package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The text setter the bindings call: sets a view's text only when it differs from what the view
 * shows (null counts as empty), so a rebind does not reset the cursor of an unchanged field.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // A null text matches an empty view, so binding null to an empty field does nothing;
        // TextUtils.equals compares contents, not identity.
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
