/*
 * Gives the app one object that reads and writes settings in shared preferences, reaches the Room
 * database either through LocalDataSource or straight through the DAOs of the OneStoreRoomDatabase
 * singleton, and forwards remote calls to the sub-APIs of an ApiClient. The constructor builds all
 * three from the root application's context, so that application must already be set. Settings
 * getters fall back to fixed defaults when a key is absent. The ApiClient can be swapped at
 * runtime by recreateXtreamApi, and every remote method reads the field when called, so later
 * calls use the new client. syncCategoryNames is the one method that combines remote and local
 * data.
 */
package app.data.sync;

import androidx.annotation.NonNull;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.data.api.model.live.LiveCategory;
import com.belnofen.store.data.api.model.live.LiveStream;
import com.belnofen.store.data.api.model.serie.SeriesCategory;
import com.belnofen.store.data.api.model.serie.SeriesInfo;
import com.belnofen.store.data.api.model.serie.SeriesStream;
import com.belnofen.store.data.api.model.user.UserFullInfo;
import com.belnofen.store.data.api.model.vod.VodCategory;
import com.belnofen.store.data.api.model.vod.VodStream;
import com.belnofen.store.data.api.model.vod.VodVideoInfo;
import com.belnofen.store.data.local.room.OneStoreRoomDatabase;
import com.belnofen.store.utils.StreamFormat;
import com.belnofen.store.utils.TimeFormat;

import app.api.ApiClient;
import app.data.db.ContentRepository;
import app.data.db.ProfileDao;
import app.data.db.StreamDao;
import app.data.db.StreamRepository;
import app.data.local.CustomLocalLiveCategory;
import app.data.local.CustomLocalMoviesCategory;
import app.data.local.CustomLocalSeriesCategory;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveCategoryWithLocalLiveStreams;
import app.data.local.LocalLiveStream;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalMovieCategoryWithLocalMovies;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.data.local.LocalSeriesStream;
import app.data.local.Profile;
import app.data.prefs.AppPreferences;
import app.api.remote.LiveApi;
import app.api.remote.SeriesApi;
import app.api.remote.UserApi;
import app.api.remote.VodApi;
import app.datasource.LocalDataSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Repository principal que une Room y Xtream API bajo un mismo acceso.
 */
