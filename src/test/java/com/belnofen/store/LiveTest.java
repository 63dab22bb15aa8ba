/*
 * Robolectric tests that drive the live-TV screens end to end against a local XtreamServer,
 * checking category lists with channel counts, refresh outcomes, channel playback, favourites,
 * audio tracks, volume, brightness and retries. The server URL is shared by the whole class.
 * Before each test the IO scheduler runs work in place, a fresh repository is pointed at the
 * server and a demo profile is signed in; the Rx hooks are reset afterwards. Each screen is built
 * from the intent the previous one started, then the main looper is idled so server replies and
 * database loads land. Tests that need other server data start an extra server from an edited copy
 * of the data file.
 */
package com.belnofen.store;

import static com.belnofen.store.JobTests.idle;
import static com.belnofen.store.JobTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import ae.one.store.R;
import app.audiotrack.AudioTracksAdapter;
import app.data.local.LocalLiveCategory;
import app.data.sync.AppRepository;
import app.live.categories.CategoryAdapter;
import app.livestream.ui.LiveStreamsAdapter;
import app.ui.binding.SettingsDialogBinding;
import app.ui.binding.StreamsBinding;
import com.belnofen.store.ui.home.HomeActivity;
import com.belnofen.store.ui.live.categories.LiveCategoriesActivity;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;
import com.belnofen.store.ui.splash.SplashActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.xtream.XtreamServer;

