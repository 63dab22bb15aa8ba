package app.api.remote;

import ab.f_2;
import ab.u_2;

import com.belnofen.store.data.api.model.vod.VodCategory;
import com.belnofen.store.data.api.model.vod.VodStream;
import com.belnofen.store.data.api.model.vod.VodVideoInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * Every call targets player_api.php. The keys map selects streams, categories or the info for a
 * single video.
 */
public interface VodApi {

    @f_2("player_api.php")
    Single<List<VodStream>> getVodStreams(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    Single<List<VodCategory>> getVodCategories(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    Single<VodVideoInfo> getVodInfo(@u_2 Map<String, Object> keys);

}
