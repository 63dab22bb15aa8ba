package app.api.remote;

import ab.f_2;
import ab.u_2;

import com.belnofen.store.data.api.model.live.LiveCategory;
import com.belnofen.store.data.api.model.live.LiveStream;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * Both calls target player_api.php. Only the contents of the keys map tell them apart.
 */
public interface LiveApi {

    @f_2("player_api.php")
    Single<List<LiveStream>> getLiveStreams(@u_2 Map<String, Object> keys);

    @f_2("player_api.php")
    Single<List<LiveCategory>> getLiveCategories(@u_2 Map<String, Object> keys);

}
