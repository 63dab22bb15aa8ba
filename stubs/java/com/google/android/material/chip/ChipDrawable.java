// Stand-in for Material's ChipDrawable (material, not served): the chip's pill-shaped background,
// whose outline (getOutline) follows its rounded corners.
package com.google.android.material.chip;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class ChipDrawable extends GradientDrawable {

    public ChipDrawable() {
        setColor(0xFFE0E0E0);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setCornerRadius(bounds.height() / 2f);
    }
}
