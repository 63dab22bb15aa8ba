package app.data.db;

import app.data.local.CustomLocalSeriesCategory;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.data.local.LocalSeriesStream;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Every stream query exists in a direct form and an observable Single form; profile scoped calls take
 * the profile id.
 */
public interface StreamRepository {

    List<LocalSeriesStream> getStreams(long profileId);

    List<Long> getStreamIds(List<LocalSeriesStream> items);

    Single<List<LocalSeriesStream>> observeStreams(long profileId);

    Single<List<Long>> observeStreamIds(List<LocalSeriesStream> streams);

    Single<LocalSeriesStream> observeStream(long streamId, long profileId);

    Single<List<LocalSeriesCategory>> observeStreamItems(long categoryId);

    /**
     * Loads one series category with its streams for the given profile.
     */
    Single<LocalSeriesCategoryWithLocalSeriesStreams> observeStreamDetail(long seriesId, long profileId);

    Single<List<CustomLocalSeriesCategory>> observeStreamCategories(long profileId);

    Single<List<LocalSeriesStream>> observeFavoriteStreams(long profileId);

    Single<Integer> countStream(LocalSeriesStream stream);

    /**
     * Returns the item count directly instead of through Single.
     */
    int countItem(LocalSeriesCategory category);

    Single<List<Long>> observeItemIds(List<LocalSeriesCategory> itemList);

    List<LocalSeriesCategory> getStreamItems(long categoryId);

    List<Long> getItemIds(List<LocalSeriesCategory> itemList);
}
