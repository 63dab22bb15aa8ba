package app.model.gallery;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;
import app.data.local.LocalMovieCategory;
import app.device.DeviceUtils;
import app.ui.binding.CardLayoutBinding;
import checks.Preconditions;
import moviecategories.MovieCategoryClickListener;
import moviecategories.PositionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the movie category list. items starts empty and is replaced from outside;
 * clickListener must be set before binding, listener hears which card gained focus.
 */
public final class MovieCategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public MovieCategoryClickListener clickListener;
    public PositionListener listener;
    /**
     * Replaced from outside; after a replacement the adapter has to be notified so the rows match
     * the new list.
     */
    public List<LocalMovieCategory> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, "holder");
        // The holder reads the category from items itself, at the position given.
        holder.bind(position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent; the RecyclerView attaches the root itself.
        CardLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.movie_category_item, null, false, null);
        Preconditions.checkNotNullExpressionValue(binding, "inflate(\n               \u2026nt.context)\n            )");
        return new MovieCategoryViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class MovieCategoryViewHolder extends BaseViewHolder {

        public final CardLayoutBinding movieCategoryItemBinding;

        public MovieCategoryViewHolder(CardLayoutBinding binding) {
            super(binding.getRoot());
            Preconditions.checkNotNullExpressionValue(binding.getRoot(), "movieCategoryItemBinding.root");
            this.movieCategoryItemBinding = binding;
        }

        /**
         * Binds the category at position i. With no click listener set, nothing is bound.
         */
        @Override
        public final void bind(int i) {
            // Read from the current list at bind time; a position outside it throws
            // IndexOutOfBoundsException.
            LocalMovieCategory category = items.get(i);
            if (clickListener != null) {
                // A new view model per bind, so a recycled card never keeps the previous category
                // or click target.
                movieCategoryItemBinding.setViewModel(new CardItemViewModel(category, clickListener));
                // Applies the bound values now rather than on the next frame, so the card is
                // filled before it is laid out.
                movieCategoryItemBinding.executePendingBindings();
                Context context = movieCategoryItemBinding.getRoot().getContext();
                Preconditions.checkNotNullExpressionValue(context, "movieCategoryItemBinding.root.context");
                // Focus scaling is set up only on TV devices, where cards are chosen by focus.
                if (DeviceUtils.isTv(context)) {
                    movieCategoryItemBinding.card.setOnFocusChangeListener(new CategoryFocusListener(this, MovieCategoriesAdapter.this, i));
                    // Only the first card asks for focus, so the list opens focused on it; every
                    // rebind of position 0 asks again.
                    if (i == 0) {
                        movieCategoryItemBinding.card.requestFocus();
                    }
                }
            }
        }
    }
}
