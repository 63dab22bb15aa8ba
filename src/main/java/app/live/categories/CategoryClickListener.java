/*
 * Receives the LocalLiveCategory of a tapped row, as LiveCategoryItemViewModel.onClick passes it.
 */
package app.live.categories;

import app.data.local.LocalLiveCategory;

public interface CategoryClickListener {
    void onCategoryClick(LocalLiveCategory categoryClicked);
}
