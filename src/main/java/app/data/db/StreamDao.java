/*
 * Declares the reactive persistence operations for live stream categories and live streams. It
 * covers batch inserts of each, an update of one stream, and reads scoped to a profile: its
 * streams, its favourites, its categories, one category with its streams, and stream counts per
 * category.
 */
package app.data.db;

import java.util.List;

import app.data.local.CustomLocalLiveCategory;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveCategoryWithLocalLiveStreams;
import app.data.local.LocalLiveStream;
import io.reactivex.rxjava3.core.Single;

public interface StreamDao {

    Single<List<Long>> saveCategories(List<LocalLiveCategory> categories);

    Single<List<Long>> insertStreams(List<LocalLiveStream> streams);

    Single<Integer> updateLiveStream(LocalLiveStream stream);

    Single<List<LocalLiveStream>> getFavouriteStreams(long profileId);

    Single<List<LocalLiveStream>> getStreamsByProfile(long profileId);

    Single<LocalLiveCategoryWithLocalLiveStreams> getLiveCategoryWithStreams(long id, long profileId);

    Single<List<LocalLiveCategory>> getCategoriesByProfile(long profileId);

    // Categories of a profile together with the number of streams in each.
    Single<List<CustomLocalLiveCategory>> getCustomLiveCategories(long profileId);
}
