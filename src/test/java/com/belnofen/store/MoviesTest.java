/*
 * Robolectric tests for the movie screens against a local XtreamServer: categories with counts,
 * refresh, a category's list with search and favourites, details online and offline, and playback
 * with resume, saved progress and retries. Here IO work runs on Schedulers.single, one background
 * thread, so tests wait with idle(seconds) and, where a database write must finish first, queue an
 * empty task behind it on the same thread. Helpers build activities directly from intents carrying
 * the extras each screen reads, and look movies up by name in the current profile's stored list.
 */
package com.belnofen.store;

import static com.belnofen.store.JobTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ae.one.store.R;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.sync.AppRepository;
import app.movieplayer.MovieDetailsPresenter;
import app.ui.binding.SettingsDialogBinding;
import com.belnofen.store.ui.movies.categories.MovieCategoriesActivity;
import com.belnofen.store.ui.movies.details.MovieDetailsActivity;
import com.belnofen.store.ui.movies.details.MoviePlayerActivity;
import com.belnofen.store.ui.movies.streams.MovieStreamsActivity;
import com.belnofen.store.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11-13: movie categories and refresh, a category's movies, details and playing. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    static String url;
    AppRepository repo;

    @BeforeClass
    public static void server() throws Exception {
        url = JobTests.startServer();
    }

    @Before
    public void setUp() {
        // Single runs every IO task in order on one shared thread, which the wait before reading
        // saved progress relies on.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        repo = JobTests.freshRepository(url);
        JobTests.signIn(repo, url, "Home");
    }

    @After
    public void tearDown() {
        // Only the IO handler is set in this class, so only it is cleared.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Seconds here, milliseconds in JobTests.idle.
     */
    static void idle(int seconds) {
        JobTests.idle(seconds * 1000L);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Turns rows into strings: a movie gives its name, a category gives name=reserved, where
     * reserved holds its movie count; any other row type throws ClassCastException.
     */
    static List<String> names(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object row : rows) {
            out.add(row instanceof LocalMovie ? ((LocalMovie) row).name
                    : ((LocalMovieCategory) row).categoryName + "=" + ((LocalMovieCategory) row).reserved);
        }
        return out;
    }

    /**
     * Read from the repository, where signIn stored it.
     */
    long profile() {
        return repo.getCurrentProfileId();
    }

    /**
     * Linear search; a missing name fails with that name as the message.
     */
    LocalMovie movie(String name) {
        for (LocalMovie m : repo.getMovieList(profile())) {
            if (m.name.equals(name)) return m;
        }
        throw new AssertionError(name);
    }

    MovieCategoriesActivity categories() {
        // Built with no intent, which gives the category list without passing through Splash and
        // Home.
        MovieCategoriesActivity activity = Robolectric.buildActivity(MovieCategoriesActivity.class).setup().get();
        idle(3);
        return activity;
    }

    MovieStreamsActivity streams(long categoryId) {
        // The category id goes in this extra; the tests use -1 for All, -2 for Favourites and -3
        // for recently viewed.
        Intent intent = new Intent().putExtra("com.belnofen.store.Movie_Category_Id", categoryId);
        MovieStreamsActivity activity = Robolectric.buildActivity(MovieStreamsActivity.class, intent).setup().get();
        idle(2);
        return activity;
    }

    @Test
    public void firstRunLoadsMoviesThenListsCategoriesWithCounts() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Four seconds let Splash finish before its started intent is taken.
        idle(4);
        Intent home = next();
        SettingsDialogBinding binding = (SettingsDialogBinding) Robolectric.buildActivity(
                com.belnofen.store.ui.home.HomeActivity.class, home).setup().get().getBinding();
        idle(2);
        binding.primaryButton3.performClick();
        Intent movies = next();
        // Skips other intents started before the categories screen until its intent is found.
        while (movies != null && !movies.getComponent().getClassName().equals(MovieCategoriesActivity.class.getName())) {
            movies = next();
        }
        MovieCategoriesActivity activity = Robolectric.buildActivity(MovieCategoriesActivity.class, movies).setup().get();
        idle(4);
        // All counts 6, Favourites and recently viewed 0, and each server category 2.
        assertEquals(Arrays.asList(text(R.string.word_all) + "=6", text(R.string.word_favourites) + "=0",
                text(R.string.recently_viewed) + "=0", "Action=2", "Comedy=2", "Documentary=2"),
                names(activity.adapter.items));
        assertEquals(6, repo.getMovieList(profile()).size());
        // Empty Favourites and recently viewed rows answer with a toast instead of opening a list.
        activity.onMovieCategoryClick(activity.adapter.items.get(1));
        assertEquals(text(R.string.favourites_live_stream_list_empty), ShadowToast.getTextOfLatestToast());
        activity.onMovieCategoryClick(activity.adapter.items.get(2));
        assertEquals(text(R.string.recently_viewed_empty), ShadowToast.getTextOfLatestToast());
        activity.onMovieCategoryClick(activity.adapter.items.get(3));
        // A real category starts the streams screen with its identifier in the category extra.
        assertEquals(activity.adapter.items.get(3).identifier,
                next().getLongExtra("com.belnofen.store.Movie_Category_Id", 0));
    }

    @Test
    public void refreshAddsTheMoviesTheServerHasAndTheDeviceLacks() {
        List<LocalMovieCategory> stored = new ArrayList<>();
        for (String[] c : new String[][] {{"10", "Action"}, {"11", "Comedy"}, {"12", "Documentary"}}) {
            // The three categories are stored before the first load with no movies, so Action
            // first shows a count of 0.
            stored.add(new LocalMovieCategory(0L, Integer.parseInt(c[0]), c[1], 0, profile(), 1));
        }
        repo.insertMovieCategories(stored).blockingGet();
        MovieCategoriesActivity activity = categories();
        assertEquals("Action=0", names(activity.adapter.items).get(3));
        // The listener is called with the refresh item directly, without opening the popup.
        new app.live.categories.CategoryMenuListener(activity).onMenuItemClick(
                new org.robolectric.fakes.RoboMenuItem(R.id.refresh_live_streams));
        idle(4);
        assertEquals(text(R.string.movies_updated_successfully), ShadowToast.getTextOfLatestToast());
        // The refresh fetches the missing movies: two per category, six stored.
        assertEquals(Arrays.asList("Action=2", "Comedy=2", "Documentary=2"), names(activity.adapter.items).subList(3, 6));
        assertEquals(6, repo.getMovieList(profile()).size());

        // With the server unreachable the refresh reports the failure and closes the spinner.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        repo.recreateXtreamApi();
        new app.live.categories.CategoryMenuListener(activity).onMenuItemClick(
                new org.robolectric.fakes.RoboMenuItem(R.id.refresh_live_streams));
        idle(2);
        assertEquals(text(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        // The failure also closes the loading dialog.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void categoryMoviesNewestFirstSearchAndFavourites() {
        MovieCategoriesActivity home = categories();
        MovieStreamsActivity action = streams(home.adapter.items.get(3).identifier);
        // Action lists Night Chase before Fast Track, newest first.
        assertEquals(Arrays.asList("Night Chase", "Fast Track"), names(action.adapter.movies));
        assertEquals("Action", action.viewModel.categoryLabel.get());

        MovieStreamsActivity all = streams(-1L);
        assertEquals("City of Bees", names(all.adapter.movies).get(0));
        // mCloseView opens the search input; the match ignores case, so "DEEP" finds Deep Oceans.
        all.getBinding().mCloseView.performClick();
        all.getBinding().mSearchInput.setText("DEEP");
        idle(1);
        assertEquals(Arrays.asList("Deep Oceans"), names(all.adapter.movies));
        // Back clears the search and restores all six.
        all.onBackPressed();
        assertEquals(6, all.adapter.movies.size());

        ((app.movies.stream.MovieStreamsAdapter.MovieViewHolder) all.getBinding().mRecycler
                .findViewHolderForAdapterPosition(0)).binding.card.performLongClick();
        // A long press on a movie toggles its favourite at once, with no menu.
        idle(2);
        assertTrue(movie("City of Bees").isFavourite);
        assertEquals(Arrays.asList("City of Bees"), names(streams(-2L).adapter.movies));
        // The favourite shows both in the -2 list and in the Favourites count.
        assertEquals(text(R.string.word_favourites) + "=1", names(categories().adapter.items).get(1));
    }

    MovieDetailsActivity details(LocalMovie movie) {
        // The details screen gets the local identifier and the server's stream id.
        Intent intent = new Intent()
                .putExtra("com.belnofen.store.Movie_Identifier", movie.identifier)
                .putExtra("com.belnofen.store.Movie_Server_Identifier", movie.streamId);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        idle(2);
        return activity;
    }

    @Test
    public void detailsShowServerInfoAndTheHeartSaves() {
        categories();
        MovieDetailsActivity activity = details(movie("Fast Track"));
        MovieDetailsPresenter presenter = activity.viewModel;
        assertEquals("Fast Track", presenter.title.get());
        assertEquals("Director 1", presenter.director.get());
        assertEquals("The plot of Fast Track.", presenter.plot.get());
        // Server fields reach the presenter, the duration formatted as hours:minutes:seconds.
        assertEquals("01:35:00", presenter.duration.get());
        assertEquals(3.6f, presenter.rating.get(), 0.01f);
        // The heart image saves the favourite.
        activity.getBinding().mCoverImage.performClick();
        idle(1);
        assertTrue(movie("Fast Track").isFavourite);
        activity.getBinding().mActionButton.performClick();
        Intent play = next();
        assertEquals(MoviePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player reads the identifier under a key with a different prefix from the details
        // screen's.
        assertEquals(movie("Fast Track").identifier,
                play.getLongExtra("com.belnofen.store.ui.movies.details.Movie_Identifier", 0));
    }

    @Test
    public void detailsWithTheServerUnreachableShowTheStoredMovieWithItsResumeLabel() {
        categories();
        LocalMovie saved = movie("Fast Track");
        // Saved progress makes the action button read resume; the favourite flag gives the filled
        // heart.
        saved.currentProgress = 60_000L;
        // An empty rating, common in panel data, does not stop the stored movie's details.
        saved.rating5Based = "";
        saved.isFavourite = true;
        repo.updateMovie(saved).blockingGet();
        // With the server unreachable the details fall back to the stored movie: title shown,
        // other fields "---", dialog closed.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        repo.recreateXtreamApi();
        MovieDetailsActivity activity = details(saved);
        MovieDetailsPresenter presenter = activity.viewModel;
        assertEquals("Fast Track", presenter.title.get());
        assertEquals(Arrays.asList("---", "---", "---", "---"),
                Arrays.asList(presenter.director.get(), presenter.plot.get(), presenter.duration.get(), presenter.genre.get()));
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(text(R.string.set_button_resume_word), activity.getBinding().mActionButton.getText().toString());
        assertEquals(R.drawable.ic_heart_filled, shadowOf(activity.getBinding().mCoverImage.getDrawable()).getCreatedFromResId());
    }

    ActivityController<MoviePlayerActivity> player(LocalMovie movie) {
        // The controller is returned so tests can pause, stop and restart the player.
        Intent intent = new Intent().putExtra("com.belnofen.store.ui.movies.details.Movie_Identifier", movie.identifier);
        ActivityController<MoviePlayerActivity> controller = Robolectric.buildActivity(MoviePlayerActivity.class, intent).setup();
        idle(2);
        return controller;
    }

    @Test
    public void playResumesAtTheSavedPositionAndSavesProgressOnPause() {
        categories();
        LocalMovie saved = movie("Laugh Lines");
        saved.currentProgress = 60_000L;
        repo.updateMovie(saved).blockingGet();
        ActivityController<MoviePlayerActivity> controller = player(saved);
        MoviePlayerActivity activity = controller.get();
        // The movie URL is base URL, /movie/, user, password, stream id and .mp4.
        assertEquals(url + "/movie/demo/demo123/203.mp4", activity.mediaPlayer.getMedia().getUri().toString());
        // Playback starts from the saved 60 s.
        assertTrue(activity.mediaPlayer.getTime() >= 60_000L);
        assertEquals(3, activity.trackList.getItemCount());
        // Ten more seconds of play, so the progress saved on pause should reach at least 70 s.
        idle(10);
        controller.pause();
        // onPause saves the progress on the IO scheduler, one thread here: wait for it before reading.
        Completable.complete().subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(movie("Laugh Lines").currentProgress >= 70_000L);
        // After stop, restart and resume, playback continues from the saved position.
        controller.stop().restart().resume();
        idle(2);
        assertTrue(activity.mediaPlayer.isPlaying() && activity.mediaPlayer.getTime() >= 70_000L);
        // Played movies appear in the recently viewed list (-3).
        assertEquals(Arrays.asList("Laugh Lines"), names(streams(-3L).adapter.movies));
    }

    @Test
    public void playRetriesThreeTimesThenReportsANetworkError() {
        categories();
        // Only the stream URL changes, so the player fails to connect.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        player(movie("Deep Oceans"));
        idle(3);
        assertEquals(text(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // Four toasts in all, the last being the network error.
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
