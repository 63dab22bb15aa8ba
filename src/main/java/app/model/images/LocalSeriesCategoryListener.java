package app.model.images;

import app.data.local.LocalSeriesCategory;

/**
 * Receives the series category the user picked in the list; the category rows call it as
 * onItemClick.
 */
public interface LocalSeriesCategoryListener {

    void openCategoryStreams(LocalSeriesCategory localSeriesCategory);

    /**
     * Implementers supply only openCategoryStreams; row clicks reach it through this default.
     */
    default void onItemClick(LocalSeriesCategory localSeriesCategory) {
        openCategoryStreams(localSeriesCategory);
    }
}
