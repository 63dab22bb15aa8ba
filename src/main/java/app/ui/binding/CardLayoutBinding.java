/*
 * Abstract data-binding base for a card layout that keeps the constructor's CardView and leaves
 * setting the CardItemViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.gallery.CardItemViewModel;

public abstract class CardLayoutBinding extends ViewDataBinding
{
    public static final int NONE;
    public final CardView card;
    public CardItemViewModel viewModel;

    static
    {
        NONE = 0;
    }

    /**
     * Only cardView is stored, after obj, view and i go to the superclass; the two image views are
     * accepted but not kept.
     */
    public CardLayoutBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CardView cardView) {
        super(obj, view, i);
        this.card = cardView;
    }

    public abstract void setViewModel(CardItemViewModel cardItemViewModel);
}
