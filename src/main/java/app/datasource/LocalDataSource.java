/*
 * Holds only the context and forwards each call, with its arguments unchanged, to one method of
 * the profile, live, series or movie DAO, returning that DAO's result as is. There is no other
 * state and no order in which the methods must be called. Deferred and immediate variants sit side
 * by side, so the return type of each method tells the caller whether the work has already
 * happened.
 */
package app.datasource;

import android.content.Context;

import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalMovieCategoryWithLocalMovies;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.data.local.LocalSeriesStream;
import app.data.local.Profile;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The repository's Room side: the writes and the plain-list reads of the stored profiles,
 * categories and streams, each run on the Room singleton of this context. The list-returning
 * methods run on the calling thread (the sync tasks call them off the main thread); the others
 * run when subscribed.
 */
public final class LocalDataSource {
    public final Context context;

    /**
     * mask is the defaults mask of the generated two-argument constructor; the database is always
     * the Room singleton of the context.
     */
    public LocalDataSource(Context context, int mask) {
        this.context = context;
    }

    /**
     * The database is looked up again on every call instead of being kept in a field, so each
     * method reaches whatever instance getInstance gives for the stored context.
     */
    private OneStoreRoomDatabase room() {
        return OneStoreRoomDatabase.Companion.getInstance(context);
    }

    public Single<Integer> deleteProfile(Profile profile) {
        return room().profileDao().deleteProfile(profile);
    }

    public Single<Integer> updateProfile(Profile profile) {
        return room().profileDao().updateProfile(profile);
    }

    public Single<Long> insertProfile(Profile profile) {
        return room().profileDao().insertProfile(profile);
    }

    /**
     * The live inserts stay deferred: nothing is written until the returned Single is subscribed.
     * The series and movie category inserts below write at once.
     */
    public Single<List<Long>> insertStreams(List<LocalLiveStream> streams) {
        return room().liveDao().insertStreams(streams);
    }

    public Single<List<Long>> insertCategories(List<LocalLiveCategory> categories) {
        return room().liveDao().saveCategories(categories);
    }

    public Single<Integer> updateLiveStream(LocalLiveStream stream) {
        return room().liveDao().updateLiveStream(stream);
    }

    /**
     * This takes the profile id first and the category id second. getMovieCategoryWithMovies
     * further down takes them the other way round, so check the order when copying a call.
     */
    public Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(long profileId, long categoryId) {
        return room().seriesDao().getSeriesCategoryWithStreams(profileId, categoryId);
    }

    /**
     * Despite its name this returns a Single, so each subscription yields one list as it is at
     * that moment. getSeriesStreams below reads the same list directly on the calling thread.
     */
    public Single<List<LocalSeriesStream>> observeSeriesStreams(long profileId) {
        return room().seriesDao().observeSeriesStreams(profileId);
    }

    public List<LocalSeriesStream> getSeriesStreams(long profileId) {
        return room().seriesDao().getSeriesStreamList(profileId);
    }

    public Single<Integer> updateSeriesStream(LocalSeriesStream stream) {
        return room().seriesDao().updateSeriesStream(stream);
    }

    public List<Long> insertSeriesStreams(List<LocalSeriesStream> streams) {
        return room().seriesDao().insertSeriesStreamsBlocking(streams);
    }

    public List<LocalSeriesCategory> getSeriesCategoryList(long profileId) {
        return room().seriesDao().getSeriesCategoryList(profileId);
    }

    public List<Long> insertSeriesCategories(List<LocalSeriesCategory> categories) {
        return room().seriesDao().insertSeriesCategoriesBlocking(categories);
    }

    /**
     * It returns a plain int, so, like the list methods, this update runs on the calling thread
     * before the method returns. It does not wait for a subscription.
     */
    public int updateSeriesCategory(LocalSeriesCategory category) {
        return room().seriesDao().updateSeriesCategory(category);
    }

    public List<Long> insertMovieCategories(List<LocalMovieCategory> categories) {
        return room().movieDao().insertMovieCategoriesBlocking(categories);
    }

    public int updateMovieCategory(LocalMovieCategory category) {
        return room().movieDao().updateMovieCategory(category);
    }

    public Single<Integer> updateMovie(LocalMovie movie) {
        return room().movieDao().updateMovie(movie);
    }

    /**
     * This is the deferred movie insert. insertMovieStreams at the end writes the same kind of
     * list at once and hands back the ids directly.
     */
    public Single<List<Long>> insertMovies(List<LocalMovie> movies) {
        return room().movieDao().insertMovies(movies);
    }

    public List<LocalMovieCategory> getMovieCategoryList(long profileId) {
        return room().movieDao().getMovieCategoryList(profileId);
    }

    /**
     * The category id comes first and the profile id second, the opposite of the series
     * counterpart.
     */
    public Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long categoryId, long profileId) {
        return room().movieDao().getMovieCategoryWithMovies(categoryId, profileId);
    }

    public Single<List<LocalMovie>> observeMovies(long profileId) {
        return room().movieDao().observeMovies(profileId);
    }

    public List<LocalMovie> getMovieStreams(long profileId) {
        return room().movieDao().getMovieList(profileId);
    }

    public List<Long> insertMovieStreams(List<LocalMovie> movies) {
        return room().movieDao().insertMoviesBlocking(movies);
    }
}
