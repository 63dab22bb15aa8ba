package series;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;
import app.data.local.LocalSeriesCategory;
import app.device.DeviceUtils;
import app.model.gallery.CategoryFocusListener;
import app.model.images.LocalSeriesCategoryListener;
import app.model.images.SeriesCategoryItemViewModel;
import app.ui.binding.CardBinding;
import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the series category list. items starts empty and is replaced from outside;
 * clickListener must be set before binding, listener hears which card gained focus.
 */
public final class SeriesCategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public LocalSeriesCategoryListener clickListener;
    public SeriesCategoryCallback listener;
    /**
     * getItemCount reads this list directly. A replaced list shows only once the adapter is
     * notified.
     */
    public List<LocalSeriesCategory> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, "holder");
        holder.bind(position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent; the RecyclerView attaches the root itself.
        CardBinding binding = DataBindingUtil.inflate(inflater, R.layout.series_category_item, null, false, null);
        return new SeriesCategoryViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class SeriesCategoryViewHolder extends BaseViewHolder {
        public static final int stable = 0;

        public final CardBinding seriesCategoryItemBinding;

        public SeriesCategoryViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.seriesCategoryItemBinding = binding;
        }

        /**
         * Binds the category at position i. With no click listener set, nothing is bound.
         */
        @Override
        public final void bind(int i) {
            // i must be a valid index into items; List.get throws otherwise.
            LocalSeriesCategory category = items.get(i);
            if (clickListener != null) {
                // A new item view model is created on every bind, so a recycled card never keeps
                // the previous category.
                seriesCategoryItemBinding.setCategory(new SeriesCategoryItemViewModel(category, clickListener));
                // Applied now, so the card shows the new category before any focus change reaches
                // it.
                seriesCategoryItemBinding.executePendingBindings();
                Context context = seriesCategoryItemBinding.getRoot().getContext();
                // Focus scaling is set up only on TV devices, where cards are chosen by focus.
                if (DeviceUtils.isTv(context)) {
                    // The focus listener gets this adapter and position i, so the focused card's
                    // position can be reported.
                    seriesCategoryItemBinding.cardView.setOnFocusChangeListener(new CategoryFocusListener(this, SeriesCategoriesAdapter.this, i));
                    // Whenever position 0 is bound, its card takes focus, so a TV list starts with
                    // its first card selected.
                    if (i == 0) {
                        seriesCategoryItemBinding.cardView.requestFocus();
                    }
                }
            }
        }
    }
}
