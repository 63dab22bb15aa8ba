/*
 * Focus listener that scales a view when focus changes, or applies a scale-with-alpha effect,
 * chosen by a type code held by four shared instances.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.animation.FocusAnimator;

public final class ScaleFocusListener implements View.OnFocusChangeListener {

  public static final ScaleFocusListener DEFAULT = new ScaleFocusListener(0);

  public static final ScaleFocusListener MEDIUM = new ScaleFocusListener(1);

  public static final ScaleFocusListener SMALL = new ScaleFocusListener(2);

  public static final ScaleFocusListener BUTTON = new ScaleFocusListener(3);

  public final int type;

  public ScaleFocusListener(int type) {
    this.type = type;
  }

  @Override
  public void onFocusChange(View view, boolean isFocused) {
    switch (type) {
      // DEFAULT falls to the default branch with the same 1.05 factor, so codes 0, 1 and 2 behave
      // identically; only BUTTON differs.
      case 1, 2 -> {
        FocusAnimator.scale(view, isFocused, 1.05F);
      }
      case 3 -> {
        FocusAnimator.scaleWithAlpha(view, isFocused, 0.0F, 4);
      }
      default -> {
        FocusAnimator.scale(view, isFocused, 1.05F);
      }
    }
  }
}
