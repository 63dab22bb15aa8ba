/*
 * Retrofit GETs for series categories, one series' info and series streams, all on player_api.php
 * with only the caller's query map to tell them apart. Info parses to one object and the other two
 * to lists, each delivered as a Single.
 */
package app.api.remote;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import com.belnofen.store.data.api.model.serie.SeriesCategory;
import com.belnofen.store.data.api.model.serie.SeriesInfo;
import com.belnofen.store.data.api.model.serie.SeriesStream;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

public interface SeriesApi {

    @GET("player_api.php")
    Single<List<SeriesCategory>> getSeriesCategories(@QueryMap Map<String, Object> keys);

    @GET("player_api.php")
    Single<SeriesInfo> getSeriesInfo(@QueryMap Map<String, Object> keys);

    @GET("player_api.php")
    Single<List<SeriesStream>> getSeriesStreams(@QueryMap Map<String, Object> keys);

}
