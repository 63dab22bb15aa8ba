// Stand-in for androidx ConstraintLayout (constraintlayout, not served): a plain layout, not a
// constraint solver. Children are stacked top to bottom in their XML order (constraints in the
// layout file are ignored; Guidelines take no room):
// - width match_parent or 0dp fills the width; a wrap_content or fixed width is centred;
// - height wrap_content or fixed keeps its size; 0dp shares out the height left by the others;
// - height match_parent covers the whole layout, drawn and touched above the stacked children.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    private static boolean covers(View child) {
        return child.getLayoutParams().height == LayoutParams.MATCH_PARENT;
    }

    private static boolean fills(View child) {
        return child.getLayoutParams().height == 0;
    }

    private boolean skipped(View child) {
        return child.getVisibility() == GONE;
    }

    private int widthSpec(int parentWidthSpec, LayoutParams lp) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
        if (lp.width == 0) {
            return getChildMeasureSpec(parentWidthSpec, horizontalPadding, LayoutParams.MATCH_PARENT);
        }
        return getChildMeasureSpec(parentWidthSpec, horizontalPadding, lp.width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int innerHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        int used = 0;
        int fillers = 0;
        int maxWidth = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (skipped(child) || covers(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (fills(child) && heightMode != MeasureSpec.UNSPECIFIED) {
                fillers++;
                continue;
            }
            int heightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : heightMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - used - lp.topMargin - lp.bottomMargin), MeasureSpec.AT_MOST);
            child.measure(widthSpec(widthMeasureSpec, lp), heightSpec);
            used += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int left = Math.max(0, innerHeight - used);
        for (int i = 0; i < count && fillers > 0; i++) {
            View child = getChildAt(i);
            if (skipped(child) || covers(child) || !fills(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int share = left / fillers;
            left -= share;
            fillers--;
            child.measure(widthSpec(widthMeasureSpec, lp),
                    MeasureSpec.makeMeasureSpec(Math.max(0, share - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            used += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(used + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int coverWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (skipped(child) || !covers(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(widthSpec(coverWidth, lp), MeasureSpec.makeMeasureSpec(Math.max(0,
                    height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (skipped(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = getPaddingLeft() + lp.leftMargin
                    + Math.max(0, (innerWidth - lp.leftMargin - lp.rightMargin - w) / 2);
            if (covers(child)) {
                child.layout(x, getPaddingTop() + lp.topMargin, x + w, getPaddingTop() + lp.topMargin + h);
                continue;
            }
            y += lp.topMargin;
            child.layout(x, y, x + w, y + h);
            y += h + lp.bottomMargin;
        }
    }

    // Covering children come last, so they are drawn over the stack and get touches first.
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        int index = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if ((pass == 1) == covers(child)) {
                    if (index == drawingPosition) {
                        return i;
                    }
                    index++;
                }
            }
        }
        return drawingPosition;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
