/*
 * Abstract binding for a screen with a title bar, search field and stream list: the constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps nine of
 * the given views as final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.livestream.ui.LiveStreamsPresenter;

public abstract class MainContentBinding extends androidx.databinding.ViewDataBinding {

  public final LinearLayout container;

  public final View divider;

  public final ImageView backButton;

  public final AppCompatTextView titleText;

  public final FrameLayout contentFrame;

  public final ImageView searchIcon;

  public final AppCompatEditText searchInput;

  public final RecyclerView streamsList;

  public final AppCompatTextView emptyText;

  /**
   * Neither final nor set here, so it stays null until a subclass or caller assigns a
   * LiveStreamsPresenter; code that reads it must handle null.
   */
  public LiveStreamsPresenter viewModel;

  public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, ImageView backButton, AppCompatTextView titleText,
      FrameLayout contentFrame, Guideline guideline, LinearLayout linearLayout,
      LinearLayoutCompat linearLayoutCompat, ImageView searchIcon,
      AppCompatEditText searchInput, RecyclerView streamsList, AppCompatTextView emptyText) {
    // Views are matched to parameters by position, so a subclass must pass them in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.streamsList = streamsList;
    this.emptyText = emptyText;
  }
}
