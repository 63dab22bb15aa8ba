// Stand-in for androidx ConstraintLayout (constraintlayout, not served): a plain FrameLayout, not a
// constraint solver. Children are placed at the top start corner, offset by their margins and by
// android:layout_gravity (constraints in the layout file are ignored); a 0dp ("match constraints")
// width or height fills the layout less the margins, as match_parent does.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // 0dp here ignores constraints: a 400px layout with no padding and 16px side margins gives
        // 368px.
        int width = lp.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        int height = lp.height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        child.measure(
                getChildMeasureSpec(parentWidthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, width),
                getChildMeasureSpec(parentHeightMeasureSpec,
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, height));
    }
}
