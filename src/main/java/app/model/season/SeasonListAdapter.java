/*
 * Shows a given list of seasons. Each row is bound by building a fresh ItemViewModel from the
 * season at that position and the shared listener, so a click on any row reports that row's
 * SeasonItem to the listener. The list is used as passed and never changed here, so the row count
 * is its size.
 */
package app.model.season;

import ae.one.store.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;
import app.ui.binding.CardBindingBase;

import java.util.List;

/**
 * The seasons of a series in the season list dialog.
 */
public final class SeasonListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final List<SeasonItem> items;
    public final SeasonListContract listener;

    public SeasonListAdapter(List<SeasonItem> items, SeasonListContract listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and the RecyclerView attaches the root itself.
        CardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.season_list_item, null, false, null);
        return new SeasonViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class SeasonViewHolder extends BaseViewHolder {
        public final CardBindingBase binding;

        public SeasonViewHolder(CardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            // executePendingBindings applies the new model right away, so a recycled row shows its
            // new season before it is drawn.
            binding.setViewModel(new ItemViewModel(items.get(position), listener));
            binding.executePendingBindings();
        }
    }
}
