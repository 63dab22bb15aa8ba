/*
 * Exercises the repository's local storage end to end under Robolectric. Each test takes the
 * repository from the app's provider, and afterwards the database and preferences singletons are
 * cleared so that the next test starts on a new database. Tests insert rows, block on each
 * reactive result with blockingGet, and read the rows back to check ordering, per-profile
 * filtering, counts, favourites and update counts. The last two tests check the empty-result
 * failure of a single-row query and an in-process round trip through the invalidation callback's
 * binder stub and proxy.
 */
package app.data.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.data.local.CustomLocalLiveCategory;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.Profile;
import app.data.prefs.AppPreferences;
import app.store.dispatch.InvalidationCallback;

/** The local side of AppRepository, as OneStoreApp creates it, on Room over Android's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryLocalTest {

    private AppRepository repository;

    @Before
    public void takeRepository() {
        // Runs before each test, so each test uses the repository of the current app rather than
        // one from the previous test, whose singletons closeDatabase cleared.
        repository = OneStoreApp.AppProvider.getDataManager();
    }

    @After
    public void closeDatabase() {
        // The database and preferences are process-wide singletons; the next test's app makes new ones.
        OneStoreRoomDatabase.instance = null;
        AppPreferences.instance = null;
    }

    private static Profile profile(long id, String name, long createdAt) {
        // New profiles are built with id 0, and the test then uses the id that insertProfile
        // returns. createdAt fills both timestamp arguments.
        return new Profile(id, name, "user", "pass", "http://127.0.0.1:8080", createdAt, createdAt, "", false);
    }

    @Test
    public void profileInsertedListedNewestFirstUpdatedAndDeleted() {
        long first = repository.insertProfile(profile(0, "first", 1000L)).blockingGet();
        long second = repository.insertProfile(profile(0, "second", 2000L)).blockingGet();

        List<Profile> profiles = repository.getProfiles().blockingGet();
        // The second profile, created at 2000, must come before the first, created at 1000.
        assertEquals(Arrays.asList(second, first), Arrays.asList(profiles.get(0).identifier, profiles.get(1).identifier));

        Profile renamed = profile(first, "renamed", 1000L);
        // updateProfile yields the number of rows changed, so 1 means the row with id first was
        // replaced.
        assertEquals(1, (int) repository.updateProfile(renamed).blockingGet());
        assertEquals("renamed", repository.getProfile(first).blockingGet().profileName);

        // The delete goes through the repository's database field directly, and afterwards only
        // the second profile is left.
        assertEquals(1, (int) repository.database.deleteProfile(renamed).blockingGet());
        assertEquals(1, repository.getProfiles().blockingGet().size());
    }

    private static LocalLiveStream stream(String name, long profileId, long categoryRow, boolean favourite) {
        return new LocalLiveStream(0, 1, name, "live", name.hashCode(), "", "", 0L, 7, "", 0, "", 0, favourite, profileId, categoryRow);
    }

    @Test
    public void liveCountsAndFavouritesFollowTheSql() {
        // Two categories belong to profile 5 and one to profile 6. The returned list holds the
        // generated row ids in insert order, and each stream uses one as its category row.
        List<Long> rows = repository.saveCategories(Arrays.asList(
                new LocalLiveCategory(0, 7, "News", 0, 5L),
                new LocalLiveCategory(0, 8, "Sport", 0, 5L),
                new LocalLiveCategory(0, 9, "Other profile", 0, 6L))).blockingGet();
        repository.insertStreams(Arrays.asList(
                stream("a", 5L, rows.get(0), true),
                stream("b", 5L, rows.get(0), false),
                stream("c", 5L, rows.get(1), false),
                stream("d", 6L, rows.get(2), true))).blockingGet();

        // News (categoryId 7) holds streams a and b, so it counts 2. Sport holds only c, so it
        // counts 1. Stream d belongs to profile 6 and is never counted for profile 5.
        assertEquals(2, repository.getCategoriesByProfile(5L).blockingGet().size());
        List<CustomLocalLiveCategory> counts = repository.getCustomLiveCategories(5L).blockingGet();
        assertEquals(2, counts.size());
        for (CustomLocalLiveCategory count : counts) {
            assertEquals(count.categoryId == 7 ? 2 : 1, count.livesCount);
        }
        // Stream d is also a favourite, but it is under profile 6, so a is the only match.
        List<LocalLiveStream> favourites = repository.getFavouriteStreams(5L).blockingGet();
        assertEquals(1, favourites.size());
        assertEquals("a", favourites.get(0).name);
        assertEquals(2, repository.getLiveCategoryWithStreams(rows.get(0), 5L).blockingGet().localLiveStreams.size());
    }

    @Test
    public void movieFavouriteAndProgressAreReadBack() {
        long category = repository.insertMovieCategories(Arrays.asList(new LocalMovieCategory(0, 3, "Films", 0, 5L))).blockingGet().get(0);
        long id = repository.insertMovies(Arrays.asList(new LocalMovie(0, 1, "Film", "movie", 77L, "", "0.0", "0.0", 0L, 3, "mp4", false, -1L, 0L, 5L, category, 1L, 1L))).blockingGet().get(0);
        // The movie was inserted with isFavourite false, so the favourites list starts empty.
        assertTrue(repository.getFavouriteMovies(5L).blockingGet().isEmpty());

        // This is a read-modify-write: the loaded entity is changed in memory and then passed
        // whole to updateMovie.
        LocalMovie movie = repository.getLocalMovie(5L, id).blockingGet();
        movie.isFavourite = true;
        movie.isFavouriteAt = 500L;
        movie.currentProgress = 42000L;
        assertEquals(1, (int) repository.updateMovie(movie).blockingGet());

        LocalMovie stored = repository.getLocalMovie(5L, id).blockingGet();
        assertTrue(stored.isFavourite);
        assertEquals(42000L, stored.currentProgress);
        assertEquals(1, repository.getFavouriteMovies(5L).blockingGet().size());
        assertEquals(1, repository.observeMovies(5L).blockingGet().size());
    }

    @Test
    public void singleRowQueryWithNoRowFailsWithEmptyResult() {
        // materialize turns the failure into a notification, so blockingGet returns it instead of
        // throwing.
        Throwable error = repository.getProfile(12345L).materialize().blockingGet().getError();
        assertTrue(error instanceof EmptyResultSetException);
        assertFalse(error.getMessage().isEmpty());
    }

    @Test
    public void invalidationCallbackReceivesTheTablesThroughItsBinder() throws Exception {
        // A one-element array lets the anonymous callback record the tables, because a captured
        // local must be effectively final.
        String[][] received = new String[1][];
        InvalidationCallback.Stub callback = new InvalidationCallback.Stub() {
            @Override
            public void onInvalidated(String[] tables) {
                received[0] = tables;
            }
        };
        // For a stub in the same process, asInterface hands back the stub itself rather than a
        // proxy.
        assertTrue(InvalidationCallback.Stub.asInterface(callback) == callback);
        // The proxy marshals the array through the stub's binder, and the stub unmarshals it and
        // calls onInvalidated before this call returns, so received is already set.
        new InvalidationCallback.Stub.Proxy(callback).onInvalidated(new String[] {"live_streams_table"});
        assertEquals(Arrays.asList("live_streams_table"), Arrays.asList(received[0]));
    }
}
