/*
 * Shows stored live categories in a RecyclerView, one inflated image card per row. Each row gets a
 * view model built from its category and the shared click listener. Rows are bound only while a
 * listener is set. On TV devices each card reacts to focus, and the first row takes focus whenever
 * it is bound.
 */
package app.live.categories;

import ae.one.store.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseViewHolder;
import app.data.local.LocalLiveCategory;
import app.device.DeviceUtils;
import app.ui.binding.ImageCardBindingBase;
import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Shared by every row's view model. While it is null, bind leaves the row's binding unchanged,
     * so rows bound before it is set show no category.
     */
    public CategoryClickListener listener;
    /**
     * Read by position in bind and sized by getItemCount. It starts empty, so the list shows no
     * rows until it is filled.
     */
    public List<LocalLiveCategory> items;

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int pos) {
        BaseViewHolder baseviewholder = holder;
        Preconditions.checkParameterIsNotNull(baseviewholder, "holder");
        baseviewholder.bind(pos);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewgroup, int pos) {
        Preconditions.checkParameterIsNotNull(viewgroup, "parent");
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        // Inflated with no parent and not attached. The view holder takes the binding's root as
        // its item view.
        ImageCardBindingBase cardbindingbase = (ImageCardBindingBase) DataBindingUtil.inflate(layoutinflater, R.layout.live_category_item, null, false, null);
        Preconditions.checkExpressionValueIsNotNull(cardbindingbase, "inflate(\n               \u2026nt.context)\n            )");
        return new CategoryViewHolder(cardbindingbase);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public CategoryAdapter() {
        items = new ArrayList();
    }

    public final class CategoryViewHolder extends BaseViewHolder {

        public final ImageCardBindingBase binding;

        @Override
        public final void bind(int i)
        {
            // The position comes from the RecyclerView, so items must not shrink without notifying
            // the adapter, or get throws.
            List list = items;
            int j = i;
            LocalLiveCategory locallivecategory = (LocalLiveCategory)list.get(j);
            if(listener != null)
            {
                LiveCategoryItemViewModel livecategoryitemviewmodel = new LiveCategoryItemViewModel(locallivecategory, listener);
                binding.setViewModel(livecategoryitemviewmodel);
                binding.executePendingBindings();
                Context context = binding.getRoot().getContext();
                Preconditions.checkExpressionValueIsNotNull(context, "categoryItemBinding.root.context");
                // On TV devices the card forwards focus changes to FocusHighlightListener. Row 0
                // requests focus each time it is bound, so remote navigation starts at the first
                // category.
                if(DeviceUtils.isTv(context))
                {
                    binding.card.setOnFocusChangeListener(new FocusHighlightListener(this));
                    if(i == 0)
                        binding.card.requestFocus();
                }
            }
        }

        public CategoryViewHolder(ImageCardBindingBase imagecardbindingbase)
        {
            super(imagecardbindingbase.getRoot());
            Preconditions.checkExpressionValueIsNotNull(imagecardbindingbase.getRoot(), "categoryItemBinding.root");
            binding = imagecardbindingbase;
        }
    }

}
