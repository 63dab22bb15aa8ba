/*
 * Base binding for a live-stream card holding an image view, a CardView and a badge image view.
 * Subclasses set the LiveStreamItemViewModel through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.livestream.ui.LiveStreamItemViewModel;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final CardView cardView;

  public final AppCompatImageView badgeView;

  public LiveStreamItemViewModel mViewModel;

  public static final int sCardMaxHeight;

  static {
    sCardMaxHeight = 0;
  }

  /**
   * Concrete bindings decide how a view model is stored and pushed to the three views.
   */
  public abstract void setViewModel(LiveStreamItemViewModel viewModel);

  public ImageCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, CardView cardView,
      AppCompatImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.badgeView = badgeView;
  }
}
