// Stand-in for androidx.appcompat AppCompatImageView (appcompat, not served): the plain platform ImageView, so that
// layouts and bindings naming the AppCompat class get a working view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
