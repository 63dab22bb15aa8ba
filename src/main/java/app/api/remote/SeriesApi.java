package app.api.remote;

import ab.f_2;
import ab.u_2;

import com.belnofen.store.data.api.model.serie.SeriesCategory;
import com.belnofen.store.data.api.model.serie.SeriesInfo;
import com.belnofen.store.data.api.model.serie.SeriesStream;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * All three calls share player_api.php. The keys map alone decides whether categories, one series'
 * info or streams come back.
 */
public interface SeriesApi {

    @f_2("player_api.php")
    Single<List<SeriesCategory>> getSeriesCategories(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    Single<SeriesInfo> getSeriesInfo(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    Single<List<SeriesStream>> getSeriesStreams(@u_2 Map<String, Object> keys);

}
