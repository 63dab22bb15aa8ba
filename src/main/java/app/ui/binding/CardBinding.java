/*
 * Base binding for a card item that shows a SeriesCategoryItemViewModel. Subclasses implement
 * setCategory and pass in the card view, which is stored under two names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.images.SeriesCategoryItemViewModel;

public abstract class CardBinding extends ViewDataBinding {
  public final CardView cardView;
  // The same card as cardView.
  public final CardView profileItem;

  public SeriesCategoryItemViewModel mCategory;

  public static final int sCardMaxHeight;

  static {
    sCardMaxHeight = 0;
  }

  /**
   * Each concrete binding supplies how a new category is stored and shown.
   */
  public abstract void setCategory(SeriesCategoryItemViewModel category);

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imageView2, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.profileItem = cardView;
  }
}
