// Stand-in for androidx.appcompat AppCompatButton (appcompat, not served): the plain platform Button, so that
// layouts and bindings naming the AppCompat class get a working view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
