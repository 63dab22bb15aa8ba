// Stand-in for androidx ConstraintSet (constraintlayout, not served): clone() records the size and
// margins of each child of a ConstraintLayout that has an id, applyTo() puts them back. The
// stand-in ConstraintLayout places a child by its margins, so clear() of a side drops the margin
// on that side.
package androidx.constraintlayout.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintSet {
    public static final int TOP = 3;
    public static final int START = 6;
    public static final int END = 7;

    private final SparseArray<ViewGroup.MarginLayoutParams> constraints = new SparseArray<>();

    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                constraints.put(child.getId(), new ViewGroup.MarginLayoutParams(
                        (ViewGroup.MarginLayoutParams) child.getLayoutParams()));
            }
        }
    }

    public void clear(int viewId, int anchor) {
        ViewGroup.MarginLayoutParams constraint = constraints.get(viewId);
        if (constraint == null) {
            return;
        }
        switch (anchor) {
            case TOP:
                constraint.topMargin = 0;
                break;
            case START:
                constraint.leftMargin = 0;
                constraint.setMarginStart(0);
                break;
            case END:
                constraint.rightMargin = 0;
                constraint.setMarginEnd(0);
                break;
            // Other anchors such as LEFT, RIGHT and BOTTOM change nothing here, while
            // ConstraintSet clears them too.
            default:
                break;
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ViewGroup.MarginLayoutParams saved = constraints.get(child.getId());
            if (child.getId() == View.NO_ID || saved == null) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            params.width = saved.width;
            params.height = saved.height;
            params.setMargins(saved.leftMargin, saved.topMargin, saved.rightMargin, saved.bottomMargin);
            params.setMarginStart(saved.getMarginStart());
            params.setMarginEnd(saved.getMarginEnd());
            child.setLayoutParams(params);
        }
    }
}
