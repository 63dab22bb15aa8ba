/*
 * Declares the base shape of a card layout binding: the constructor hands the binding component,
 * root and local field count to ViewDataBinding and keeps the card and its two text views as final
 * fields, while each subclass must supply setItem for an ImageTextViewModel.
 */
package app.ui.binding;

import android.view.View;

public abstract class AbstractCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned 0 by the static block below, so it holds that value once the class is loaded.
   */
  public static final int DEFAULT_VALUE;
  public final androidx.cardview.widget.CardView cardView;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public app.profiles.dialog.ImageTextViewModel mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , android.widget.LinearLayout imageTextContainer
      , androidx.cardview.widget.CardView cardView
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
  public abstract void setItem(app.profiles.dialog.ImageTextViewModel item);
}
