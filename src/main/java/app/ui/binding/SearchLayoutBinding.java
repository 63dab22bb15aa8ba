/*
 * Abstract holder for a search screen binding: it keeps two image views, a text input and a
 * results list, and exposes a SeriesStreamsViewModel field for subclasses to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.series.SeriesStreamsViewModel;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  public SeriesStreamsViewModel mViewModel;
  public final ImageView primaryImage;
  public final ImageView secondaryImage;
  public final AppCompatEditText searchInput;
  public final RecyclerView itemList;
  /**
   * The LinearLayout argument named root is accepted but not stored. mViewModel is not set here
   * and stays null until a subclass assigns it.
   */
  public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryImage, LinearLayout root, ImageView secondaryImage,
      AppCompatEditText searchInput, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.searchInput = searchInput;
    this.itemList = itemList;
  }
}
