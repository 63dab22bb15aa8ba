// Stand-in for androidx.appcompat AppCompatRadioButton (appcompat, not served): the plain platform RadioButton, so that
// layouts and bindings naming the AppCompat class get a working view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
