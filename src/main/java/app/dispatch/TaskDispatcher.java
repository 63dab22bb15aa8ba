/*
 * Routes callbacks from several libraries and screens through one class. Each constructor stores a
 * target object and a numeric kind, and each interface method switches on kind and casts target to
 * the type that kind was built with. apply posts a gzipped JSON batch over HTTP or groups cursor
 * rows into a map. execute opens a database or schedules pending transport contexts, and then
 * reacts to a finished Task. The two accept methods deliver a native crash component, a loaded
 * movie or a profile list; subscribe runs a Callable for a Single; onChanged fills list and
 * account screens from observed values; onEvent drives the movie and series players from libvlc
 * events. Each method's default branch casts target without checking kind, so a dispatcher works
 * only through the methods that match its constructor.
 */
package app.dispatch;

import app.movieplayer.MoviePlayerPresenter;

import app.movieplayer.DetailsContextView;

import app.device.DeviceUtils;

import androidx.core.content.ContextCompat;

import app.text.TextFormatter;

import com.google.android.datatransport.runtime.logging.Logging;

import checks.Preconditions;

import app.util.ComparisonUtils;

import ae.one.store.R;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.room.EmptyResultSetException;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.EmptyResultSetException;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Provider;

import app.ui.binding2.BindingContainer;

import app.data.local.LocalMovie;

import app.model.splash.SplashPresenter;
import app.model.splash.SplashView;

import app.series.player.EpisodeView;
import app.series.player.NextEpisodeDialog;
import app.series.player.PlayerViewModel;

import app.series.SeriesStreamsAdapter;
import app.series.RequestFocusRunnable;

import app.movies.stream.MovieStreamsAdapter;
import app.movies.stream.MovieStreamsFocusTask;

import app.profiles.dialog.ProfilesAdapter;

import app.livestream.ui.ActivityRunnable;
import app.livestream.ui.LiveStreamsAdapter;

import app.audiotrack.AudioTrack;
import app.audiotrack.AudioTracksAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.profiles.SeasonListUpdater;

import app.playback.PlaybackHandler;

import com.belnofen.store.data.api.model.user.UserFullInfo;
import com.belnofen.store.ui.account.AccountInfoActivity;
import com.belnofen.store.ui.live.categories.LiveCategoriesActivity;
import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.ui.movies.categories.MovieCategoriesActivity;
import com.belnofen.store.ui.movies.details.MoviePlayerActivity;
import com.belnofen.store.ui.movies.streams.MovieStreamsActivity;
import com.belnofen.store.ui.profiles.ProfilesActivity;
import com.belnofen.store.ui.series.categories.SeriesCategoriesActivity;
import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;
import com.belnofen.store.ui.series.streams.SeriesStreamsActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;

/**
 * One instance serves one callback role, fixed when it is built. Kinds 1 and 6 are handled in
 * apply, 2 and 3 in produce and execute, 8 and 9 in then, and 7 in accept(Provider). Kinds 15 and
 * 21 go to accept(Object), 0 to subscribe, and 10, 11, 12, 13, 16, 17, 18 and 20 to onChanged.
 * Kinds 14 and 19 go to onEvent.
 */
public final class TaskDispatcher implements SQLiteEventStore.Function, SQLiteEventStore.Producer, SynchronizationGuard.CriticalSection, BindingContainer.BindingCallback, Continuation, Observer, MediaPlayer.EventListener, Consumer, SingleOnSubscribe {
    /**
     * Chooses the branch in every switch. A value that no case names falls to that method's
     * default branch, which then casts target to the default's type.
     */
    public final int kind;
    /**
     * The object that the callback acts on. Its runtime type must match the cast in the branch
     * that kind selects, otherwise the first cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Kind 15: accept(Object) loads a LocalMovie into this presenter and starts its player.
     */
    public TaskDispatcher(MoviePlayerPresenter moviePlayerPresenter) {
        this.kind = 15;
        this.target = moviePlayerPresenter;
    }

    public TaskDispatcher(SQLiteDatabase sQLiteDatabase) {
        this.kind = 5;
        this.target = sQLiteDatabase;
    }

    /**
     * Kind 1: apply sends one HTTP request per call, using this backend's encoder and read
     * timeout.
     */
    public TaskDispatcher(CctTransportBackend cctBackend) {
        this.kind = 1;
        this.target = cctBackend;
    }

    /**
     * Kind 8: then deletes the finalized report through this coordinator once a report task
     * succeeds.
     */
    public TaskDispatcher(SessionReportingCoordinator playerBase) {
        this.kind = 8;
        this.target = playerBase;
    }

    /**
     * Kind 10 is one of the Observer targets handled in onChanged, where the observed value is a
     * UserFullInfo.
     */
    public TaskDispatcher(AccountInfoActivity accountInfoActivity) {
        this.kind = 10;
        this.target = accountInfoActivity;
    }

    public TaskDispatcher(LiveCategoriesActivity liveCategoriesActivity) {
        this.kind = 11;
        this.target = liveCategoriesActivity;
    }

    public TaskDispatcher(LiveStreamsActivity liveStreamsActivity) {
        this.kind = 12;
        this.target = liveStreamsActivity;
    }

    public TaskDispatcher(MovieCategoriesActivity movieCategoriesActivity) {
        this.kind = 13;
        this.target = movieCategoriesActivity;
    }

    /**
     * Kind 14: onEvent applies player events to this activity's views, media player and presenter.
     */
    public TaskDispatcher(MoviePlayerActivity moviePlayerActivity) {
        this.kind = 14;
        this.target = moviePlayerActivity;
    }

    public TaskDispatcher(MovieStreamsActivity movieStreamsActivity) {
        this.kind = 16;
        this.target = movieStreamsActivity;
    }

    public TaskDispatcher(ProfilesActivity profilesActivity) {
        this.kind = 17;
        this.target = profilesActivity;
    }

    public TaskDispatcher(SeriesCategoriesActivity seriesCategoriesActivity) {
        this.kind = 18;
        this.target = seriesCategoriesActivity;
    }

    /**
     * Kind 19 reaches onEvent's default branch, which handles the series player.
     */
    public TaskDispatcher(SeriesPlayerActivity seriesPlayerActivity) {
        this.kind = 19;
        this.target = seriesPlayerActivity;
    }

    public TaskDispatcher(SeriesStreamsActivity seriesStreamsActivity) {
        this.kind = 20;
        this.target = seriesStreamsActivity;
    }

    /**
     * Kind 3: execute and produce schedule every active context through this initializer's store
     * and scheduler.
     */
    public TaskDispatcher(WorkInitializer profilesViewModel) {
        this.kind = 3;
        this.target = profilesViewModel;
    }

    /**
     * Kind 2: execute and produce return this manager's writable database.
     */
    public TaskDispatcher(SchemaManager playbackJob) {
        this.kind = 2;
        this.target = playbackJob;
    }

    public TaskDispatcher(PlaybackHandler playbackHandler) {
        this.kind = 4;
        this.target = playbackHandler;
    }

    /**
     * Kind 6: apply fills this map from a cursor, keyed by Long with Set values, so the map must
     * accept puts.
     */
    public TaskDispatcher(Map map) {
        this.kind = 6;
        this.target = map;
    }

    /**
     * Kind 0: subscribe calls this Callable once for each subscription.
     */
    public TaskDispatcher(Callable callable) {
        this.kind = 0;
        this.target = callable;
    }

    /**
     * Kind 9: then counts this latch down once for each task it is attached to, whatever the
     * task's outcome.
     */
    public TaskDispatcher(CountDownLatch countDownLatch) {
        this.kind = 9;
        this.target = countDownLatch;
    }

    /**
     * Kind 21: accept(Object) receives the profile list and chooses the splash screen's next
     * screen.
     */
    public TaskDispatcher(SplashPresenter splashPresenter) {
        this.kind = 21;
        this.target = splashPresenter;
    }

