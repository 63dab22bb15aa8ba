/*
 * Accessibility command that dismisses a view the way a swipe would. When the behavior allows it,
 * the view is shifted by its full width toward the swipe side, made fully transparent, and true is
 * returned; otherwise it returns false.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.Objects;

public class SwipeDismissAccessibilityAction implements AccessibilityViewCommand {
    public final SwipeDismissBehavior swipeBehavior;

    @Override // AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        if (!this.swipeBehavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.swipeBehavior.swipeDirection;
        // Layout direction 1 is right-to-left. A 300-pixel view with direction 1 in a
        // left-to-right layout moves by -300.
        boolean dismissToLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
        int width = view.getWidth();
        if (dismissToLeft) {
            width = -width;
        }
        ViewCompat.offsetLeftAndRight(view, width);
        view.setAlpha(0.0f);
        Objects.requireNonNull(this.swipeBehavior);
        return true;
    }

    public SwipeDismissAccessibilityAction(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }
}
