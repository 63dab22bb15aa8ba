// Stand-in for Material's Chip (material, not served): a check box that keeps its ChipDrawable,
// which is also its background.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    private final ChipDrawable chipDrawable = new ChipDrawable();

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(chipDrawable);
    }

    public Drawable getChipDrawable() {
        return chipDrawable;
    }
}
