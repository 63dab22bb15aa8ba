/*
 * Declares the profile-scoped reads and writes for series streams and series categories. It covers
 * lists by profile, lookups of one item, favourites, custom categories, inserts that return row
 * ids, and updates. The List and int forms hand their result straight to the caller, while the
 * others wrap it in a Single.
 */
package app.data.db;

import app.data.local.CustomLocalSeriesCategory;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.data.local.LocalSeriesStream;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Every stream query exists in a direct form and a Single form; profile scoped calls take
 * the profile id.
 */
public interface StreamRepository {

    List<LocalSeriesStream> getSeriesStreamList(long profileId);

    List<Long> insertSeriesStreamsBlocking(List<LocalSeriesStream> items);

    Single<List<LocalSeriesStream>> observeSeriesStreams(long profileId);

    Single<List<Long>> insertSeriesStreams(List<LocalSeriesStream> streams);

    /**
     * Profile id comes first, then item id. Both are long, so swapping them still compiles but
     * looks up the wrong item. The same order holds for getSeriesCategoryWithStreams.
     */
    Single<LocalSeriesStream> getSeriesProgress(long profileId, long id);

    Single<List<LocalSeriesCategory>> getSeriesCategoriesByProfile(long profileId);

    Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(long profileId, long id);

    Single<List<CustomLocalSeriesCategory>> getCustomSeriesCategories(long profileId);

    Single<List<LocalSeriesStream>> observeFavoriteStreams(long profileId);

    Single<Integer> updateSeriesStream(LocalSeriesStream stream);

    /**
     * Returns the item count directly instead of through a Single.
     */
    int updateSeriesCategory(LocalSeriesCategory category);

    Single<List<Long>> insertSeriesCategories(List<LocalSeriesCategory> itemList);

    List<LocalSeriesCategory> getSeriesCategoryList(long profileId);

    List<Long> insertSeriesCategoriesBlocking(List<LocalSeriesCategory> itemList);
}
