/*
 * Reacts to focus changes on category cards in two lists, movie categories and series categories,
 * with one listener type. Each instance stores a view holder, its adapter, the item position and a
 * kind: the movie constructor sets kind 0 and the series constructor sets kind 1. On every focus
 * change the holder's card is scaled through FocusAnimator with factor 1.08. Only when focus is
 * gained does the adapter's listener, if it is set, receive the stored position.
 */
package app.model.gallery;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.ui.animation.FocusAnimator;

import checks.Preconditions;

import moviecategories.PositionListener;

import series.SeriesCategoriesAdapter;
import series.SeriesCategoryCallback;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange. It is final and set by the constructor that also set
     * holder and owner, so the casts in each branch match the stored objects.
     */
    public final int kind;
    /**
     * Typed as Object so that holders from both adapters fit one field; onFocusChange casts it
     * back according to kind.
     */
    public final Object holder;
    public final Object owner;
    /**
     * Captured at construction and reported as is; it is not recomputed when the focus event
     * arrives.
     */
    public final int position;

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Kind 0 takes the movie branch. Any other value takes the default series branch, and the
        // constructors only produce 1 there.
        switch (this.kind) {
            case 0:
                MovieCategoriesAdapter.MovieCategoryViewHolder this$02 = (MovieCategoriesAdapter.MovieCategoryViewHolder) this.holder;
                MovieCategoriesAdapter this$1 = (MovieCategoriesAdapter) this.owner;
                int i = this.position;
                Preconditions.checkNotNullParameter(this$02, "this$0");
                Preconditions.checkNotNullParameter(this$1, "this$1");
                CardView cardView = this$02.movieCategoryItemBinding.card;
                Preconditions.checkNotNullExpressionValue(cardView, "movieCategoryItemBinding.card");
                // Called on both gain and loss with the focus flag, so the card is scaled by 1.08
                // when focused and is passed false when focus leaves.
                FocusAnimator.scale(cardView, z, 1.08f);
                // Losing focus only rescales the card; no callback is made.
                if (z) {
                    PositionListener categoryFocusCallback = this$1.listener;
                    // If the adapter has no listener, the card still scales but no one is
                    // notified.
                    if (categoryFocusCallback == null) {
                        return;
                    }
                    categoryFocusCallback.onPositionChanged(i);
                    return;
                }
                return;
            default:
                SeriesCategoriesAdapter.SeriesCategoryViewHolder this$022 = (SeriesCategoriesAdapter.SeriesCategoryViewHolder) this.holder;
                SeriesCategoriesAdapter this$12 = (SeriesCategoriesAdapter) this.owner;
                int i2 = this.position;
                int i3 = SeriesCategoriesAdapter.SeriesCategoryViewHolder.stable;
                Preconditions.checkNotNullParameter(this$022, "this$0");
                Preconditions.checkNotNullParameter(this$12, "this$1");
                CardView cardView2 = this$022.seriesCategoryItemBinding.profileItem;
                Preconditions.checkNotNullExpressionValue(cardView2, "seriesCategoryItemBinding.profileItem");
                // Same scaling as the movie branch, applied to the series item's profileItem card.
                FocusAnimator.scale(cardView2, z, 1.08f);
                if (z) {
                    SeriesCategoryCallback seriesCategoryCallback = this$12.listener;
                    if (seriesCategoryCallback == null) {
                        return;
                    }
                    seriesCategoryCallback.onCategoryFocused(i2);
                    return;
                }
                return;
        }
    }

    public CategoryFocusListener(MovieCategoriesAdapter.MovieCategoryViewHolder movieCategoryViewHolder, MovieCategoriesAdapter movieCategoriesAdapter, int i) {
        this.kind = 0;
        this.holder = movieCategoryViewHolder;
        this.owner = movieCategoriesAdapter;
        this.position = i;
    }

    public CategoryFocusListener(SeriesCategoriesAdapter.SeriesCategoryViewHolder seriesCategoryViewHolder, SeriesCategoriesAdapter seriesCategoriesAdapter, int i) {
        this.kind = 1;
        this.holder = seriesCategoryViewHolder;
        this.owner = seriesCategoriesAdapter;
        this.position = i;
    }
}