    /**
     * Kind 7: accept(Provider) stores the native crash component in this proxy.
     */
    public TaskDispatcher(CrashlyticsNativeComponentDeferredProxy nativeCrashHolder) {
        this.kind = 7;
        this.target = nativeCrashHolder;
    }

    /**
     * For kind 1, takes an HttpRequest and returns the backend's HttpResponse. For any other kind,
     * takes a Cursor, fills the map target and returns null. Every Throwable, checked ones
     * included, leaves through rethrow unchanged, so openConnection and getResponseCode can throw
     * IOException here without a throws clause.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1:
                    CctTransportBackend cctBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    // A null backend throws NullPointerException before any connection is opened.
                    Objects.requireNonNull(cctBackend);
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    // openConnection does not connect yet. The connection is made when the output
                    // stream is first requested in the try below, which is why connection failures
                    // are caught there.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, thirty seconds; only the read
                    // timeout comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.readTimeout);
                    // Output is enabled for the POST body. Redirects are not followed
                    // automatically, so a 301, 302 or 307 comes back to the caller with its
                    // Location as a URL.
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The request body is gzip-compressed JSON and a gzip response is accepted;
                    // the read path below unzips the response only when the server marks it as
                    // gzip.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a key; a null key
                    // leaves the header out.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // try-with-resources closes the gzip stream, which writes the gzip trailer,
                    // and then the connection's stream, in reverse order of opening.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        DataEncoder encoder = cctBackend.dataEncoder;
                        BatchedLogRequest requestPayload = request.requestBody;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        // The encoder writes the batch as JSON text through the writer into the
                        // gzip stream.
                        encoder.encode(requestPayload, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, (URL) null, 0);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, (URL) null, 0);
                    }
                    // Reading the status line can still throw an I/O error. It is not caught here
                    // and leaves through rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.d("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // A 302 whose Location names another address returns HttpResponse(302, that
                    // URL, 0), and the caller can repeat the request there.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
                    }
                    // Any other status that is not 200, such as 404 or 503, returns that code with
                    // no URL and zero wait, and the body is not read.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, (URL) null, 0);
                    }
                    CctTransportBackend.HttpResponse response;
                    // The body is unzipped only when Content-Encoding is exactly gzip; otherwise
                    // the raw stream is read. Closing the wrapper closes the inner stream as well.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // The JSON body is parsed as a LogResponse, and only its next-request wait
                        // in milliseconds is kept in the result.
                        response = new CctTransportBackend.HttpResponse(responseCode, (URL) null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2))).getNextRequestWaitMillis());
                    }
                    return response;
                // Groups cursor rows by the id in column 0. For example, rows (7, a, b), (7, c, d)
                // and (9, e, f) map 7 to a set of two Metadata entries and 9 to a set of one.
                // Entries already in the map are extended, not replaced.
                default:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    // moveToNext walks every row after the current position. An empty cursor
                    // leaves the map as it was.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j));
                        // The first row seen for an id creates and stores its set; later rows with
                        // that id add to the same set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j), set);
                        }
                        // Columns 1 and 2 become the Metadata pair. The HashSet keeps the entries
                        // in no particular order.
                        set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable th) {
            // rethrow never returns normally. The throw keyword is there only so that the compiler
            // sees the catch block end.
            throw rethrow(th);
        }
    }

    /**
     * Kind 2 opens the event store's writable database; every other kind must be 3, which
     * schedules every context that has pending events.
     */
    @Override
    public Object produce() {
        // produce and execute share one switch, so one object can act as both a Producer and a
        // CriticalSection with the same behavior for its kind.
        return execute();
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 2:
                return ((SchemaManager) this.target).getWritableDatabase();
            default:
                // loadActiveContexts is read once, and each returned context is scheduled in the
                // order the store returns them.
                WorkInitializer profilesViewModel = (WorkInitializer) this.target;
                for (TransportContext update : profilesViewModel.store.loadActiveContexts()) {
                    // Each context is scheduled with attempt 1; an empty store means no
                    // updates.
                    profilesViewModel.scheduler.schedule(update, 1);
                }
                return null;
        }
    }

    /**
     * For kind 8, returns Boolean true or false, telling the next stage of the task chain whether
     * the report was handed off. For any other kind, releases a latch and returns null.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 8:
                SessionReportingCoordinator playerBase = (SessionReportingCoordinator) this.target;
                Objects.requireNonNull(playerBase);
                // A failed task skips deleteFinalizedReport, logs the task's exception as a
                // warning and returns false.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId reportResult = (CrashlyticsReportWithSessionId) task.getResult();
                    String message = "Crashlytics report successfully enqueued to DataTransport: " + reportResult.getSessionId();
                    // Level 3 is Log.DEBUG. The message string is built in every case, but it is
                    // printed only when debug logging is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    String sessionId2 = reportResult.getSessionId();
                    // Files for this session are gathered from the report folders and deleted
                    // together; a failed delete is ignored.
                    playerBase.reportPersistence.deleteFinalizedReport(sessionId2);
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            default:
                // The latch is counted down whatever the task's outcome, so a thread waiting on it
                // wakes on success, failure or cancellation. The task's result is ignored.
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                countDownLatch.countDown();
                return null;
        }
    }

    /**
     * Has no kind switch, so target must be the kind 7 proxy. Provider.get is called once here,
     * and its result is stored in the proxy's availableNativeComponent in place of any earlier
     * value.
     */
    @Override
    public final void accept(Provider bindingResult) {
        CrashlyticsNativeComponentDeferredProxy nativeCrashHolder = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(nativeCrashHolder);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeCrashHolder.availableNativeComponent.set((CrashlyticsNativeComponent) bindingResult.get());
    }

    /**
     * Kind 15 receives a LocalMovie; every other kind receives a List of profiles for the splash
     * screen.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 15:
                MoviePlayerPresenter moviePlayerPresenter = (MoviePlayerPresenter) this.target;
                LocalMovie localMovie = (LocalMovie) obj;
                // Only the captured presenter is checked. The movie value is read without a check,
                // so a null value fails at its first field read.
                Preconditions.checkNotNullParam(moviePlayerPresenter, "this$0");
                // The movie is stored, and lastUpdated is taken from its saved progress, before
                // setupPlayer runs. On the first type 260 event, onEvent seeks the player to
                // lastUpdated, so playback resumes from that position.
                moviePlayerPresenter.movie = localMovie;
                DetailsContextView navigator = moviePlayerPresenter.getNavigator();
                // A detached view, with a null navigator, skips the message, but the player is
                // still set up.
                if (navigator != null) {
                    navigator.showMessage(localMovie.name);
                }
                moviePlayerPresenter.lastUpdated = localMovie.currentProgress;
                moviePlayerPresenter.setupPlayer();
                return;
            default:
                SplashPresenter splashPresenter = (SplashPresenter) this.target;
                List list4 = (List) obj;
                Preconditions.checkNotNullParam(splashPresenter, "this$0");
                // Routing examples: an empty list opens profile creation. Three profiles with
                // current id 5 open home. Three profiles with current id -1 open the profile list.
                if (list4.isEmpty()) {
                    // Each navigation step is skipped when the view is detached and the navigator
                    // is null.
                    SplashView splashView = splashPresenter.getNavigator();
                    if (splashView != null) {
                        splashView.openCreateProfile();
                    }
                } else if (!list4.isEmpty() && splashPresenter.store.getCurrentProfileId() != -1) {
                    SplashView splashView2 = splashPresenter.getNavigator();
                    if (splashView2 != null) {
                        splashView2.openHome();
                    }
                } else if (!list4.isEmpty() && splashPresenter.store.getCurrentProfileId() == -1) {
                    SplashView splashView3 = splashPresenter.getNavigator();
                    if (splashView3 != null) {
                        splashView3.openProfiles();
                    }
                }
                return;
        }
    }

    /**
     * Runs the kind 0 Callable on the thread that subscribes, once for each subscription, and
     * reports its value or error to the emitter.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        Callable callable = (Callable) this.target;
        try {
            Object call = callable.call();
            // The emitter delivers once and only while not disposed; a null value becomes an
            // error ("onSuccess called with a null value.") instead of a success.
            emitter.onSuccess(call);
        } catch (EmptyResultSetException e) {
            // Only EmptyResultSetException is sent to onError here. Any other exception propagates
            // out of subscribe, where RxJava's Single.create wrapper catches it and also signals
            // onError.
            emitter.onError(e);
        }
    }

    /**
     * Receives observed values for the list and account screens. The value is a UserFullInfo for
     * kind 10 and a List for every other kind.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 10:
                AccountInfoActivity accountInfoActivity = (AccountInfoActivity) this.target;
                int i = AccountInfoActivity.NONE;
                Preconditions.checkNotNullParam(accountInfoActivity, "this$0");
                UserFullInfo userFullInfo = (UserFullInfo) obj;
                // A null value leaves the account screen as it is.
                if (userFullInfo != null) {
                    accountInfoActivity.getBinding().titleText.setText(userFullInfo.getUserInfo().getUsername());
                    accountInfoActivity.getBinding().appCompatTextView3.setText(userFullInfo.getUserInfo().getStatus());
                    // Status text exactly equal to Active selects the active color resource; any
                    // other status text gets the inactive color.
                    if (Preconditions.areEqual(userFullInfo.getUserInfo().getStatus(), "Active")) {
                        accountInfoActivity.getBinding().appCompatTextView3.setBackgroundColor(ContextCompat.getColor(accountInfoActivity.getApplicationContext(), R.color.account_status_active));
                    } else {
                        accountInfoActivity.getBinding().appCompatTextView3.setBackgroundColor(ContextCompat.getColor(accountInfoActivity.getApplicationContext(), R.color.account_status_inactive));
                    }
                    // The expiration date and the creation date go through the same
                    // DeviceUtils.formatDate call, into priceOnly and price.
                    accountInfoActivity.getBinding().priceOnly.setText(DeviceUtils.formatDate(userFullInfo.getUserInfo().getExpirationDate()));
                    // isTrial is an int flag. 1 shows the yes string and 0 shows the no string,
                    // and any other value leaves the earlier text.
                    if (userFullInfo.getUserInfo().isTrial() == 1) {
                        accountInfoActivity.getBinding().rewiew.setText(accountInfoActivity.getResources().getString(R.string.word_yes));
                    } else if (userFullInfo.getUserInfo().isTrial() == 0) {
                        accountInfoActivity.getBinding().rewiew.setText(accountInfoActivity.getResources().getString(R.string.is_trial_word_no));
                    }
                    // Active and maximum connection counts are shown as plain decimal text.
                    accountInfoActivity.getBinding().appCompatTextView4.setText(String.valueOf(userFullInfo.getUserInfo().getActiveConnections()));
                    accountInfoActivity.getBinding().price.setText(DeviceUtils.formatDate(userFullInfo.getUserInfo().getCreatedAt()));
                    accountInfoActivity.getBinding().stockCount.setText(String.valueOf(userFullInfo.getUserInfo().getMaxConnections()));
                    return;
                }
                return;
            case 11:
                LiveCategoriesActivity liveCategoriesActivity = (LiveCategoriesActivity) this.target;
                int i2 = LiveCategoriesActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParam(liveCategoriesActivity, "this$0");
                // runOnUiThread runs the updater at once when already on the UI thread and posts
                // it otherwise. The updater receives the list and the activity.
                liveCategoriesActivity.runOnUiThread(new SeasonListUpdater((List) obj, liveCategoriesActivity));
                return;
            case 12:
                LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) this.target;
                int i3 = LiveStreamsActivity.INITIAL_INDEX;
                Preconditions.checkNotNullParam(liveStreamsActivity, "this$0");
                List list = (List) obj;
                Preconditions.checkNotNullValue(list, "streams");
                // The activity keeps a reference to the same list that the adapter shows.
                liveStreamsActivity.streams = list;
                liveStreamsActivity.adapter.setStreams(list);
                LiveStreamsAdapter liveStreamsAdapter = liveStreamsActivity.adapter;
                liveStreamsAdapter.listener = liveStreamsActivity;
                // setHasStableIds may only be called while the adapter has no registered
                // observers, so it runs before setAdapter. The hasStableIds check skips it on
                // later emissions, when the adapter is already attached.
                if (!liveStreamsAdapter.hasStableIds()) {
                    liveStreamsAdapter.setHasStableIds(true);
                }
                // A fixed size lets RecyclerView skip measuring itself again when items change.
                liveStreamsActivity.getBinding().streamsList.setHasFixedSize(true);
                liveStreamsActivity.getBinding().streamsList.setAdapter(liveStreamsActivity.adapter);
                // With stable ids, notifyDataSetChanged lets RecyclerView keep views for rows
                // whose ids did not change.
                liveStreamsActivity.adapter.notifyDataSetChanged();
                // The ActivityRunnable with argument 3 runs 900 ms later, after the new list has
                // had time to lay out.
                liveStreamsActivity.handler.postDelayed(new ActivityRunnable(liveStreamsActivity, 3), 900);
                return;
            case 13:
                MovieCategoriesActivity movieCategoriesActivity = (MovieCategoriesActivity) this.target;
                int i4 = MovieCategoriesActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParam(movieCategoriesActivity, "this$0");
                movieCategoriesActivity.runOnUiThread(new SeasonListUpdater(movieCategoriesActivity, (List) obj));
                return;
            case 16:
                MovieStreamsActivity movieStreamsActivity = (MovieStreamsActivity) this.target;
                int i5 = MovieStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParam(movieStreamsActivity, "this$0");
                List list2 = (List) obj;
                Preconditions.checkNotNullValue(list2, "streams");
                movieStreamsActivity.allMovies = list2;
                MovieStreamsAdapter movieStreamsAdapter = movieStreamsActivity.adapter;
                movieStreamsAdapter.listener = movieStreamsActivity;
                movieStreamsAdapter.movies = list2;
                // The focused position is copied from the activity's lastPosition before the
                // adapter is attached, so the first bind already knows which row to focus.
                movieStreamsAdapter.focusedPosition = movieStreamsActivity.lastPosition;
                movieStreamsActivity.getBinding().mRecycler.setAdapter(movieStreamsActivity.adapter);
                movieStreamsActivity.adapter.notifyDataSetChanged();
                // Saved layout state is restored only after setAdapter and notifyDataSetChanged,
                // so the layout manager applies it to the new items.
                if (movieStreamsActivity.savedLayoutState != null) {
                    RecyclerView.LayoutManager layoutManager = movieStreamsActivity.getBinding().mRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(movieStreamsActivity.savedLayoutState);
                    }
                }
                // The state is captured again right after the restore, so savedLayoutState holds
                // this method's latest state; it is null when the list has no layout manager.
                RecyclerView.LayoutManager layoutManager2 = movieStreamsActivity.getBinding().mRecycler.getLayoutManager();
                movieStreamsActivity.savedLayoutState = layoutManager2 != null ? layoutManager2.onSaveInstanceState() : null;
                // Focus is requested 400 ms later through MovieStreamsFocusTask, after the list
                // has laid out.
                movieStreamsActivity.handler.postDelayed(new MovieStreamsFocusTask(movieStreamsActivity, 0), 400);
                return;
            case 17:
                ProfilesActivity profilesActivity = (ProfilesActivity) this.target;
                int i6 = ProfilesActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParam(profilesActivity, "this$0");
                List list3 = (List) obj;
                // An empty list shows titleView and hides the list; one or more profiles show the
                // list and hide titleView.
                if (list3.isEmpty()) {
                    profilesActivity.getBinding().titleView.setVisibility(View.VISIBLE);
                    profilesActivity.getBinding().recyclerView.setVisibility(View.GONE);
                    return;
                }
                profilesActivity.getBinding().titleView.setVisibility(View.GONE);
                profilesActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is created on each non-empty emission and attached before its data
                // is set, and notifyDataSetChanged then binds the profiles.
                ProfilesAdapter profilesAdapter = new ProfilesAdapter();
                profilesActivity.getBinding().recyclerView.setAdapter(profilesAdapter);
                profilesAdapter.listener = profilesActivity;
                profilesAdapter.profiles = list3;
                profilesAdapter.notifyDataSetChanged();
                return;
            case 18:
                SeriesCategoriesActivity seriesCategoriesActivity = (SeriesCategoriesActivity) this.target;
                int i7 = SeriesCategoriesActivity.NO_RESULT_CODE;
                Preconditions.checkNotNullParam(seriesCategoriesActivity, "this$0");
                seriesCategoriesActivity.runOnUiThread(new SeasonListUpdater(seriesCategoriesActivity, (List) obj));
                return;
            // Kind 20, and any kind not named above, handles the series streams screen.
            default:
                SeriesStreamsActivity seriesStreamsActivity = (SeriesStreamsActivity) this.target;
                int i8 = SeriesStreamsActivity.INITIAL_VALUE;
                Preconditions.checkNotNullParam(seriesStreamsActivity, "this$0");
                SeriesStreamsAdapter seriesStreamsAdapter = seriesStreamsActivity.adapter;
                List list5 = (List) obj;
                Preconditions.checkNotNullValue(list5, "series");
                // A null adapter throws NullPointerException before any field changes.
                Objects.requireNonNull(seriesStreamsAdapter);
                seriesStreamsAdapter.streams = list5;
                seriesStreamsActivity.streams = list5;
                SeriesStreamsAdapter seriesStreamsAdapter2 = seriesStreamsActivity.adapter;
                // The adapter's focus position is copied from the activity's selectedPosition
                // before the adapter is attached.
                seriesStreamsAdapter2.focusPosition = seriesStreamsActivity.selectedPosition;
                seriesStreamsAdapter2.listener = seriesStreamsActivity;
                seriesStreamsActivity.getBinding().itemList.setAdapter(seriesStreamsActivity.adapter);
                seriesStreamsActivity.adapter.notifyDataSetChanged();
                RecyclerView.LayoutManager layoutManager3 = seriesStreamsActivity.getBinding().itemList.getLayoutManager();
                // listState is overwritten right after attaching. Unlike the movie streams branch,
                // no saved state is restored first.
                seriesStreamsActivity.listState = layoutManager3 != null ? layoutManager3.onSaveInstanceState() : null;
                // RequestFocusRunnable with argument 0 runs 400 ms later, after layout.
                seriesStreamsActivity.handler.postDelayed(new RequestFocusRunnable(seriesStreamsActivity, 0), 400);
                return;
        }
    }

    /**
     * Drives the movie player for kind 14 and the series player for every other kind, branching on
     * the event's type number. Type 259 carries a buffering percentage, and types 260, 267 and 274
     * update playback, position and track state. Type 266 starts the retry path, and type 265, for
     * series only, opens the next-episode dialog. Any other event type changes nothing.
     */
    @Override
    public final void onEvent(MediaPlayer.Event abstractVLCEvent) {
        boolean z;
        switch (this.kind) {
            case 14:
                MoviePlayerActivity moviePlayerActivity = (MoviePlayerActivity) this.target;
                int i = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParam(moviePlayerActivity, "this$0");
                int i2 = abstractVLCEvent.type;
                if (i2 == 259) {
                    float buffering = abstractVLCEvent.getBuffering();
                    // At 100 percent buffering or more, the spinner hides and one button is made
                    // visible: pause while playing, play otherwise. For example, 100.0 while
                    // playing shows pause, and 57.5 takes the path below instead.
                    if (buffering >= 100.0f) {
                        ProgressBar progressBar = moviePlayerActivity.loadingBar;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        MediaPlayer mediaPlayer = moviePlayerActivity.mediaPlayer;
                        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            ImageButton imageButton = moviePlayerActivity.pauseButton;
                            if (imageButton != null) {
                                imageButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ImageButton imageButton2 = moviePlayerActivity.playButton;
                            if (imageButton2 != null) {
                                imageButton2.setVisibility(View.VISIBLE);
                            }
                        }
                        // The controls are set to hide automatically only while they are showing
                        // and the player is playing.
                        if (moviePlayerActivity.controlsVisible) {
                            MediaPlayer mediaPlayer2 = moviePlayerActivity.mediaPlayer;
                            if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                                moviePlayerActivity.scheduleHideControls();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Below 100 percent, the controls are shown with no hide timer, unless they
                    // are already visible or the user is seeking. The spinner is then shown and
                    // the pause button hidden.
                    if (!moviePlayerActivity.controlsVisible && !moviePlayerActivity.isSeeking) {
                        moviePlayerActivity.showControlsNoHide();
                    }
                    ProgressBar progressBar2 = moviePlayerActivity.loadingBar;
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(View.VISIBLE);
                    }
                    ImageButton imageButton3 = moviePlayerActivity.pauseButton;
                    if (imageButton3 != null) {
                        imageButton3.setVisibility(View.GONE);
                    }
                } else if (i2 == 260) {
                    // isMuted works here as a once-only flag: the first type 260 event seeks to
                    // the presenter's lastUpdated, and later ones only update the button and
                    // spinner.
                    if (!moviePlayerActivity.isMuted) {
                        MediaPlayer mediaPlayer3 = moviePlayerActivity.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            MoviePlayerPresenter moviePlayerPresenter = moviePlayerActivity.viewModel;
                            Long l;
                            if (moviePlayerPresenter == null) {
                                l = null;
                            } else {
                                l = moviePlayerPresenter.lastUpdated;
                            }
                            Preconditions.checkNotNull(l);
                            mediaPlayer3.setTime(l.longValue());
                        }
                        moviePlayerActivity.isMuted = true;
                    }
                    ImageButton imageButton4 = moviePlayerActivity.pauseButton;
                    if (imageButton4 != null) {
                        imageButton4.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar3 = moviePlayerActivity.loadingBar;
                    if (progressBar3 != null) {
                        progressBar3.setVisibility(View.GONE);
                    }
                } else if (i2 != 266) {
                    if (i2 == 267) {
                        // Type 267 refreshes the position text from getTime, in milliseconds, on
                        // each event.
                        TextView textView = moviePlayerActivity.positionText;
                        if (textView != null) {
                            MediaPlayer mediaPlayer4 = moviePlayerActivity.mediaPlayer;
                            Long l2;
                            if (mediaPlayer4 == null) {
                                l2 = null;
                            } else {
                                l2 = Long.valueOf(mediaPlayer4.getTime());
                            }
                            Preconditions.checkNotNull(l2);
                            textView.setText(DeviceUtils.formatDuration(l2.longValue()));
                        }
                        // The seek bar is not moved while the user is seeking, so the update does
                        // not override the drag.
                        if (!moviePlayerActivity.isSeeking) {
                            SeekBar seekBar = moviePlayerActivity.progressSeekBar;
                            if (seekBar != null) {
                                MediaPlayer mediaPlayer5 = moviePlayerActivity.mediaPlayer;
                                Long l3 = null;
                                if (mediaPlayer5 != null) {
                                    l3 = Long.valueOf(mediaPlayer5.getTime());
                                }
                                Preconditions.checkNotNull(l3);
                                seekBar.setProgress((int) l3.longValue());
                            }
                        }
                    } else if (i2 == 274) {
                        // Type 274 builds the audio track list only once per activity, guarded by
                        // mediaReady. The duration and seek bar setup after this block runs on
                        // every type 274 event.
                        if (!moviePlayerActivity.mediaReady) {
                            moviePlayerActivity.mediaReady = true;
                            moviePlayerActivity.audioTracks.clear();
                            MediaPlayer mediaPlayer6 = moviePlayerActivity.mediaPlayer;
                            if (mediaPlayer6 != null) {
                                MediaPlayer.TrackDescription[] trackDescriptions = mediaPlayer6.getAudioTracks();
                                if (trackDescriptions != null) {
                                    // Each description from the player becomes an AudioTrack
                                    // holding that description's id and name; language and codec
                                    // are filled in by the scan below.
                                    for (MediaPlayer.TrackDescription trackDescription : trackDescriptions) {
                                        Log.d("MoviePlayerActivity", "getAudioTracks: track info => " + trackDescription.id + ", the name => " + trackDescription.name);
                                        ArrayList<AudioTrack> arrayList2 = moviePlayerActivity.audioTracks;
                                        Integer num = trackDescription.id;
                                        Preconditions.checkNotNull(num);
                                        arrayList2.add(new AudioTrack(null, null, num.intValue(), trackDescription.name, 0, 19));
                                    }
                                }
                            }
                            Media media = moviePlayerActivity.media;
                            Integer trackCount = media == null ? null : Integer.valueOf(media.getTrackCount());
                            Preconditions.checkNotNull(trackCount);
                            int intValue = trackCount.intValue();
                            // Indexes 0 through trackCount inclusive are visited, so with 3 tracks
                            // the loop runs for 0, 1, 2 and 3. An index whose track is null fails
                            // the type check and is skipped.
                            if (intValue >= 0) {
                                int i3 = 0;
                                while (true) {
                                    int i4 = i3 + 1;
                                    Media media2 = moviePlayerActivity.media;
                                    IMedia.Track track = media2 == null ? null : media2.getTrack(i3);
                                    Integer num2 = track == null ? null : Integer.valueOf(track.type);
                                    // Only tracks of type 0, which the log line below reports as
                                    // audio, are matched against the list.
                                    if (num2 != null && num2.intValue() == 0) {
                                        MediaPlayer player1 = moviePlayerActivity.mediaPlayer;
                                        IMedia iMedia1;
                                        IMedia.Track track1;
                                        String language = (player1 != null && (iMedia1 = player1.getMedia()) != null
                                                && (track1 = iMedia1.getTrack(i3)) != null) ? track1.language : null;
                                        MediaPlayer player2 = moviePlayerActivity.mediaPlayer;
                                        IMedia iMedia2;
                                        IMedia.Track track2;
                                        String codec = (player2 != null && (iMedia2 = player2.getMedia()) != null
                                                && (track2 = iMedia2.getTrack(i3)) != null) ? track2.codec : null;
                                        MediaPlayer player3 = moviePlayerActivity.mediaPlayer;
                                        IMedia iMedia3;
                                        IMedia.Track track3;
                                        Integer trackId = (player3 != null && (iMedia3 = player3.getMedia()) != null
                                                && (track3 = iMedia3.getTrack(i3)) != null) ? Integer.valueOf(track3.id) : null;
                                        Log.d("MoviePlayerActivity", "initializePlayer: => the track with index " + i3 + " is a audio, " + language + ", " + codec + ", id => " + trackId);
                                        // Entries are looked up by the media track id; a track
                                        // with no matching description is skipped.
                                        AudioTrack described = (AudioTrack) TrackLookup.find(trackId, moviePlayerActivity.audioTracks);
                                        // A matched entry named exactly Disable is left as it is.
                                        // Others get the media track's language and codec, with
                                        // Default wherever the player, its media, the track or the
                                        // field is null.
                                        if (described != null && !Preconditions.areEqual(described.trackName, "Disable")) {
                                            ArrayList<AudioTrack> arrayList3 = moviePlayerActivity.audioTracks;
                                            MediaPlayer player4 = moviePlayerActivity.mediaPlayer;
                                            IMedia iMedia4;
                                            IMedia.Track track4;
                                            Integer languageTrackId = (player4 != null && (iMedia4 = player4.getMedia()) != null
                                                    && (track4 = iMedia4.getTrack(i3)) != null) ? Integer.valueOf(track4.id) : null;
                                            AudioTrack findById = (AudioTrack) TrackLookup.find(languageTrackId, arrayList3);
                                            MediaPlayer player5 = moviePlayerActivity.mediaPlayer;
                                            IMedia iMedia5;
                                            IMedia.Track track5;
                                            String language2;
                                            if (player5 == null || (iMedia5 = player5.getMedia()) == null
                                                    || (track5 = iMedia5.getTrack(i3)) == null
                                                    || (language2 = track5.language) == null) {
                                                language2 = "Default";
                                            }
                                            findById.trackLanguage = language2;
                                            ArrayList<AudioTrack> arrayList4 = moviePlayerActivity.audioTracks;
                                            MediaPlayer player6 = moviePlayerActivity.mediaPlayer;
                                            IMedia iMedia6;
                                            IMedia.Track track6;
                                            Integer codecTrackId = (player6 != null && (iMedia6 = player6.getMedia()) != null
                                                    && (track6 = iMedia6.getTrack(i3)) != null) ? Integer.valueOf(track6.id) : null;
                                            AudioTrack findById2 = (AudioTrack) TrackLookup.find(codecTrackId, arrayList4);
                                            MediaPlayer player7 = moviePlayerActivity.mediaPlayer;
                                            IMedia iMedia7;
                                            IMedia.Track track7;
                                            String codec2;
                                            if (player7 == null || (iMedia7 = player7.getMedia()) == null
                                                    || (track7 = iMedia7.getTrack(i3)) == null
                                                    || (codec2 = track7.codec) == null) {
                                                codec2 = "Default";
                                            }
                                            findById2.trackCodec = codec2;
                                        }
                                    }
                                    if (i3 == intValue) {
                                        break;
                                    }
                                    i3 = i4;
                                }
                            }
                            (moviePlayerActivity.trackList = new AudioTracksAdapter()).setTracks(moviePlayerActivity.audioTracks);
                            AudioTracksAdapter audioTracksAdapter = moviePlayerActivity.trackList;
                            if (audioTracksAdapter == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            // The selected track is the one matching the player's current audio track, unless that is -1.
                            AudioTrack currentTrack = null;
                            Iterator<AudioTrack> it = moviePlayerActivity.audioTracks.iterator();
                            while (it.hasNext()) {
                                AudioTrack audioTrack = it.next();
                                int i5 = audioTrack.trackId;
                                MediaPlayer mediaPlayer9 = moviePlayerActivity.mediaPlayer;
                                Integer audioTrack2 = mediaPlayer9 == null ? null : Integer.valueOf(mediaPlayer9.getAudioTrack());
                                Preconditions.checkNotNull(audioTrack2);
                                if (i5 == audioTrack2.intValue()) {
                                    MediaPlayer mediaPlayer10 = moviePlayerActivity.mediaPlayer;
                                    Integer audioTrack3 = mediaPlayer10 == null ? null : Integer.valueOf(mediaPlayer10.getAudioTrack());
                                    Preconditions.checkNotNull(audioTrack3);
                                    if (audioTrack3.intValue() != -1) {
                                        currentTrack = audioTrack;
                                        break;
                                    }
                                }
                            }
                            // Fallback example: if the player reports audio track 2 and the list
                            // holds ids -1, 1 and 2, the selection is 2. If the player reports -1,
                            // or an id not in the list, selectedTrackId becomes 1.
                            audioTracksAdapter.selectedTrackId = currentTrack == null ? 1 : currentTrack.trackId;
                            AudioTracksAdapter audioTracksAdapter3 = moviePlayerActivity.trackList;
                            if (audioTracksAdapter3 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            Log.d("MoviePlayerActivity", Preconditions.concat("getAudioTracks: current track id => ", Integer.valueOf(audioTracksAdapter3.selectedTrackId)));
                            AudioTracksAdapter audioTracksAdapter4 = moviePlayerActivity.trackList;
                            if (audioTracksAdapter4 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            // The activity receives track clicks. The adapter is attached and
                            // refreshed after selectedTrackId is set, so the first bind shows the
                            // right selection.
                            audioTracksAdapter4.listener = moviePlayerActivity;
                            RecyclerView recyclerView = moviePlayerActivity.getBinding().mRecyclerView;
                            AudioTracksAdapter shownAdapter = moviePlayerActivity.trackList;
                            if (shownAdapter == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(shownAdapter);
                            moviePlayerActivity.getBinding().mRecyclerView.setHasFixedSize(true);
                            AudioTracksAdapter audioTracksAdapter5 = moviePlayerActivity.trackList;
                            if (audioTracksAdapter5 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            audioTracksAdapter5.notifyDataSetChanged();
                            Iterator<AudioTrack> it2 = moviePlayerActivity.audioTracks.iterator();
                            while (it2.hasNext()) {
                                AudioTrack next = it2.next();
                                Log.d("MoviePlayerActivity", "getAudioTracks: all audio tracks => codec: " + next.trackCodec + ", language => " + next.trackLanguage + ", id => " + next.trackId + ", trackName => " + next.trackName + ", ");
                            }
                        }
                        // The duration text and the seek bar maximum both come from getLength, so
                        // the bar's range matches the media length in milliseconds.
                        TextView textView2 = moviePlayerActivity.durationText;
                        if (textView2 != null) {
                            MediaPlayer mediaPlayer11 = moviePlayerActivity.mediaPlayer;
                            Long l6;
                            if (mediaPlayer11 == null) {
                                l6 = null;
                            } else {
                                l6 = Long.valueOf(mediaPlayer11.getLength());
                            }
                            Preconditions.checkNotNull(l6);
                            textView2.setText(DeviceUtils.formatDuration(l6.longValue()));
                        }
                        SeekBar seekBar2 = moviePlayerActivity.progressSeekBar;
                        if (seekBar2 != null) {
                            MediaPlayer mediaPlayer12 = moviePlayerActivity.mediaPlayer;
                            Long l7;
                            if (mediaPlayer12 == null) {
                                l7 = null;
                            } else {
                                l7 = Long.valueOf(mediaPlayer12.getLength());
                            }
                            Preconditions.checkNotNull(l7);
                            seekBar2.setMax((int) l7.longValue());
                        }
                        AppCompatSeekBar appCompatSeekBar = moviePlayerActivity.progressSeekBar;
                        if (appCompatSeekBar != null) {
                            MediaPlayer mediaPlayer13 = moviePlayerActivity.mediaPlayer;
                            // SeekBarBinder.bind receives the current time as an Integer, or null
                            // when there is no player, together with the bar.
                            SeekBarBinder.bind(mediaPlayer13 == null ? null : Integer.valueOf((int) mediaPlayer13.getTime()), appCompatSeekBar);
                        }
                        SeekBar seekBar3 = moviePlayerActivity.progressSeekBar;
                        if (seekBar3 != null) {
                            // Each key press moves the bar by 10000 ms, ten seconds, in the same
                            // millisecond units set above.
                            seekBar3.setKeyProgressIncrement(10000);
                        }
                    }
                } else {
                    // Type 266 is the error path. The exception is logged once per presenter, with
                    // autoPlay as the once-only guard. The retry count then decides between
                    // setting the player up again and stopping.
                    MoviePlayerPresenter moviePlayerPresenter2 = moviePlayerActivity.viewModel;
                    if (moviePlayerPresenter2 != null) {
                        Exception exc = new Exception("Something went wrong when trying to access movie stream.");
                        if (!moviePlayerPresenter2.autoPlay) {
                            moviePlayerPresenter2.autoPlay = true;
                            ComparisonUtils.logException(exc, MoviePlayerPresenter.class);
                        }
                        // Starting from 0, three errors raise retryCount to 1, 2 and 3, and each
                        // calls setupPlayer again. A fourth error finds 3 and shows only the
                        // network_error message.
                        if (moviePlayerPresenter2.retryCount == 3) {
                            DetailsContextView navigator = moviePlayerPresenter2.getNavigator();
                            if (navigator != null) {
                                navigator.showToastRes(R.string.network_error);
                            }
                        } else {
                            moviePlayerPresenter2.retryCount++;
                            StringBuilder sb = new StringBuilder();
                            DetailsContextView navigator2 = moviePlayerPresenter2.getNavigator();
                            Context context;
                            Resources resources;
                            String string;
                            if (navigator2 != null && (context = navigator2.getContext()) != null
                                    && (resources = context.getResources()) != null) {
                                string = resources.getString(R.string.live_stream_reconnecting);
                            } else {
                                string = null;
                            }
                            sb.append((Object) string);
                            sb.append(' ');
                            // The reconnecting text and a space are passed to formatAttempts with
                            // the new count and /3, and the result is shown as a toast.
                            String formatAttempts = TextFormatter.formatAttempts(sb, moviePlayerPresenter2.retryCount, "/3");
                            DetailsContextView navigator3 = moviePlayerPresenter2.getNavigator();
                            if (navigator3 != null) {
                                navigator3.showToast(formatAttempts);
                            }
                            moviePlayerPresenter2.setupPlayer();
                        }
                    }
                }
                return;
            default:
                // The series player follows the movie branch. It uses viewModel.savedProgress,
                // isInitialized and isFinished where the movie branch uses lastUpdated, isMuted
                // and isSeeking, and it also handles type 265.
                SeriesPlayerActivity seriesPlayerActivity = (SeriesPlayerActivity) this.target;
                int i6 = SeriesPlayerActivity.DEFAULT_TRACK;
                Preconditions.checkNotNullParam(seriesPlayerActivity, "this$0");
                int i7 = abstractVLCEvent.type;
                if (i7 == 259) {
                    float buffering2 = abstractVLCEvent.getBuffering();
                    if (buffering2 >= 100.0f) {
                        ProgressBar progressBar4 = seriesPlayerActivity.loadingBar;
                        if (progressBar4 != null) {
                            progressBar4.setVisibility(View.GONE);
                        }
                        MediaPlayer mediaPlayer14 = seriesPlayerActivity.mediaPlayer;
                        if (mediaPlayer14 == null || !mediaPlayer14.isPlaying()) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            ImageButton imageButton5 = seriesPlayerActivity.pauseButton;
                            if (imageButton5 != null) {
                                imageButton5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ImageButton imageButton6 = seriesPlayerActivity.playButton;
                            if (imageButton6 != null) {
                                imageButton6.setVisibility(View.VISIBLE);
                            }
                        }
                        if (seriesPlayerActivity.controlsShown) {
                            MediaPlayer mediaPlayer15 = seriesPlayerActivity.mediaPlayer;
                            if (mediaPlayer15 != null && mediaPlayer15.isPlaying()) {
                                seriesPlayerActivity.scheduleHideControls();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Unlike the movie branch, the controls are always shown while buffering is
                    // below 100 percent, whatever their current state or any seek.
                    seriesPlayerActivity.showControls();
                    ProgressBar progressBar5 = seriesPlayerActivity.loadingBar;
                    if (progressBar5 != null) {
                        progressBar5.setVisibility(View.VISIBLE);
                    }
                    ImageButton imageButton7 = seriesPlayerActivity.pauseButton;
                    if (imageButton7 != null) {
                        imageButton7.setVisibility(View.GONE);
                    }
                } else if (i7 == 260) {
                    // isInitialized guards a seek, done once, to the view model's savedProgress on
                    // the first type 260 event.
                    if (!seriesPlayerActivity.isInitialized) {
                        MediaPlayer mediaPlayer16 = seriesPlayerActivity.mediaPlayer;
                        if (mediaPlayer16 != null) {
                            PlayerViewModel playerViewModel = seriesPlayerActivity.viewModel;
                            Long l18;
                            if (playerViewModel == null) {
                                l18 = null;
                            } else {
                                l18 = playerViewModel.savedProgress;
                            }
                            Preconditions.checkNotNull(l18);
                            mediaPlayer16.setTime(l18.longValue());
                        }
                        seriesPlayerActivity.isInitialized = true;
                    }
                    ImageButton imageButton8 = seriesPlayerActivity.pauseButton;
                    if (imageButton8 != null) {
                        imageButton8.setVisibility(View.VISIBLE);
                    }
                    ProgressBar progressBar6 = seriesPlayerActivity.loadingBar;
                    if (progressBar6 != null) {
                        progressBar6.setVisibility(View.GONE);
                    }
                } else if (i7 == 265) {
                    // Type 265 creates a new NextEpisodeDialog on each such event and shows it
                    // under the tag NextEpisodeDialog; settingsSheet keeps the latest one.
                    seriesPlayerActivity.settingsSheet = new NextEpisodeDialog();
                    NextEpisodeDialog nextEpisodeDialog = seriesPlayerActivity.settingsSheet;
                    if (nextEpisodeDialog != null) {
                        nextEpisodeDialog.show(seriesPlayerActivity.getSupportFragmentManager(), "NextEpisodeDialog");
                    }
                } else if (i7 != 266) {
                    if (i7 == 267) {
                        TextView textView3 = seriesPlayerActivity.positionText;
                        if (textView3 != null) {
                            MediaPlayer mediaPlayer17 = seriesPlayerActivity.mediaPlayer;
                            Long l19;
                            if (mediaPlayer17 == null) {
                                l19 = null;
                            } else {
                                l19 = Long.valueOf(mediaPlayer17.getTime());
                            }
                            Preconditions.checkNotNull(l19);
                            textView3.setText(DeviceUtils.formatDuration(l19.longValue()));
                        }
                        // Here isFinished, not a seeking flag, decides whether the seek bar
                        // follows the playback time.
                        if (!seriesPlayerActivity.isFinished) {
                            SeekBar seekBar4 = seriesPlayerActivity.progressSeekBar;
                            if (seekBar4 != null) {
                                MediaPlayer mediaPlayer18 = seriesPlayerActivity.mediaPlayer;
                                Long l20 = null;
                                if (mediaPlayer18 != null) {
                                    l20 = Long.valueOf(mediaPlayer18.getTime());
                                }
                                Preconditions.checkNotNull(l20);
                                seekBar4.setProgress((int) l20.longValue());
                            }
                        }
                    } else if (i7 == 274) {
                        // Runs the same once-only audio track build as the movie branch, into
                        // tracks and the listRecycler view.
                        if (!seriesPlayerActivity.mediaReady) {
                            seriesPlayerActivity.mediaReady = true;
                            seriesPlayerActivity.tracks.clear();
                            MediaPlayer mediaPlayer19 = seriesPlayerActivity.mediaPlayer;
                            if (mediaPlayer19 != null) {
                                MediaPlayer.TrackDescription[] trackDescriptions2 = mediaPlayer19.getAudioTracks();
                                if (trackDescriptions2 != null) {
                                    for (MediaPlayer.TrackDescription trackDescription2 : trackDescriptions2) {
                                        Log.d("MoviePlayerActivity", "getAudioTracks: track info => " + trackDescription2.id + ", the name => " + trackDescription2.name);
                                        ArrayList<AudioTrack> arrayList5 = seriesPlayerActivity.tracks;
                                        Integer num3 = trackDescription2.id;
                                        Preconditions.checkNotNull(num3);
                                        arrayList5.add(new AudioTrack(null, null, num3.intValue(), trackDescription2.name, 0, 19));
                                    }
                                }
                            }
                            Media media3 = seriesPlayerActivity.media;
                            Integer trackCount2 = media3 == null ? null : Integer.valueOf(media3.getTrackCount());
                            Preconditions.checkNotNull(trackCount2);
                            int intValue2 = trackCount2.intValue();
                            // Visits indexes 0 through trackCount inclusive, skipping null tracks
                            // and tracks whose type is not 0, as in the movie branch.
                            if (intValue2 >= 0) {
                                int i8 = 0;
                                while (true) {
                                    int i9 = i8 + 1;
                                    Media media4 = seriesPlayerActivity.media;
                                    IMedia.Track track = media4 == null ? null : media4.getTrack(i8);
                                    Integer num4 = track == null ? null : Integer.valueOf(track.type);
                                    if (num4 != null && num4.intValue() == 0) {
                                        MediaPlayer player1 = seriesPlayerActivity.mediaPlayer;
                                        IMedia iMedia1;
                                        IMedia.Track track1;
                                        String language = (player1 != null && (iMedia1 = player1.getMedia()) != null
                                                && (track1 = iMedia1.getTrack(i8)) != null) ? track1.language : null;
                                        MediaPlayer player2 = seriesPlayerActivity.mediaPlayer;
                                        IMedia iMedia2;
                                        IMedia.Track track2;
                                        String codec = (player2 != null && (iMedia2 = player2.getMedia()) != null
                                                && (track2 = iMedia2.getTrack(i8)) != null) ? track2.codec : null;
                                        MediaPlayer player3 = seriesPlayerActivity.mediaPlayer;
                                        IMedia iMedia3;
                                        IMedia.Track track3;
                                        Integer trackId = (player3 != null && (iMedia3 = player3.getMedia()) != null
                                                && (track3 = iMedia3.getTrack(i8)) != null) ? Integer.valueOf(track3.id) : null;
                                        Log.d("MoviePlayerActivity", "initializePlayer: => the track with index " + i8 + " is a audio, " + language + ", " + codec + ", id => " + trackId);
                                        // Matches entries by track id, as in the movie branch.
                                        AudioTrack described2 = (AudioTrack) TrackLookup.find(trackId, seriesPlayerActivity.tracks);
                                        if (described2 != null && !Preconditions.areEqual(described2.trackName, "Disable")) {
                                            ArrayList<AudioTrack> arrayList6 = seriesPlayerActivity.tracks;
                                            MediaPlayer player4 = seriesPlayerActivity.mediaPlayer;
                                            IMedia iMedia4;
                                            IMedia.Track track4;
                                            Integer languageTrackId = (player4 != null && (iMedia4 = player4.getMedia()) != null
                                                    && (track4 = iMedia4.getTrack(i8)) != null) ? Integer.valueOf(track4.id) : null;
                                            AudioTrack findById = (AudioTrack) TrackLookup.find(languageTrackId, arrayList6);
                                            MediaPlayer player5 = seriesPlayerActivity.mediaPlayer;
                                            IMedia iMedia5;
                                            IMedia.Track track5;
                                            String language2;
                                            if (player5 == null || (iMedia5 = player5.getMedia()) == null
                                                    || (track5 = iMedia5.getTrack(i8)) == null
                                                    || (language2 = track5.language) == null) {
                                                language2 = "Default";
                                            }
                                            findById.trackLanguage = language2;
                                            ArrayList<AudioTrack> arrayList7 = seriesPlayerActivity.tracks;
                                            MediaPlayer player6 = seriesPlayerActivity.mediaPlayer;
                                            IMedia iMedia6;
                                            IMedia.Track track6;
                                            Integer codecTrackId = (player6 != null && (iMedia6 = player6.getMedia()) != null
                                                    && (track6 = iMedia6.getTrack(i8)) != null) ? Integer.valueOf(track6.id) : null;
                                            AudioTrack findById2 = (AudioTrack) TrackLookup.find(codecTrackId, arrayList7);
                                            MediaPlayer player7 = seriesPlayerActivity.mediaPlayer;
                                            IMedia iMedia7;
                                            IMedia.Track track7;
                                            String codec2;
                                            if (player7 == null || (iMedia7 = player7.getMedia()) == null
                                                    || (track7 = iMedia7.getTrack(i8)) == null
                                                    || (codec2 = track7.codec) == null) {
                                                codec2 = "Default";
                                            }
                                            findById2.trackCodec = codec2;
                                        }
                                    }
                                    if (i8 == intValue2) {
                                        break;
                                    }
                                    i8 = i9;
                                }
                            }
                            (seriesPlayerActivity.trackList = new AudioTracksAdapter()).setTracks(seriesPlayerActivity.tracks);
                            AudioTracksAdapter audioTracksAdapter6 = seriesPlayerActivity.trackList;
                            if (audioTracksAdapter6 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            // The selected track is the one matching the player's current audio track, unless that is -1.
                            AudioTrack currentTrack = null;
                            Iterator<AudioTrack> it3 = seriesPlayerActivity.tracks.iterator();
                            while (it3.hasNext()) {
                                AudioTrack audioTrack4 = it3.next();
                                int i10 = audioTrack4.trackId;
                                MediaPlayer mediaPlayer22 = seriesPlayerActivity.mediaPlayer;
                                Integer audioTrack5 = mediaPlayer22 == null ? null : Integer.valueOf(mediaPlayer22.getAudioTrack());
                                Preconditions.checkNotNull(audioTrack5);
                                if (i10 == audioTrack5.intValue()) {
                                    MediaPlayer mediaPlayer23 = seriesPlayerActivity.mediaPlayer;
                                    Integer audioTrack6 = mediaPlayer23 == null ? null : Integer.valueOf(mediaPlayer23.getAudioTrack());
                                    Preconditions.checkNotNull(audioTrack6);
                                    if (audioTrack6.intValue() != -1) {
                                        currentTrack = audioTrack4;
                                        break;
                                    }
                                }
                            }
                            // The same fallback as the movie branch applies: 1 when no entry
                            // matches a current audio track other than -1.
                            audioTracksAdapter6.selectedTrackId = currentTrack == null ? 1 : currentTrack.trackId;
                            AudioTracksAdapter audioTracksAdapter8 = seriesPlayerActivity.trackList;
                            if (audioTracksAdapter8 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            Log.d("MoviePlayerActivity", Preconditions.concat("getAudioTracks: current track id => ", Integer.valueOf(audioTracksAdapter8.selectedTrackId)));
                            AudioTracksAdapter audioTracksAdapter9 = seriesPlayerActivity.trackList;
                            if (audioTracksAdapter9 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            audioTracksAdapter9.listener = seriesPlayerActivity;
                            RecyclerView recyclerView2 = seriesPlayerActivity.getBinding().listRecycler;
                            AudioTracksAdapter shownAdapter2 = seriesPlayerActivity.trackList;
                            if (shownAdapter2 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            recyclerView2.setAdapter(shownAdapter2);
                            seriesPlayerActivity.getBinding().listRecycler.setHasFixedSize(true);
                            AudioTracksAdapter audioTracksAdapter10 = seriesPlayerActivity.trackList;
                            if (audioTracksAdapter10 == null) {
                                Preconditions.throwUninitializedProperty("audioTracksAdapter");
                                throw null;
                            }
                            audioTracksAdapter10.notifyDataSetChanged();
                            Iterator<AudioTrack> it4 = seriesPlayerActivity.tracks.iterator();
                            while (it4.hasNext()) {
                                AudioTrack next2 = it4.next();
                                Log.d("MoviePlayerActivity", "getAudioTracks: all audio tracks => codec: " + next2.trackCodec + ", language => " + next2.trackLanguage + ", id => " + next2.trackId + ", trackName => " + next2.trackName + ", ");
                            }
                        }
                        // Duration, seek bar range, bound time and the 10000 ms key step are set
                        // on every type 274 event, as in the movie branch.
                        TextView textView4 = seriesPlayerActivity.durationText;
                        if (textView4 != null) {
                            MediaPlayer mediaPlayer24 = seriesPlayerActivity.mediaPlayer;
                            Long l21;
                            if (mediaPlayer24 == null) {
                                l21 = null;
                            } else {
                                l21 = Long.valueOf(mediaPlayer24.getLength());
                            }
                            Preconditions.checkNotNull(l21);
                            textView4.setText(DeviceUtils.formatDuration(l21.longValue()));
                        }
                        SeekBar seekBar5 = seriesPlayerActivity.progressSeekBar;
                        if (seekBar5 != null) {
                            MediaPlayer mediaPlayer25 = seriesPlayerActivity.mediaPlayer;
                            Long l22;
                            if (mediaPlayer25 == null) {
                                l22 = null;
                            } else {
                                l22 = Long.valueOf(mediaPlayer25.getLength());
                            }
                            Preconditions.checkNotNull(l22);
                            seekBar5.setMax((int) l22.longValue());
                        }
                        AppCompatSeekBar appCompatSeekBar2 = seriesPlayerActivity.progressSeekBar;
                        if (appCompatSeekBar2 != null) {
                            MediaPlayer mediaPlayer26 = seriesPlayerActivity.mediaPlayer;
                            SeekBarBinder.bind(mediaPlayer26 == null ? null : Integer.valueOf((int) mediaPlayer26.getTime()), appCompatSeekBar2);
                        }
                        SeekBar seekBar6 = seriesPlayerActivity.progressSeekBar;
                        if (seekBar6 != null) {
                            seekBar6.setKeyProgressIncrement(10000);
                        }
                    }
                } else {
                    // Series error path: errorReported guards the single log, and retryCount works
                    // as in the movie branch, with the same limit of 3 before only network_error
                    // is shown.
                    PlayerViewModel playerViewModel2 = seriesPlayerActivity.viewModel;
                    if (playerViewModel2 != null) {
                        Exception exc2 = new Exception("Something went wrong when trying to access series stream.");
                        if (!playerViewModel2.errorReported) {
                            playerViewModel2.errorReported = true;
                            ComparisonUtils.logException(exc2, PlayerViewModel.class);
                        }
                        if (playerViewModel2.retryCount == 3) {
                            EpisodeView navigator4 = playerViewModel2.getNavigator();
                            if (navigator4 != null) {
                                navigator4.showToastRes(R.string.network_error);
                            }
                        } else {
                            playerViewModel2.retryCount++;
                            StringBuilder sb2 = new StringBuilder();
                            EpisodeView navigator5 = playerViewModel2.getNavigator();
                            Context context2;
                            Resources resources2;
                            String string2;
                            if (navigator5 != null && (context2 = navigator5.getContext()) != null
                                    && (resources2 = context2.getResources()) != null) {
                                string2 = resources2.getString(R.string.live_stream_reconnecting);
                            } else {
                                string2 = null;
                            }
                            sb2.append((Object) string2);
                            sb2.append(' ');
                            String formatAttempts2 = TextFormatter.formatAttempts(sb2, playerViewModel2.retryCount, "/3");
                            EpisodeView navigator6 = playerViewModel2.getNavigator();
                            if (navigator6 != null) {
                                navigator6.showToast(formatAttempts2);
                            }
                            playerViewModel2.setupPlayer();
                        }
                    }
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable
        // reaches the caller with its own type and stack trace. At the call in apply, T is
        // inferred as RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}
