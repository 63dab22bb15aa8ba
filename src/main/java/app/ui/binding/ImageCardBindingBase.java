/*
 * Abstract binding base for a card tied to a LiveCategoryItemViewModel. It keeps the card
 * reference, and subclasses store the model through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.live.categories.LiveCategoryItemViewModel;

public abstract class ImageCardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public LiveCategoryItemViewModel viewModel;

    public final CardView card;

    /**
     * The count goes to ViewDataBinding as the number of observable slots a subclass registers.
     */
    public ImageCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    public abstract void setViewModel(LiveCategoryItemViewModel var1);
}
