/*
 * Focus listener that scales a view, or applies a scale-with-alpha effect, when focus changes,
 * with the effect picked by a type code; five shared instances cover codes 0 to 4.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.animation.FocusAnimator;

public final class ProfileFocusListener implements View.OnFocusChangeListener {

  public static final ProfileFocusListener DEFAULT = new ProfileFocusListener(0);
  public static final ProfileFocusListener MEDIUM = new ProfileFocusListener(1);
  public static final ProfileFocusListener SMALL = new ProfileFocusListener(2);
  public static final ProfileFocusListener BUTTON = new ProfileFocusListener(3);
  public static final ProfileFocusListener ICON = new ProfileFocusListener(4);

  public final int type;

  public ProfileFocusListener(int type) {
    this.type = type;
  }

  @Override
  public void onFocusChange(View view, boolean isFocused) {
    // Type 1 (MEDIUM) has no case of its own and takes the 1.05 default below.
    switch (type) {
      case 0 -> {
        FocusAnimator.scale(view, isFocused, 1.4F);
      }
      case 2 -> {
        FocusAnimator.scale(view, isFocused, 1.04F);
      }
      case 3 -> {
        // BUTTON (3) uses scaleWithAlpha rather than a plain factor.
        FocusAnimator.scaleWithAlpha(view, isFocused, 0.0F, 4);
      }
      case 4 -> {
        FocusAnimator.scale(view, isFocused, 1.08F);
      }
      default -> {
        FocusAnimator.scale(view,isFocused,1.05f);
      }
    }
  }
}