/** Jobs 9-10 from the program's start: live categories and refresh, a category's channels on the player. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * Set once before any test runs; every test and every fresh repository reuses this same
     * server.
     */
    static String url;
    AppRepository repo;
    /**
     * Profile id from signIn, used to read the favourites stored for this profile.
     */
    long profile;

    @BeforeClass
    public static void server() throws Exception {
        url = JobTests.startServer();
    }

    @Before
    public void setUp() {
        // Trampoline runs IO-scheduled work on the calling thread, so database and network work
        // that an activity starts finishes inside the click or idle call that triggered it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The repository must exist before signIn, which stores the profile through it.
        repo = JobTests.freshRepository(url);
        profile = JobTests.signIn(repo, url, "Home");
    }

    @After
    public void tearDown() {
        // Reset also removes the error handler set in turnedPlayerListsTheCategoryAgain, so it
        // cannot collect errors from later tests.
        RxJavaPlugins.reset();
    }

    /** Splash -> Home (first-run load of the live lists) -> the live button. */
    LiveCategoriesActivity openLive() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the splash screen four seconds of looper time to finish and start its next screen;
        // next() then hands that intent to Home.
        idle(4000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next()).setup().get();
        // Home's first-run load of the live lists needs this time before the live button has data
        // behind it.
        idle(2000);
        ((SettingsDialogBinding) home.getBinding()).secondaryButton3.performClick();
        // Under Robolectric the click above only records the started intent; start builds the
        // categories screen from it.
        return start(LiveCategoriesActivity.class, next());
    }

    /** Starts another stand-in server on the given data and points the repository at it. */
    void serve(JsonObject data) throws Exception {
        // The edited data goes to a temporary file whose path the property carries.
        File file = File.createTempFile("xtream", ".json");
        Files.write(file.toPath(), data.toString().getBytes());
        System.setProperty("xtream.data", file.getPath());
        repo.setXtreamBaseUrl("http://127.0.0.1:" + XtreamServer.start(0));
        // The property is cleared right after the start call, so it doesn't carry over to servers
        // started later.
        System.clearProperty("xtream.data");
        // Rebuilds the API after the URL change, the same order as in freshRepository, so requests
        // go to the new server.
        repo.recreateXtreamApi();
    }

    /**
     * setup() creates, starts and resumes the activity; the two seconds of idling let its loads
     * complete before the caller asserts.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(2000);
        return activity;
    }

    /**
     * Reads the view model's LiveData directly; it stays null until the categories have loaded.
     */
    static List<LocalLiveCategory> shown(LiveCategoriesActivity activity) {
        return activity.viewModel.categoriesLiveData.getValue();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the position has to
     * be on screen or the cast and click fail.
     */
    static void tap(LiveCategoriesActivity activity, int position) {
        ((CategoryAdapter.CategoryViewHolder) activity.getBinding().list.findViewHolderForAdapterPosition(position)).binding.card.performClick();
    }

    /** Taps a category and starts the player screen with the intent the tap sent. */
    static VlcLiveStreamsActivity open(LiveCategoriesActivity activity, int position) {
        tap(activity, position);
        return start(VlcLiveStreamsActivity.class, next());
    }

    static View card(VlcLiveStreamsActivity player, int position) {
        return ((LiveStreamsAdapter.LiveStreamViewHolder) player.getBinding().mChannelList.findViewHolderForAdapterPosition(position)).binding.cardView;
    }

    /**
     * Checks the item exists in the latest popup, then calls the popup's listener with a
     * RoboMenuItem that carries only the item id.
     */
    static void menu(int item) {
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(item));
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(new RoboMenuItem(item));
        idle(1000);
    }

    @Test
    public void categoriesWithCounts_emptyFavourites_refreshAddsWhatTheServerGained_unreachableServerFails() throws Exception {
        LiveCategoriesActivity activity = openLive();
        List<LocalLiveCategory> shown = shown(activity);
        // Five rows: All and Favourites first, then the server's categories; position holds each
        // row's channel count, e.g. All 7, Favourites 0, News 3.
        assertEquals(5, shown.size());
        assertEquals(activity.getString(R.string.word_all) + 7, shown.get(0).categoryName + shown.get(0).position);
        assertEquals(activity.getString(R.string.word_favourites) + 0, shown.get(1).categoryName + shown.get(1).position);
        assertEquals("News3", shown.get(2).categoryName + shown.get(2).position);
        // An empty Favourites row answers with a toast instead of opening the player.
        tap(activity, 1);
        assertEquals(activity.getString(R.string.favourites_live_stream_list_empty), ShadowToast.getTextOfLatestToast());

        // A second server: the data file plus a category with one channel.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/xtream-data.json")))).getAsJsonObject();
        // Category 9 with one channel: after refresh the list should grow to six, the new row
        // reading Music with 1, and All rising from 7 to 8.
        data.getAsJsonArray("live_categories").add(JsonParser.parseString("{category_id:'9',category_name:'Music',parent_id:0}"));
        data.getAsJsonArray("live_streams").add(JsonParser.parseString("{num:8,name:'Hits',stream_type:'live',stream_id:109,"
                + "stream_icon:'',epg_channel_id:'',added:'1',category_id:'9',custom_sid:'',direct_source:''}"));
        serve(data);

        // onMoreClick opens the popup that menu() then reads as the latest one.
        activity.onMoreClick(activity.getBinding().icon);
        menu(R.id.refresh_live_streams);
        assertEquals(activity.getString(R.string.everything_is_updated), ShadowToast.getTextOfLatestToast());
        shown = shown(activity);
        assertEquals(6, shown.size());
        assertEquals("Music1", shown.get(5).categoryName + shown.get(5).position);
        assertEquals(8, shown.get(0).position);
        activity.onMoreClick(activity.getBinding().icon);
        menu(R.id.refresh_live_streams);
        // A second refresh with nothing new gives the up-to-date toast rather than the updated
        // one.
        assertEquals(activity.getString(R.string.everything_is_up_to_date), ShadowToast.getTextOfLatestToast());
        // The tests use this port as an unreachable server.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        repo.recreateXtreamApi();
        activity.onMoreClick(activity.getBinding().icon);
        menu(R.id.refresh_live_streams);
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        // A failed refresh leaves the six stored categories in place.
        assertEquals(6, shown(activity).size());

        // A third server adds a channel in a category it does not list: the spinner still closes.
        data.getAsJsonArray("live_streams").add(JsonParser.parseString("{num:9,name:'Stray',stream_type:'live',stream_id:110,"
                + "stream_icon:'',epg_channel_id:'',added:'1',category_id:'99',custom_sid:'',direct_source:''}"));
        serve(data);
        activity.onMoreClick(activity.getBinding().icon);
        menu(R.id.refresh_live_streams);
        assertEquals(activity.getString(R.string.everything_is_updated), ShadowToast.getTextOfLatestToast());
        // The stray channel's category 99 isn't listed, yet the refresh still reports success and
        // the loading dialog is closed.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void categoryPlaysItsFirstChannel_nextPreviousChannelPausePlayFullscreen_nextPreviousCategory() {
        // Row 2 is News, whose first channel has stream id 101.
        VlcLiveStreamsActivity player = open(openLive(), 2);
        assertEquals("News", player.viewModel.categoryTitle.get());
        assertEquals(3, player.listAdapter.getItemCount());
        // The stream URL is base URL, /live/, user, password and stream id, with the stored format
        // as extension; .ts before any format is set.
        assertEquals(url + "/live/demo/demo123/101.ts", player.mediaPlayer.getMedia().getUri().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        // The new format applies to the next channel started, so 102 plays as .m3u8 while 101 was
        // .ts.
        repo.preferences.sharedPreferences.edit().putString("com.belnofen.store.Stream_Format", ".m3u8").apply();
        player.nextButton.performClick();
        idle(1000);
        assertEquals(url + "/live/demo/demo123/102.m3u8", player.mediaPlayer.getMedia().getUri().toString());
        // Card 1 is the channel now playing; clicking it switches to fullscreen, and back leaves
        // fullscreen instead of finishing.
        card(player, 1).performClick();
        assertTrue(player.fullscreen);
        player.onBackPressed();
        assertFalse(player.fullscreen);
        player.previousButton.performClick();
        idle(1000);
        assertEquals(url + "/live/demo/demo123/101.m3u8", player.mediaPlayer.getMedia().getUri().toString());
        // Pause stops playback and shows the play button; play hides it again.
        player.pauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, player.playButton.getVisibility());
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(View.GONE, player.playButton.getVisibility());

        ((StreamsBinding) player.getBinding()).mboundView3.performClick();
        // The binding's mboundView3 moves to the next category (News to Sports, 2 channels) and
        // mboundView1 back to the previous one (News, 3).
        idle(500);
        assertEquals("Sports", player.viewModel.categoryTitle.get());
        assertEquals(2, player.listAdapter.getItemCount());
        ((StreamsBinding) player.getBinding()).mboundView1.performClick();
        idle(500);
        assertEquals("News", player.viewModel.categoryTitle.get());
        assertEquals(3, player.listAdapter.getItemCount());
        player.backButton.performClick();
        // The back button finishes the player.
        assertTrue(player.isFinishing());
    }

    @Test
    public void turnedPlayerListsTheCategoryAgain() {
        tap(openLive(), 2);
        // An ActivityController is kept so the activity can be recreated as on a configuration
        // change.
        ActivityController<VlcLiveStreamsActivity> controller = Robolectric.buildActivity(VlcLiveStreamsActivity.class, next()).setup();
        idle(2000);
        List<Throwable> errors = new ArrayList<>();
        // Errors Rx can't deliver would go to this list instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        controller.recreate();
        idle(2000);
        assertEquals(List.of(), errors);
        // After recreation the list holds News' three channels again, and no error was raised.
        assertEquals(3, controller.get().listAdapter.getItemCount());
    }

    @Test
    public void searchFilters_longPressFavouriteIsSavedListedAndRemoved() {
        LiveCategoriesActivity categories = openLive();
        VlcLiveStreamsActivity all = open(categories, 0);
        // Row 0 is All, so the player lists all seven channels.
        assertEquals(7, all.listAdapter.getItemCount());
        all.getBinding().mCoverImage.performClick();
        // The search matches regardless of case: "news" keeps only "World News 24".
        all.getBinding().mSearchInput.setText("news");
        idle(100);
        assertEquals(1, all.listAdapter.getItemCount());
        assertEquals("World News 24", all.listAdapter.streams.get(0).name);

        // A long press opens the popup whose add item stores the channel as a favourite of this
        // profile.
        card(all, 0).performLongClick();
        menu(R.id.add_to_favourites);
        assertEquals(101, repo.getFavouriteStreams(profile).blockingGet().get(0).streamId);
        assertTrue(all.listAdapter.streams.get(0).isFavourite);

        // A new categories screen built from the same intent reloads the counts, so Favourites now
        // shows 1.
        categories = start(LiveCategoriesActivity.class, categories.getIntent());
        assertEquals(1, shown(categories).get(1).position);
        VlcLiveStreamsActivity favourites = open(categories, 1);
        assertEquals(categories.getString(R.string.word_favourites), favourites.viewModel.categoryTitle.get());
        assertEquals(1, favourites.listAdapter.getItemCount());
        card(favourites, 0).performLongClick();
        menu(R.id.remove_from_favourites);
        assertTrue(repo.getFavouriteStreams(profile).blockingGet().isEmpty());
        // Removing clears the favourite in the database and on the row the adapter holds.
        assertFalse(favourites.listAdapter.streams.get(0).isFavourite);
    }

    @Test
    public void audioTrackSwitchInTheSettingsDrawer() {
        VlcLiveStreamsActivity player = open(openLive(), 2);
        // Three audio tracks, with track 1 selected at start.
        assertEquals(3, player.audioTracksAdapter.getItemCount());
        assertEquals(1, player.audioTracksAdapter.selectedTrackId);
        player.settingsButton.performClick();
        assertTrue(player.getBinding().mDrawerLayout.isDrawerOpen(Gravity.END));
        RadioButton arabic = ((AudioTracksAdapter.AudioTrackViewHolder) player.getBinding().mEpgList.findViewHolderForAdapterPosition(2)).binding.radioButton;
        // The radio button is marked pressed before the click, as a touch would leave it.
        arabic.setPressed(true);
        arabic.performClick();
        // Picking row 2 switches the player to audio track 2.
        assertEquals(2, player.mediaPlayer.getAudioTrack());
    }

    @Test
    public void volumeKeysAndDragsSaveAndApplyVolume_brightnessDrag() {
        // Levels are percent; at start the system music volume becomes max * level / 100 with
        // integer division, e.g. max 15 and 30 gives 4.
        repo.setVolume(30);
        VlcLiveStreamsActivity player = open(openLive(), 2);
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max * 30 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Steps of 10; a second press within 200 ms is ignored.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // This second press falls within the 200 ms window, so the level goes 30 to 40 only.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(40, repo.getCurrentVolumeLevel());
        assertEquals(max * 40 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Waiting 300 ms leaves the window, so the volume-down press counts.
        idle(300);
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(30, repo.getCurrentVolumeLevel());
        // The seek bar follows the saved level.
        assertEquals(30, player.volumeSeekBar.getProgress());

        // A touch on a track sets the level its height gives: 57.5 on volume, 40.5 on brightness.
        drag(player, R.id.linearLayout10, 57.5);
        // The saved level reads 50 while the system volume and seek bar follow 57.
        assertEquals(50, repo.getCurrentVolumeLevel());
        assertEquals(max * 57 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(57, player.volumeSeekBar.getProgress());
        drag(player, R.id.linearLayout11, 40.5);
        assertEquals(40, repo.getBrightness());
        // Brightness 40 sets the window's screenBrightness to 0.4.
        assertEquals(0.4f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(40, player.brightnessSeekBar.getProgress());
    }

    static void drag(VlcLiveStreamsActivity player, int track, double level) {
        View view = player.getBinding().mToolbar.findViewById(track);
        // Turns a target level into a touch y: listHeight * (1.4 - level / 100), minus the view's
        // top, because touch coordinates are relative to the view. E.g. listHeight 1000, top 100,
        // level 40.5: 1000 * 0.995 - 100 = 895.
        float y = (float) (player.listHeight * (1.4 - level / 100) - view.getTop());
        // One ACTION_MOVE is enough to set the level; x is arbitrary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
        idle(100);
    }

    @Test
    public void playbackErrorsRetryThreeTimesThenNetworkError() {
        LiveCategoriesActivity categories = openLive();
        // No recreateXtreamApi here: only the stream URL, which is built from the base URL, needs
        // to point at the unreachable port.
        repo.setXtreamBaseUrl("http://127.0.0.1:1");
        VlcLiveStreamsActivity player = open(categories, 2);
        // The first failure already shows the reconnect toast with its attempt count.
        assertEquals(categories.getString(R.string.live_stream_reconnecting) + "-1/3", ShadowToast.getTextOfLatestToast());
        idle(8000);
        // Eight seconds cover the three retries; then the network error toast shows and playback
        // is stopped.
        assertEquals(3, player.viewModel.retryCount);
        assertEquals(categories.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertFalse(player.mediaPlayer.isPlaying());
    }
}
