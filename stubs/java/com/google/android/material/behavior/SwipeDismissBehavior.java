// Stand-in for Material's SwipeDismissBehavior (material, not served; its CoordinatorLayout is not
// either): the swipe direction and whether a view may be swiped away, which every view may.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    /** 0: towards the end edge, 1: towards the start edge, 2: either. */
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
