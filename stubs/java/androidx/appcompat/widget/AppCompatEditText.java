// Stand-in for androidx.appcompat AppCompatEditText (appcompat, not served): the plain platform EditText, so that
// layouts and bindings naming the AppCompat class get a working view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
