// Stand-in for androidx CardView (cardview, not served): a FrameLayout holding the card's content;
// no rounded corners or shadow are drawn.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
