/*
 * Abstract binding base for a details screen that holds final references to its title and subtitle
 * texts, two buttons, three cards and four images, plus the HomeViewModel a subclass binds.
 * Subclasses pass the inflated views to the constructor, which stores them so callers can reach
 * them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.HomeViewModel;

public abstract class DetailsBinding extends ViewDataBinding {

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageFourth;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Not final, unlike the view references, so it can be replaced whenever a subclass binds a new
     * model.
     */
    public HomeViewModel viewModel;

    /**
     * The local field count goes to ViewDataBinding as the number of observable slots the subclass
     * uses. The argument order differs from the field order, so callers must match the parameter
     * list exactly.
     */
    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatButton primaryButton, Guideline guideline, Guideline guideline2, AppCompatButton secondaryButton, LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardFirst, CardView cardSecond, AppCompatImageView imageFirst, AppCompatImageView imageSecond, CardView cardThird, AppCompatImageView imageThird, AppCompatTextView subtitleText, AppCompatImageView imageFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.cardThird = cardThird;
        this.imageThird = imageThird;
        this.subtitleText = subtitleText;
        this.imageFourth = imageFourth;
    }
}