public final class AppRepository implements VodApi, LiveApi, SeriesApi, UserApi,
        ProfileDao, StreamDao, ContentRepository, StreamRepository {

    /**
     * Local store used by the delegating Room methods; its context field is also what the direct
     * DAO calls pass to the OneStoreRoomDatabase singleton, so both paths share one application
     * context.
     */
    public final LocalDataSource database;
    /**
     * Its sharedPreferences backs every settings getter and setter below. Keys are full string
     * literals repeated at each use, so a key changed in one method must be changed in every other
     * method that reads or writes it, clearSession included.
     */
    public final AppPreferences preferences;

    // No final, para poder recrearse.
    public ApiClient xtreamApi;

    /**
     * Builds preferences, then the API client, then the local data source, each from the root
     * app's application context, which must already be available when this runs.
     */
    public AppRepository() {
        this.preferences = AppPreferences.Companion.getInstance(
                OneStoreApp.AppProvider.getRootApp().getApplicationContext()
        );
        this.xtreamApi = new ApiClient(
                OneStoreApp.AppProvider.getRootApp().getApplicationContext()
        );
        this.database = new LocalDataSource(
                OneStoreApp.AppProvider.getRootApp().getApplicationContext(), 1
        );
    }

    // Actualiza en Room los nombres de categorías de películas que cambiaron en el servidor.
    public final void syncCategoryNames(@NonNull Pair<? extends List<VodCategory>, ? extends List<LocalMovieCategory>> pair) {
        // Movies
        for (final LocalMovieCategory localCategory : pair.getSecond()) {
            // The pair holds remote categories first and local ones second; every local category
            // is checked against every remote one, so the work grows with the product of both list
            // sizes.
            for (final VodCategory remoteCategory : pair.getFirst()) {
                // A rename is detected only when ids match and names differ; Objects.equals treats
                // two null names as equal and a null against a non-null name as a change. Example:
                // local id 5 named Action and remote id 5 named Acción gives one update, while a
                // local id 7 with no remote id 7 is left alone.
                if (remoteCategory.getCategoryId() == localCategory.categoryId
                        && !Objects.equals(remoteCategory.getCategoryName(), localCategory.categoryName)) {
                    // The local object inside the caller's list is changed in place, so the caller
                    // sees the new name afterwards; if two remote entries share an id with
                    // different names, each one triggers an update and the last one wins.
                    localCategory.categoryName = remoteCategory.getCategoryName();
                    // Each changed category is written as its own update, and the returned row
                    // count is ignored.
                    database.updateMovieCategory(localCategory); // update
                }
            }
        }
    }

    /**
     * Replaces the client with a fresh one from the application context; the remote methods below
     * read xtreamApi on each call, so only calls made after this go through the new instance.
     */
    public final void recreateXtreamApi() {
        xtreamApi = new ApiClient(
                OneStoreApp.AppProvider.getRootApp().getApplicationContext()
        );
    }

    /* ---------- App Preferences ---------- */

    public long getCurrentProfileId() {
        // Returns -1 when no profile is stored; clearSession writes the same -1, so -1 means no
        // active profile in both cases.
        return preferences.sharedPreferences.getLong("com.belnofen.store.Current_Profile_Id", -1L);
    }

    public void setCurrentProfileId(long id) {
        preferences.sharedPreferences.edit().putLong("com.belnofen.store.Current_Profile_Id", id).apply();
    }

    /**
     * No getter for this key exists here; the name is only written, and clearSession resets it to
     * an empty string.
     */
    public void setCurrentProfileName(@NonNull String name) {
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Current_Profile_Name", name).apply();
    }

    /**
     * Resets the profile id, profile name, parental control flag, app password and the stored
     * Xtream user and password, each with its own editor and asynchronous apply. Volume,
     * brightness, base URL, stream format, time format and language are kept.
     */
    public void clearSession() {
        preferences.sharedPreferences.edit().putLong("com.belnofen.store.Current_Profile_Id", -1L).apply();
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Current_Profile_Name", "").apply();
        preferences.sharedPreferences.edit().putBoolean("com.belnofen.store.Is_Control_Parental_Active", false).apply();
        preferences.sharedPreferences.edit().putString("com.belnofen.store.App_Password", "").apply();
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Xtream_Current_Password", "").apply();
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Xtream_Current_User", "").apply();
    }

    /**
     * Stored under the same key that clearSession empties.
     */
    public void setAppPassword(@NonNull String password) {
        preferences.sharedPreferences.edit().putString("com.belnofen.store.App_Password", password).apply();
    }

    public int getCurrentVolumeLevel() {
        // Defaults to 0 when no level has been saved; the stored int is returned as is, and
        // setVolume stores any int without a range check.
        return preferences.sharedPreferences.getInt("com.belnofen.store.Current_Volume_Level", 0);
    }

    public void setVolume(int level) {
        preferences.sharedPreferences.edit().putInt("com.belnofen.store.Current_Volume_Level", level).apply();
    }

    public int getBrightness() {
        // Defaults to 10 when unset, unlike volume which defaults to 0; setCurrentBrightnessLevel
        // accepts any int.
        return preferences.sharedPreferences.getInt("com.belnofen.store.Current_Brightness_Level", 10);
    }

    public void setCurrentBrightnessLevel(int level) {
        preferences.sharedPreferences.edit().putInt("com.belnofen.store.Current_Brightness_Level", level).apply();
    }

    /* ---------- Xtream API Setters ---------- */

    public String getXtreamBaseUrl() {
        String baseUrl = preferences.sharedPreferences.getString("com.belnofen.store.Xtream_base_url", null);
        // A missing key falls back to a fixed default URL; a stored empty string is returned
        // unchanged, because only null triggers the fallback.
        return baseUrl == null ? "http://iptv.example:8080" : baseUrl;
    }

    public void setXtreamBaseUrl(@NonNull String baseUrl) {
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Xtream_base_url", baseUrl).apply();
    }

    public String getXtreamCurrentUser() {
        String username = preferences.sharedPreferences.getString("com.belnofen.store.Xtream_Current_User", "");
        // The null check makes sure callers always receive a non-null string, even if getString
        // yields null.
        return username != null ? username : "";
    }

    /**
     * Written under the key clearSession empties, so after a cleared session the getter above
     * returns an empty user.
     */
    public void setXtreamCurrentUser(@NonNull String username) {
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Xtream_Current_User", username).apply();
    }

    public String getXtreamCurrentPassword() {
        String password = preferences.sharedPreferences.getString("com.belnofen.store.Xtream_Current_Password", "");
        // Same non-null guarantee as the username getter; an empty result is also what
        // clearSession leaves behind.
        return password != null ? password : "";
    }

    public void setXtreamCurrentPassword(@NonNull String password) {
        preferences.sharedPreferences.edit().putString("com.belnofen.store.Xtream_Current_Password", password).apply();
    }

    public StreamFormat getStreamFormat() {
        // A missing key, null or .ts gives MPEGTS, .m3u8 gives HLS, and any other stored text, for
        // example .mp4, gives DEFAULT. Comparisons are exact and case-sensitive, so .TS also gives
        // DEFAULT.
        String format = preferences.sharedPreferences.getString("com.belnofen.store.Stream_Format", ".ts");
        if (format == null || format.equals(".ts")) {
            return StreamFormat.MPEGTS;
        }
        if (format.equals(".m3u8")) {
            return StreamFormat.HLS;
        }
        return StreamFormat.DEFAULT;
    }

    public TimeFormat getTimeFormat() {
        String format = preferences.sharedPreferences.getString("com.belnofen.store.Time_Format", "12H");
        // Only the exact text 24H selects the 24-hour format; a missing key, null or any other
        // value such as 24h gives the 12-hour format, and calling equals on the literal avoids a
        // null dereference.
        return "24H".equals(format) ? TimeFormat.H24FORMAT : TimeFormat.H12FORMAT;
    }

    public String getAppLanguageCode() {
        // Falls back to en both when the key is absent and when getString yields null.
        String languageCode = preferences.sharedPreferences.getString("com.belnofen.store.App_Language_Code", "en");
        return languageCode != null ? languageCode : "en";
    }

    /* ---------- Room (Local) ---------- */

    @Override
    public Single<List<Profile>> getProfiles() {
        // Some Room methods go straight to a DAO of the OneStoreRoomDatabase singleton, looked up
        // from the data source's context on each call, while others delegate to LocalDataSource;
        // both forms sit side by side in this section.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).profileDao().getProfiles();
    }

    @Override
    public Single<Profile> getProfile(long id) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).profileDao().getProfile(id);
    }

    @Override
    public Single<Integer> deleteProfile(Profile profile) {
        return database.deleteProfile(profile);
    }

    @Override
    public Single<Integer> updateProfile(Profile profile) {
        return database.updateProfile(profile);
    }

    @Override
    public Single<Long> insertProfile(Profile profile) {
        return database.insertProfile(profile);
    }

    @Override
    public Single<List<CustomLocalLiveCategory>> getCustomLiveCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getCustomLiveCategories(profileId);
    }

    @Override
    public Single<List<LocalLiveStream>> getStreamsByProfile(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getStreamsByProfile(profileId);
    }

    @Override
    public Single<List<LocalLiveStream>> getFavouriteStreams(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getFavouriteStreams(profileId);
    }

    @Override
    public Single<List<LocalLiveCategory>> getCategoriesByProfile(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getCategoriesByProfile(profileId);
    }

    @Override
    public Single<LocalLiveCategoryWithLocalLiveStreams> getLiveCategoryWithStreams(long categoryId, long profileId) {
        // Arguments run category id first, then profile id, matching getMovieCategoryWithMovies
        // but opposite to getSeriesCategoryWithStreams, so check the order when calling.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getLiveCategoryWithStreams(categoryId, profileId);
    }

    @Override
    public Single<List<Long>> insertStreams(List<LocalLiveStream> liveStreams) {
        return database.insertStreams(liveStreams);
    }

    @Override
    public Single<List<Long>> saveCategories(List<LocalLiveCategory> categories) {
        // saveCategories forwards to the data source's insertCategories for live categories,
        // returning the inserted row ids.
        return database.insertCategories(categories);
    }

    @Override
    public Single<Integer> updateLiveStream(LocalLiveStream stream) {
        return database.updateLiveStream(stream);
    }

    @Override
    public Single<List<LocalSeriesStream>> observeFavoriteStreams(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().observeFavoriteStreams(profileId);
    }

    @Override
    public Single<List<LocalSeriesCategory>> getSeriesCategoriesByProfile(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getSeriesCategoriesByProfile(profileId);
    }

    @Override
    public Single<LocalSeriesStream> getSeriesProgress(long profileId, long streamId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getSeriesProgress(profileId, streamId);
    }

    @Override
    public Single<List<CustomLocalSeriesCategory>> getCustomSeriesCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getCustomSeriesCategories(profileId);
    }

    @Override
    public Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(long profileId, long categoryId) {
        // Takes profile id first and category id second, the reverse of the live and movie
        // variants.
        return database.getSeriesCategoryWithStreams(profileId, categoryId);
    }

    @Override
    public Single<List<LocalSeriesStream>> observeSeriesStreams(long profileId) {
        return database.observeSeriesStreams(profileId);
    }

    @Override
    public List<LocalSeriesStream> getSeriesStreamList(long profileId) {
        // Returns a plain list instead of a Single, so the result is ready when the call returns
        // and the calling thread waits for it; the other non-Single methods here behave the same
        // way.
        return database.getSeriesStreams(profileId);
    }

    @Override
    public Single<Integer> updateSeriesStream(LocalSeriesStream stream) {
        return database.updateSeriesStream(stream);
    }

    @Override
    public List<Long> insertSeriesStreamsBlocking(List<LocalSeriesStream> streams) {
        // Blocking counterpart of insertSeriesStreams: this one goes through LocalDataSource,
        // whereas the Single version goes directly to the series DAO.
        return database.insertSeriesStreams(streams);
    }

    @Override
    public Single<List<Long>> insertSeriesStreams(List<LocalSeriesStream> streams) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().insertSeriesStreams(streams);
    }

    @Override
    public List<LocalSeriesCategory> getSeriesCategoryList(long profileId) {
        return database.getSeriesCategoryList(profileId);
    }

    @Override
    public List<Long> insertSeriesCategoriesBlocking(List<LocalSeriesCategory> categories) {
        // Returns the ids directly; insertSeriesCategories below gives the Single form through the
        // series DAO.
        return database.insertSeriesCategories(categories);
    }

    @Override
    public int updateSeriesCategory(LocalSeriesCategory category) {
        return database.updateSeriesCategory(category);
    }

    @Override
    public Single<List<Long>> insertSeriesCategories(List<LocalSeriesCategory> categories) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().insertSeriesCategories(categories);
    }

    @Override
    public Single<List<LocalMovieCategory>> getMovieCategoriesByProfile(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getMovieCategoriesByProfile(profileId);
    }

    @Override
    public Single<List<LocalMovie>> getMoviesByProfile(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getMoviesByProfile(profileId);
    }

    @Override
    public Single<LocalMovie> getLocalMovie(long profileId, long movieId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getLocalMovie(profileId, movieId);
    }

    @Override
    public Single<List<LocalMovie>> getFavouriteMovies(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getFavouriteMovies(profileId);
    }

    @Override
    public Single<List<CustomLocalMoviesCategory>> getCustomMovieCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getCustomMovieCategories(profileId);
    }

    @Override
    public List<Long> insertMovieCategoriesBlocking(List<LocalMovieCategory> categories) {
        return database.insertMovieCategories(categories);
    }

    @Override
    public int updateMovieCategory(LocalMovieCategory category) {
        // syncCategoryNames calls the data source's updateMovieCategory itself rather than this
        // method, so both reach the same call.
        return database.updateMovieCategory(category);
    }

    @Override
    public Single<Integer> updateMovie(LocalMovie movie) {
        return database.updateMovie(movie);
    }

    @Override
    public Single<List<Long>> insertMovies(List<LocalMovie> movies) {
        return database.insertMovies(movies);
    }

    @Override
    public Single<List<Long>> insertMovieCategories(List<LocalMovieCategory> categories) {
        // Single form of insertMovieCategoriesBlocking, going to the movie DAO instead of the data
        // source.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().insertMovieCategories(categories);
    }

    @Override
    public List<LocalMovieCategory> getMovieCategoryList(long profileId) {
        return database.getMovieCategoryList(profileId);
    }

    @Override
    public Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long categoryId, long profileId) {
        // Category id comes before profile id here, as in the live variant.
        return database.getMovieCategoryWithMovies(categoryId, profileId);
    }

    @Override
    public Single<List<LocalMovie>> observeMovies(long profileId) {
        return database.observeMovies(profileId);
    }

    @Override
    public List<LocalMovie> getMovieList(long profileId) {
        // Reads through the data source's getMovieStreams and returns the list directly, as
        // insertMoviesBlocking does for its ids.
        return database.getMovieStreams(profileId);
    }

    @Override
    public List<Long> insertMoviesBlocking(List<LocalMovie> movies) {
        // Forwards to the data source's insertMovieStreams; insertMovies above is the Single form
        // through the same data source.
        return database.insertMovieStreams(movies);
    }

    /* ---------- Xtream API (Remote) ---------- */

    @Override
    public Single<List<VodStream>> getVodStreams(@NonNull Map<String, Object> queryMap) {
        // The map is not copied: the caller's map itself is sent as the query parameters.
        return xtreamApi.vodApi.getVodStreams(queryMap);
    }

    @Override
    public Single<List<VodCategory>> getVodCategories(@NonNull Map<String, Object> queryMap) {
        // Like the other remote methods, the query map goes unchanged to the matching sub-API of
        // whatever client xtreamApi holds at call time.
        return xtreamApi.vodApi.getVodCategories(queryMap);
    }

    @Override
    public Single<VodVideoInfo> getVodInfo(@NonNull Map<String, Object> queryMap) {
        return xtreamApi.vodApi.getVodInfo(queryMap);
    }

    @Override
    public Single<List<LiveStream>> getLiveStreams(@NonNull Map<String, Object> queryMap) {
        // Live endpoints go through liveApi; which parameters the map must carry is decided by the
        // caller that builds it.
        return xtreamApi.liveApi.getLiveStreams(queryMap);
    }

    @Override
    public Single<List<LiveCategory>> getLiveCategories(@NonNull Map<String, Object> queryMap) {
        return xtreamApi.liveApi.getLiveCategories(queryMap);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(@NonNull Map<String, Object> queryMap) {
        // Series endpoints go through seriesApi with the same pass-through map.
        return xtreamApi.seriesApi.getSeriesCategories(queryMap);
    }

    @Override
    public Single<List<SeriesStream>> getSeriesStreams(@NonNull Map<String, Object> queryMap) {
        return xtreamApi.seriesApi.getSeriesStreams(queryMap);
    }

    @Override
    public Single<SeriesInfo> getSeriesInfo(@NonNull Map<String, Object> queryMap) {
        return xtreamApi.seriesApi.getSeriesInfo(queryMap);
    }

    @Override
    public Single<UserFullInfo> getUserInfo(@NonNull Map<String, Object> queryMap) {
        // User details come from userApi; nothing from the result is stored in the preferences
        // here.
        return xtreamApi.userApi.getUserInfo(queryMap);
    }
}
