/*
 * Focus listener that scales a view through FocusAnimator when it gains or loses focus, with the
 * factor chosen by a fixed type code; three shared instances cover the codes in use.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.animation.FocusAnimator;

public final class CategoryFocusListener implements View.OnFocusChangeListener {

  public static final CategoryFocusListener DEFAULT = new CategoryFocusListener(0);
  public static final CategoryFocusListener MEDIUM = new CategoryFocusListener(1);
  public static final CategoryFocusListener SMALL = new CategoryFocusListener(2);

  public final int type;

  public CategoryFocusListener(int type) {
    this.type = type;
  }

  @Override
  public void onFocusChange(View view, boolean isFocused) {
    switch (type) {
      case 0 -> {
        FocusAnimator.scale(view, isFocused, 1.4F);
      }
      case 1 -> {
        FocusAnimator.scale(view, isFocused, 1.05F);
      }
      // Type 2 (SMALL) and any other unmatched code land here with a 1.02 factor.
      default -> {
        FocusAnimator.scale(view,isFocused,1.02f);
      }
    }
  }
}
