package app.api.remote;

import ab.f_2;
import ab.u_2;

import com.belnofen.store.data.api.model.user.UserFullInfo;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/**
 * Uses the same player_api.php endpoint as the other APIs.
 */
public interface UserApi {

    @f_2("player_api.php")
    Single<UserFullInfo> getUserInfo(@u_2 Map<String, Object> params);

}
