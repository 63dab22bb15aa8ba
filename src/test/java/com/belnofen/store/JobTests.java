package com.belnofen.store;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.data.local.Profile;
import app.data.prefs.AppPreferences;
import app.data.sync.AppRepository;
import com.belnofen.store.data.local.room.OneStoreRoomDatabase;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import stubs.xtream.XtreamServer;

/** What the job tests share: the stand-in server, a fresh repository on it, the main loop. */
final class JobTests {

    private JobTests() {
    }

    /** Starts the Xtream stand-in on a free port and returns its base URL. */
    static String startServer() throws Exception {
        // Port 0 lets the system choose a free port; the number start returns is the one the URL
        // needs.
        return "http://127.0.0.1:" + XtreamServer.start(0);
    }

    /**
     * Robolectric makes a new application for each test; the process-wide holders start again
     * with it, and the app's repository points at the given server.
     */
    static AppRepository freshRepository(String url) {
        // Cleared before the repository is built, since holders left from the last test belong to
        // an application Robolectric has already discarded.
        AppPreferences.instance = null;
        OneStoreRoomDatabase.instance = null;
        AppRepository repo = OneStoreApp.dataManager = new AppRepository();
        repo.setXtreamBaseUrl(url);
        // Rebuilt after the URL is set so requests reach this server.
        repo.recreateXtreamApi();
        return repo;
    }

    /** Stores the server's demo account as the named profile and makes it current. */
    static long signIn(AppRepository repo, String url, String name) {
        repo.setXtreamCurrentUser("demo");
        repo.setXtreamCurrentPassword("demo123");
        long id = repo.insertProfile(new Profile(0L, name, "demo", "demo123", url, 1L, 1L, "", false)).blockingGet();
        repo.setCurrentProfileId(id);
        return id;
    }

    /** Runs the main looper for the given time; server answers arrive on other threads meanwhile. */
    static void idle(long millis) {
        // Each step advances the looper 50 ms and sleeps 10 ms of real time for server threads.
        // idle(2000) is 40 steps; a time that is not a multiple of 50 rounds up, so idle(120) runs
        // 150 ms.
        for (long i = 0; i < millis; i += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The intent of the next screen the app started, or null. */
    static Intent next() {
        // Each call takes the intent off the queue, so a second call returns the one after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
