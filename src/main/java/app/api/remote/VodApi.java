/*
 * Retrofit GETs for VOD streams, VOD categories and one video's info, all on player_api.php with
 * only the caller's query map to select them. Info parses to one object and the others to lists,
 * each as a Single.
 */
package app.api.remote;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import com.belnofen.store.data.api.model.vod.VodCategory;
import com.belnofen.store.data.api.model.vod.VodStream;
import com.belnofen.store.data.api.model.vod.VodVideoInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

public interface VodApi {

    @GET("player_api.php")
    Single<List<VodStream>> getVodStreams(@QueryMap Map<String, Object> keys);

    @GET("player_api.php")
    Single<List<VodCategory>> getVodCategories(@QueryMap Map<String, Object> keys);

    @GET("player_api.php")
    Single<VodVideoInfo> getVodInfo(@QueryMap Map<String, Object> keys);

}
