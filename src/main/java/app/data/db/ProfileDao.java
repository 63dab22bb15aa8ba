package app.data.db;

import app.data.local.Profile;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Each write returns a Single result carrying the new row id or the number of rows touched.
 */
public interface ProfileDao {

    Single<Long> insertProfile(Profile profile);

    Single<Integer> deleteProfile(Profile profiles);

    public Single<List<Profile>> getProfiles();

    /**
     * Fails when no profile has this id instead of emitting null.
     */
    public Single<Profile> getProfile(long id);

    Single<Integer> updateProfile(Profile profile);

}
