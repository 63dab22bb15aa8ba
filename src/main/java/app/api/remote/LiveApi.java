/*
 * Retrofit GETs for live streams and live categories; both hit player_api.php with only the
 * caller's query map, which must select the data, and each emits one Single.
 */
package app.api.remote;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import com.belnofen.store.data.api.model.live.LiveCategory;
import com.belnofen.store.data.api.model.live.LiveStream;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

public interface LiveApi {

    @GET("player_api.php")
    Single<List<LiveStream>> getLiveStreams(@QueryMap Map<String, Object> keys);

    @GET("player_api.php")
    Single<List<LiveCategory>> getLiveCategories(@QueryMap Map<String, Object> keys);

}
