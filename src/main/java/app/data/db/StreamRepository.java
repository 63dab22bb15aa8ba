package app.data.db;

import app.data.local.CustomLocalSeriesCategory;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.data.local.LocalSeriesStream;

import u8.i_2;

import java.util.List;

/**
 * Every stream query exists in a direct form and an observable i_2 form; profile scoped calls take
 * the profile id.
 */
public interface StreamRepository {

    List<LocalSeriesStream> getStreams(long profileId);

    List<Long> getStreamIds(List<LocalSeriesStream> items);

    i_2<List<LocalSeriesStream>> observeStreams(long profileId);

    i_2<List<Long>> observeStreamIds(List<LocalSeriesStream> streams);

    i_2<LocalSeriesStream> observeStream(long streamId, long profileId);

    i_2<List<LocalSeriesCategory>> observeStreamItems(long categoryId);

    /**
     * Loads one series category with its streams for the given profile.
     */
    i_2<LocalSeriesCategoryWithLocalSeriesStreams> observeStreamDetail(long seriesId, long profileId);

    i_2<List<CustomLocalSeriesCategory>> observeStreamCategories(long profileId);

    i_2<List<LocalSeriesStream>> observeFavoriteStreams(long profileId);

    i_2<Integer> countStream(LocalSeriesStream stream);

    /**
     * Returns the item count directly instead of through i_2.
     */
    int countItem(LocalSeriesCategory category);

    i_2<List<Long>> observeItemIds(List<LocalSeriesCategory> itemList);

    List<LocalSeriesCategory> getStreamItems(long categoryId);

    List<Long> getItemIds(List<LocalSeriesCategory> itemList);
}
