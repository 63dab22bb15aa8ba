package app.data.db;

import app.data.local.Profile;

import u8.i_2;

import java.util.List;

/**
 * Each write returns an i_2 result carrying the new row id or the number of rows touched.
 */
public interface ProfileDao {

    i_2<Long> insertProfile(Profile profile);

    i_2<Integer> deleteProfile(Profile profiles);

    public i_2<List<Profile>> observeProfiles();

    /**
     * Fails when no profile has this id instead of emitting null.
     */
    public i_2<Profile> observeProfileById(long id);

    i_2<Integer> updateProfile(Profile profile);

}
