package app.data.db;

import java.util.List;

import app.data.local.CustomLocalLiveCategory;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveCategoryWithLocalLiveStreams;
import app.data.local.LocalLiveStream;
import reactive.Observable2;

public interface StreamDao {

    Observable2<List<Long>> insertCategories(List<LocalLiveCategory> categories);

    Observable2<List<Long>> insertStreams(List<LocalLiveStream> streams);

    Observable2<Integer> updateStream(LocalLiveStream stream);

    Observable2<List<LocalLiveStream>> getFavouriteStreams(long profileId);

    Observable2<List<LocalLiveStream>> getStreamsByProfile(long profileId);

    Observable2<LocalLiveCategoryWithLocalLiveStreams> getCategory(long id, long profileId);

    Observable2<List<LocalLiveCategory>> getCategoriesByProfile(long profileId);

    // Categories of a profile together with the number of streams in each.
    Observable2<List<CustomLocalLiveCategory>> getCategoryCounts(long profileId);
}
