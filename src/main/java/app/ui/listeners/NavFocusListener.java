/*
 * Focus listener that animates a view on focus changes with either a scale factor or a
 * scale-with-alpha effect, picked by a fixed type code; four shared instances cover codes 0 to 3.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.animation.FocusAnimator;

public final class NavFocusListener implements View.OnFocusChangeListener {

  public static final NavFocusListener DEFAULT = new NavFocusListener(0);

  public static final NavFocusListener MEDIUM = new NavFocusListener(1);

  public static final NavFocusListener SMALL = new NavFocusListener(2);

  public static final NavFocusListener BUTTON = new NavFocusListener(3);

  public final int type;

  public NavFocusListener(int type) {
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
      case 2 -> {
        // SMALL uses scaleWithAlpha with 0.0 and 4 instead of a plain scale factor.
        FocusAnimator.scaleWithAlpha(view, isFocused, 0.0F, 4);
      }
      default -> {
        // Reached by type 3 (BUTTON) and any unmatched code.
        FocusAnimator.scale(view, isFocused, 1.08F);
      }
    }
  }
}
