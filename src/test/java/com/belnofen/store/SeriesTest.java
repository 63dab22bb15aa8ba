/*
 * Robolectric tests for the series screens against a local XtreamServer: categories and refresh, a
 * category's series with search and favourites, details with seasons, episodes and cast, and
 * episode playback with next and previous, the end-of-episode countdown, saved progress, resume
 * and retries. Setup matches LiveTest: IO work runs in place, a fresh repository points at the
 * shared server, and a demo profile is signed in. tearDown's reset also removes the computation
 * and error hooks that several tests install. The start helper checks that an intent targets the
 * expected screen before building it. Countdown tests swap the computation scheduler for a
 * TestScheduler and advance it by hand while idling the looper.
 */
package com.belnofen.store;

import static com.belnofen.store.JobTests.idle;
import static com.belnofen.store.JobTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ae.one.store.R;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesStream;
import app.data.sync.AppRepository;
import app.live.categories.CategoryMenuListener;
import app.model.season.SeasonListAdapter;
import app.series.SeriesStreamsAdapter;
import episodes.EpisodesAdapter;
import app.ui.binding.ChannelItemBinding2;
import app.ui.binding.DetailsBinding;
import cast.CastModel;
import series.SeriesCategoriesAdapter;
import com.belnofen.store.ui.home.HomeActivity;
import com.belnofen.store.ui.series.categories.SeriesCategoriesActivity;
import com.belnofen.store.ui.series.details.SeriesStreamDetailsActivity;
import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;
import com.belnofen.store.ui.series.streams.SeriesStreamsActivity;
import com.belnofen.store.ui.splash.SplashActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14-17 from the program's start: series categories, a category's series, details, playing. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    /**
     * Set once before any test; every test reuses the same server.
     */
    static String url;
    AppRepository repo;
    /**
     * Profile id from signIn, used to read stored series and progress.
     */
    long profile;

    @BeforeClass
    public static void server() throws Exception {
        url = JobTests.startServer();
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        repo = JobTests.freshRepository(url);
        profile = JobTests.signIn(repo, url, "Home");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails at once if the previous screen started some other activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // One second of looper time for the screen's loads.
        idle(1000);
        return activity;
    }

    /** Splash -> Home (a current profile) -> the series button. */
    SeriesCategoriesActivity openSeries() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(4000);
        // Home is built from the intent the splash screen started after its four seconds.
        HomeActivity home = start(HomeActivity.class, next());
        ((DetailsBinding) home.getBinding()).imageThird.performClick();
        // The image click above only records the categories intent, which start builds.
        return start(SeriesCategoriesActivity.class, next());
    }

    List<LocalSeriesStream> stored() {
        // The current profile's stored series, read straight from the repository.
        return repo.getSeriesStreamList(profile);
    }

    static Intent click(RecyclerView list, int position) {
        ((SeriesCategoriesAdapter.SeriesCategoryViewHolder) list.findViewHolderForAdapterPosition(position)).seriesCategoryItemBinding.cardView.performClick();
        return next();
    }

    @Test
    public void firstRunLoadsCategoriesAndSeries_refreshKeepsThem() {
        SeriesCategoriesActivity activity = openSeries();
        // The first run stored four series.
        assertEquals(4, stored().size());
        List<LocalSeriesCategory> shown = activity.selectionListener.items;
        assertEquals(5, shown.size());
        assertEquals(activity.getString(R.string.word_all), shown.get(0).categoryName);
        // reserved holds the series count: All 4, Favourites 0, Drama 2.
        assertEquals(4, shown.get(0).reserved);
        assertEquals(activity.getString(R.string.word_favourites), shown.get(1).categoryName);
        assertEquals(0, shown.get(1).reserved);
        assertEquals("Drama", shown.get(2).categoryName);
        assertEquals(2, shown.get(2).reserved);
        // A stored name that differs from the server's is renamed by the refresh.
        LocalSeriesCategory drama = repo.getSeriesCategoryList(profile).get(0);
        drama.categoryName = "Old name";
        // The stored Drama is renamed so the refresh can be seen restoring the server's name.
        repo.updateSeriesCategory(drama);

        new CategoryMenuListener(activity).onMenuItemClick(new RoboMenuItem(R.id.refresh_live_streams));
        idle(1000);
        assertEquals(activity.getString(R.string.series_updated_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(4, stored().size());
        // Refresh keeps four series and five rows.
        assertEquals(5, activity.selectionListener.items.size());
        assertEquals("Drama", activity.selectionListener.items.get(2).categoryName);

        // The categories arrive, then the series request fails: the error toast, no spinner left.
        new CategoryMenuListener(activity).onMenuItemClick(new RoboMenuItem(R.id.refresh_live_streams));
        // The URL changes only after the menu call has sent its first request, so the categories
        // still come from the working server and only the series request fails.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        repo.recreateXtreamApi();
        idle(1000);
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        // The dialog is closed after the failure.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void categoryAllAndFavourites_searchAndLongPressFavourite() {
        SeriesCategoriesActivity categories = openSeries();
        RecyclerView list = categories.getBinding().recyclerView;
        // Row 2 is Drama, with two series.
        SeriesStreamsActivity drama = start(SeriesStreamsActivity.class, click(list, 2));
        assertEquals("Drama", drama.viewModel.title.get());
        assertEquals(2, drama.adapter.getItemCount());

        SeriesStreamsActivity all = start(SeriesStreamsActivity.class, click(list, 0));
        assertEquals(categories.getString(R.string.word_all), all.viewModel.title.get());
        assertEquals(4, all.adapter.getItemCount());
        // onAllClick opens the search input; "road" keeps only The Long Road.
        all.viewModel.onAllClick(all.getBinding().primaryImage);
        all.getBinding().searchInput.setText("road");
        idle(100);
        assertEquals(1, all.adapter.getItemCount());
        assertEquals("The Long Road", all.adapter.streams.get(0).name);
        // The row shows the series' rating under its name.
        assertEquals("7.1", ((ChannelItemBinding2) ((SeriesStreamsAdapter.SeriesStreamViewHolder) all.getBinding().itemList.findViewHolderForAdapterPosition(0)).binding).mboundView4.getText().toString());

        ((SeriesStreamsAdapter.SeriesStreamViewHolder) all.getBinding().itemList.findViewHolderForAdapterPosition(0)).binding.card.performLongClick();
        // A long press toggles the favourite; it is saved in the series' progress record.
        idle(500);
        assertTrue(repo.getSeriesProgress(profile, all.adapter.streams.get(0).identifier).blockingGet().isFavourite);
        SeriesStreamsActivity favourites = start(SeriesStreamsActivity.class, click(list, 1));
        assertEquals(categories.getString(R.string.word_favourites), favourites.viewModel.title.get());
        // The Favourites row then lists that one series.
        assertEquals(1, favourites.adapter.getItemCount());
    }

    SeriesStreamDetailsActivity details(LocalSeriesStream stream) {
        // An explicit component lets start's class check pass; the extras carry the local
        // identifier and the server's series id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesStreamDetailsActivity.class)
                .putExtra("com.belnofen.store.ui.series.Local_Series_Stream_Identifier", stream.identifier)
                .putExtra("com.belnofen.store.ui.series.Local_Series_Stream_Server_Id", stream.seriesId);
        return start(SeriesStreamDetailsActivity.class, intent);
    }

    @Test
    public void detailsShowSeriesSeasonsEpisodesCast_seasonSwitch() {
        openSeries();
        SeriesStreamDetailsActivity activity = details(stored().get(0));
        CastModel model = activity.viewModel;
        assertEquals("The Long Road", model.name.get());
        // Three laid-out episode rows for season 1; the cast line joins names with commas.
        assertEquals(3, activity.getBinding().mRecyclerView.getChildCount());
        assertEquals("Lead One, Lead Two", activity.getBinding().mTitleView.getText().toString());
        // An unwatched series shows play with S01E01.
        assertEquals(activity.getString(R.string.word_play) + "S01E01", activity.getBinding().mSecondaryButton.getText().toString());
        activity.getBinding().mTabLayout.getChildAt(1).performClick();
        // The second tab hides the episode list.
        assertEquals(View.GONE, activity.getBinding().mRecyclerView.getVisibility());

        activity.getBinding().mPrimaryButton.performClick();
        // The primary button opens a season dialog with two rows.
        idle(100);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(2, rows.getChildCount());
        ((SeasonListAdapter.SeasonViewHolder) rows.findViewHolderForAdapterPosition(1)).binding.card.performClick();
        idle(100);
        // Choosing season 2 shows its two episodes and relabels the button.
        assertEquals(2, activity.getBinding().mRecyclerView.getChildCount());
        assertEquals(activity.getString(R.string.word_season) + "2", activity.getBinding().mPrimaryButton.getText().toString());

        activity.getBinding().mTimeView.performClick();
        // mTimeView opens a dialog with the series description.
        idle(100);
        assertEquals("The story of The Long Road.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void playingAnEpisode_nextEpisodeAndProgressShownAsResume() {
        openSeries();
        LocalSeriesStream stream = stored().get(0);
        SeriesStreamDetailsActivity details = details(stream);
        details.getBinding().mSecondaryButton.performClick();
        Intent play = next();
        ActivityController<SeriesPlayerActivity> controller = Robolectric.buildActivity(SeriesPlayerActivity.class, play).setup();
        SeriesPlayerActivity player = controller.get();
        idle(2000);
        // The episode URL is base URL, /series/, user, password, episode id and .mp4; episode 1 is
        // 5001.
        assertEquals(url + "/series/demo/demo123/5001.mp4", player.media.getUri().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        // Next moves to episode 2, 5002.
        player.nextButton.performClick();
        idle(2000);
        assertEquals(url + "/series/demo/demo123/5002.mp4", player.media.getUri().toString());

        // Near the end the next-episode dialog counts down (on the computation clock) and plays
        // the third episode.
        TestScheduler clock = new TestScheduler();
        // The hook is set before the seek so the countdown started near the end runs on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // One second before the end the next-episode sheet opens.
        player.mediaPlayer.setTime(player.mediaPlayer.getLength() - 1000);
        idle(2000);
        assertTrue(player.settingsSheet.isAdded());
        // Five one-second steps run out the countdown, which then plays 5003.
        for (int i = 0; i < 5; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle(1000);
        }
        assertEquals(url + "/series/demo/demo123/5003.mp4", player.media.getUri().toString());

        // Fifteen seconds of play before pause and stop save season 1, episode 3, with more than
        // 10 s of progress.
        idle(15000);
        controller.pause().stop();
        LocalSeriesStream saved = repo.getSeriesProgress(profile, stream.identifier).blockingGet();
        assertEquals(1, saved.currentSeason);
        assertEquals(3, saved.currentEpisode);
        assertTrue(saved.currentProgress > 10000);
        SeriesStreamDetailsActivity again = details(stream);
        // The details then offer resume with S01E03.
        assertEquals(again.getString(R.string.word_resume) + "S01E03", again.getBinding().mSecondaryButton.getText().toString());
    }

    static String playing(SeriesPlayerActivity player) {
        // Leaves only the episode file name, e.g. "5002.mp4".
        return player.media.getUri().toString().replace(url + "/series/demo/demo123/", "");
    }

    static EpisodesAdapter.EpisodeViewHolder row(SeriesStreamDetailsActivity details, int position) {
        // Null when the row isn't laid out.
        return (EpisodesAdapter.EpisodeViewHolder) details.getBinding().mRecyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void resumePlaysTheStoredEpisodeAtItsPosition_otherEpisodesAndSeasonsFromTheStart() {
        openSeries();
        // Progress is set through the series' progress record: episode 2 at 60 s of a 2,700,000 ms
        // (45 minute) episode.
        LocalSeriesStream stream = repo.getSeriesProgress(profile, stored().get(0).identifier).blockingGet();
        stream.currentSeason = 1;
        stream.currentEpisode = 2;
        stream.currentProgress = 60_000L;
        stream.episodeDuration = 2_700_000L;
        repo.updateSeriesStream(stream).blockingGet();
        SeriesStreamDetailsActivity details = details(stream);
        assertEquals(details.getString(R.string.word_resume) + "S01E02", details.getBinding().mSecondaryButton.getText().toString());
        // The row's seek bar shows the stored position in milliseconds; other episodes show 0.
        assertEquals(60_000, row(details, 1).binding.mSeekBar.getProgress());
        assertEquals(0, row(details, 0).binding.mSeekBar.getProgress());

        details.getBinding().mSecondaryButton.performClick();
        SeriesPlayerActivity player = start(SeriesPlayerActivity.class, next());
        assertEquals("5002.mp4", playing(player));
        // Resume plays the stored episode from 60 s.
        assertTrue(player.mediaPlayer.getTime() >= 60_000L);

        row(details, 0).binding.mCard.performClick();
        player = start(SeriesPlayerActivity.class, next());
        // Tapping another episode plays it from the start.
        assertEquals("5001.mp4", playing(player));
        assertTrue(player.mediaPlayer.getTime() < 10_000L);

        details.getBinding().mPrimaryButton.performClick();
        idle(100);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        ((SeasonListAdapter.SeasonViewHolder) rows.findViewHolderForAdapterPosition(1)).binding.card.performClick();
        idle(100);
        details.getBinding().mSecondaryButton.performClick();
        player = start(SeriesPlayerActivity.class, next());
        // After choosing season 2, the play button starts its first episode, 5004, from the start.
        assertEquals("5004.mp4", playing(player));
        assertTrue(player.mediaPlayer.getTime() < 10_000L);
    }

    @Test
    public void atTheSeasonsLastEpisode_nextStays_previousGoesBack_countdownPlaysNothing() {
        openSeries();
        SeriesStreamDetailsActivity details = details(stored().get(0));
        // Row 2 is the season's last episode, 5003.
        row(details, 2).binding.mCard.performClick();
        SeriesPlayerActivity player = start(SeriesPlayerActivity.class, next());
        assertEquals("5003.mp4", playing(player));
        player.nextButton.performClick();
        idle(500);
        // Next at the season's last episode keeps playing it.
        assertEquals("5003.mp4", playing(player));

        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        player.mediaPlayer.setTime(player.mediaPlayer.getLength() - 1000);
        idle(2000);
        assertTrue(player.settingsSheet.isAdded());
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        idle(1000);
        // Six seconds pass and the countdown plays nothing, since no episode follows.
        assertEquals("5003.mp4", playing(player));
        player.settingsSheet.binding.firstButton.performClick();
        idle(100);
        // The sheet's first button closes it.
        assertFalse(player.settingsSheet.isAdded());
        player.previousButton.performClick();
        idle(1000);
        // Previous still goes back to 5002.
        assertEquals("5002.mp4", playing(player));
    }

    @Test
    public void closingTheNextEpisodeCountdownEndsItWithoutAnError() {
        openSeries();
        details(stored().get(0)).getBinding().mSecondaryButton.performClick();
        SeriesPlayerActivity player = start(SeriesPlayerActivity.class, next());
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        List<Throwable> errors = new ArrayList<>();
        // Errors Rx can't deliver land in this list instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        player.mediaPlayer.setTime(player.mediaPlayer.getLength() - 1000);
        idle(2000);
        player.settingsSheet.binding.firstButton.performClick();
        idle(100);
        // Five seconds after closing, the countdown neither errors nor switches episodes.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle(1000);
        assertEquals(List.of(), errors);
        assertEquals("5001.mp4", playing(player));
    }

    @Test
    public void unreachableServer_refreshAndDetailsKeepWhatIsStored_playerRetriesThenReportsANetworkError() {
        SeriesCategoriesActivity activity = openSeries();
        LocalSeriesStream stream = stored().get(0);
        details(stream).getBinding().mSecondaryButton.performClick();
        Intent play = next();
        // The play intent is taken first; the URL changes only after that.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        repo.recreateXtreamApi();

        new CategoryMenuListener(activity).onMenuItemClick(new RoboMenuItem(R.id.refresh_live_streams));
        idle(1000);
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
        // A failed refresh keeps the five rows and four stored series.
        assertEquals(5, activity.selectionListener.items.size());
        assertEquals(4, stored().size());
        // Details still open with the dialog closed.
        assertFalse(details(stream).loadingDialog.isShowing());

        // Clears earlier toasts so only the player's are counted.
        ShadowToast.reset();
        start(SeriesPlayerActivity.class, play);
        idle(3000);
        // Three reconnect toasts, the last being 3/3, then the network error: four in all.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.live_stream_reconnecting) + " 3/3"));
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
