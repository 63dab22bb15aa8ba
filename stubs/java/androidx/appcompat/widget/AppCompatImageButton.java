// Stand-in for androidx.appcompat AppCompatImageButton (appcompat, not served): the plain platform ImageButton, so that
// layouts and bindings naming the AppCompat class get a working view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class AppCompatImageButton extends ImageButton {
    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
