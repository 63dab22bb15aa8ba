// Stand-in for androidx ConstraintLayout's Guideline (constraintlayout, not served): an invisible
// marker view; it stays GONE and so takes no room in the stand-in ConstraintLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }
}
