// Stand-in for androidx DrawerLayout (drawerlayout, not served): a FrameLayout whose children with
// an android:layout_gravity of start/end/left/right are drawers, placed at that edge and shown
// only while open (closed drawers are INVISIBLE); the other child is the content. While a drawer
// is open the content is covered by the scrim colour, and a tap outside the drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private int scrimColor = 0x99000000;
    private boolean closeOnTouchUp;

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The absolute edge (Gravity.LEFT or Gravity.RIGHT) of a drawer child, or 0 for content.
    private int edge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int edge = edge(child);
        return edge == Gravity.LEFT || edge == Gravity.RIGHT;
    }

    private View findDrawer(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && edge(child) == edge) {
                return child;
            }
        }
        return null;
    }

    private View shownDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(INVISIBLE);
        }
    }

    /**
     * Shows the drawer at once, with no slide animation, where the library's openDrawer(int)
     * animates by default. closeDrawer below likewise hides it at once.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Integer.toHexString(gravity));
        }
        drawer.setVisibility(VISIBLE);
        invalidate();
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Integer.toHexString(gravity));
        }
        drawer.setVisibility(INVISIBLE);
        invalidate();
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        // The scrim is drawn at full strength whenever any drawer is visible. The library fades it
        // by how far the drawer has slid.
        if (!isDrawer(child) && shownDrawer() != null && (scrimColor >>> 24) != 0) {
            canvas.save();
            canvas.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawColor(scrimColor);
            canvas.restore();
        }
        return more;
    }

    /**
     * The only gesture handled is a tap outside a shown drawer. Unlike the library, a drawer
     * cannot be dragged open from the edge or swiped closed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = shownDrawer();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            closeOnTouchUp = drawer != null && !(ev.getX() >= drawer.getLeft() && ev.getX() < drawer.getRight()
                    && ev.getY() >= drawer.getTop() && ev.getY() < drawer.getBottom());
        }
        return closeOnTouchUp || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!closeOnTouchUp) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            closeOnTouchUp = false;
            View drawer = shownDrawer();
            if (drawer != null) {
                drawer.setVisibility(INVISIBLE);
                invalidate();
            }
        }
        return true;
    }
}
