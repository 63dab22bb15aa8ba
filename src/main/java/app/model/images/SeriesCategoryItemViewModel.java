/*
 * Binds one LocalSeriesCategory to a list row. The name and the reserved count become observable
 * fields for the layout, and a click passes the category itself to the listener. Both values are
 * copied once in the constructor, so later changes to the category do not update the row.
 */
package app.model.images;

import android.view.View;

import androidx.databinding.ObservableField;

import checks.Preconditions;

import app.data.local.LocalSeriesCategory;

public final class SeriesCategoryItemViewModel {
    public final ObservableField<Integer> count;
    public final ObservableField<String> categoryName;
    public final LocalSeriesCategoryListener listener;
    public final LocalSeriesCategory localSeriesCategory;

    public final void onItemClick(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        this.listener.onItemClick(this.localSeriesCategory);
    }

    public SeriesCategoryItemViewModel(LocalSeriesCategory localSeriesCategory, LocalSeriesCategoryListener listener) {
        Preconditions.checkNotNullParameter(localSeriesCategory, "localSeriesCategory");
        this.localSeriesCategory = localSeriesCategory;
        this.listener = listener;
        this.categoryName = new ObservableField<>(localSeriesCategory.categoryName);
        this.count = new ObservableField<>(Integer.valueOf(localSeriesCategory.reserved));
    }
}
