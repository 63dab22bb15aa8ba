package app.api.remote;

import ab.f_2;
import ab.u_2;

import com.belnofen.store.data.api.model.serie.SeriesCategory;
import com.belnofen.store.data.api.model.serie.SeriesInfo;
import com.belnofen.store.data.api.model.serie.SeriesStream;

import java.util.List;
import java.util.Map;

import u8.i_2;

/**
 * All three calls share player_api.php. The keys map alone decides whether categories, one series'
 * info or streams come back.
 */
public interface SeriesApi {

    @f_2("player_api.php")
    i_2<List<SeriesCategory>> getSeriesCategories(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    i_2<SeriesInfo> getSeriesInfo(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    i_2<List<SeriesStream>> getSeriesStreams(@u_2 Map<String, Object> keys);

}
