/*
 * Abstract base that keeps four views (an icon, a close image, a search input and a recycler) plus
 * a MovieStreamsViewModel variable for subclasses to bind. Its constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the view references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StreamsBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView mIconView;
  public final android.widget.ImageView mCloseView;
  public final androidx.appcompat.widget.AppCompatEditText mSearchInput;
  public final androidx.recyclerview.widget.RecyclerView mRecycler;
  // variables
  public app.movies.stream.MovieStreamsViewModel mViewModel;

  public StreamsBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, android.widget.ImageView iconView, android.widget.LinearLayout mainView,
      android.widget.ImageView closeView, androidx.appcompat.widget.AppCompatEditText searchInput,
      androidx.recyclerview.widget.RecyclerView recycler) {
    // The local field count passed up tells ViewDataBinding how many observable registration slots
    // a subclass uses.
    super(bindingComponent, root, localFieldCount);
    this.mIconView = iconView;
    this.mCloseView = closeView;
    this.mSearchInput = searchInput;
    this.mRecycler = recycler;
  }



}
