/*
 * One Retrofit GET on player_api.php that parses the reply as UserFullInfo and emits it as a
 * Single.
 */
package app.api.remote;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import com.belnofen.store.data.api.model.user.UserFullInfo;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

public interface UserApi {

    @GET("player_api.php")
    Single<UserFullInfo> getUserInfo(@QueryMap Map<String, Object> params);

}
