/*
 * Backs one category row. The name and count it shows are copied from the category once at
 * construction, and a click passes the wrapped category to the listener.
 */
package app.live.categories;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.ObservableField;

import app.data.local.LocalLiveCategory;

public final class LiveCategoryItemViewModel {
    public final LocalLiveCategory liveCategory;
    public final CategoryClickListener listener;
    public final ObservableField<String> name;
    public final ObservableField<Integer> count;

    public LiveCategoryItemViewModel(LocalLiveCategory liveCat, CategoryClickListener listener) {
        Intrinsics.checkNotNullParameter(liveCat, "localLiveCategory");
        this.liveCategory = liveCat;
        this.listener = listener;

        this.name = new ObservableField<>(liveCat.categoryName);
        // count takes position, which CategoryCallback fills with the row's stream count. Later
        // changes to position are not reflected here.
        this.count = new ObservableField<>(Integer.valueOf(liveCat.position));
    }


    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.listener.onCategoryClick(this.liveCategory);
    }
}
