/*
 * Holds the live player screen's state and starts the database queries behind it. Once a navigator
 * is attached, onNavigatorSet picks a stream query from the navigator position and also loads the
 * categories. Each subscription runs on the io scheduler, delivers on the ui scheduler into a
 * LiveStreamsConsumer, and is kept in closeableHolder. Category stepping relies on categories and
 * selectedIndex, which that category result fills. Playback retries share retryCount and
 * currentStream with the player's error listener.
 */
package ui.live.player;

import ae.one.store.R;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.sync.AppRepository;
import app.device.DeviceUtils;
import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;
import com.belnofen.store.utils.StreamFormat;
import app.profiles.SeasonListUpdater;
import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class LiveStreamsPresenter extends BaseViewModel<PlayerView> {
    public LocalLiveStream currentStream;
    /**
     * Number of reconnect attempts for currentStream. It is reset when a different stream is
     * clicked and raised by the player's error handler, which stops at 3.
     */
    public int retryCount;
    /**
     * Set once the first player error has been logged, so later errors are not logged again.
     */
    public boolean errorReported;
    public final ObservableField<String> categoryTitle;
    public final MutableLiveData<String> currentTitle;
    public final MutableLiveData<String> toolbarTitle;
    public final Handler mainHandler;
    public MutableLiveData<List<LocalLiveStream>> streams;
    public List<LocalLiveCategory> categories;
    /**
     * Index into categories of the shown category; it stays -1 until a category id matches the
     * navigator position.
     */
    public int selectedIndex;

    public LiveStreamsPresenter(AppRepository dataManager, Preconditions schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.categoryTitle = new ObservableField<>("--");
        this.currentTitle = new MutableLiveData<>();
        this.toolbarTitle = new MutableLiveData<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.streams = new MutableLiveData<>();
        this.categories = new ArrayList<>();
        this.selectedIndex = -1;
    }

    @Override
    public void onNavigatorSet() {
        PlayerView loadingNavigator = getNavigator();
        if (loadingNavigator != null) {
            loadingNavigator.showLoading();
        }
        toolbarTitle.setValue(DeviceUtils.getCurrentDate());
        currentTitle.setValue(DeviceUtils.getFormattedDate(this.store.getTimeFormat()));
        PlayerView navigator = getNavigator();
        if (navigator != null) {
            // The navigator position is treated as a category id, with -1 meaning all streams and
            // -2 the favourites.
            long categoryId = navigator.getPosition();
            if (categoryId == -1L) {
                closeableHolder.add(store.getStreamsByProfile(store.getCurrentProfileId()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new LiveStreamsConsumer(this, 4), DataOperation.ALL_LIVE_STREAMS_ERROR));
            } else if (categoryId == -2L) {
                closeableHolder.add(store.getFavouriteStreams(store.getCurrentProfileId()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new LiveStreamsConsumer(this, 3), Functions.FAVOURITE_STREAMS_ERROR));
            } else {
                closeableHolder.add(store.getLiveCategoryWithStreams(categoryId, store.getCurrentProfileId()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new LiveStreamsConsumer(this, 0), DataOperation.LIVE_STREAM_LIST_ERROR));
            }
        }
        // Runs even without a navigator. Its result sets categories and selectedIndex, which the
        // next and previous buttons use.
        closeableHolder.add(store.getCategoriesByProfile(store.getCurrentProfileId()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new LiveStreamsConsumer(this, 1), Functions.CATEGORIES_INIT_ERROR));
    }

    public final int getCategoryId() {
        return store.getCurrentVolumeLevel();
    }

    /**
     * Requires selectedIndex to be a valid index into categories, or List.get throws. The result
     * goes to callback id 2, which hands the streams to the navigator directly.
     */
    public final void loadCurrentStream() {
        closeableHolder.add(store.getLiveCategoryWithStreams(this.categories.get(this.selectedIndex).identifier, store.getCurrentProfileId()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new LiveStreamsConsumer(this, 2), DbOperation.LIVE_STREAM_RELOAD_ERROR));
    }

    public final void onLiveStreamItemClick(LocalLiveStream stream) {
        // A repeat click on the same stream keeps retryCount, so a retry driven by the error
        // listener takes the delayed path below.
        if (!Preconditions.areEqual(this.currentStream, stream)) {
            retryCount = 0;
        }
        this.currentStream = stream;
        String extension = store.getStreamFormat() == StreamFormat.HLS ? ".m3u8" : ".ts";
        // For stream id 42 in HLS format the url ends in /42.m3u8; any other format gives /42.ts.
        String url = store.getXtreamBaseUrl() + "/live/" + store.getXtreamCurrentUser() + "/" + store.getXtreamCurrentPassword() + "/" + stream.streamId + extension;
        // The url carries the account credentials, so only the stream part is logged
        Log.d("LiveStreamsActivity", "onLiveStreamItemClick: the live stream => " + stream.streamId + extension);
        // The first attempt plays at once through the navigator. Retries are posted to the main
        // looper 2.5 seconds later through SeasonListUpdater with the same url.
        if (retryCount == 0) {
            PlayerView navigator = getNavigator();
            if (navigator != null) {
                navigator.showMessage(url);
            }
        } else {
            mainHandler.postDelayed(new SeasonListUpdater(this, url), 2500L);
        }
    }

    public final void onBackClick(View view) {
        PlayerView navigator = getNavigator();
        if (navigator != null) {
            navigator.showControls();
        }
    }

    public final void onNextCategoryClick(View view) {
        // The toast does not stop the step below: with selectedIndex -1 and a non-empty list, next
        // is 0 and the first category loads.
        if (categories.isEmpty() || selectedIndex == -1) {
            PlayerView navigator = getNavigator();
            if (navigator != null) {
                navigator.showToastRes(R.string.working_on_it);
            }
        }
        int next = selectedIndex + 1;
        // For example, with 3 categories and selectedIndex 2, next is 3 and nothing loads.
        if (next < categories.size()) {
            selectedIndex = next;
            loadCurrentStream();
        }
    }

    public final void onPreviousCategoryClick(View view) {
        if (categories.isEmpty() || selectedIndex == -1) {
            PlayerView navigator = getNavigator();
            if (navigator != null) {
                navigator.showToastRes(R.string.working_on_it);
            }
        }
        int previous = selectedIndex - 1;
        // Stops at the first category: from index 0, previous is -1 and nothing loads.
        if (previous > -1) {
            selectedIndex = previous;
            loadCurrentStream();
        }
    }

    public final void onOptionsClick(View view) {
        PlayerView navigator = getNavigator();
        if (navigator != null) {
            navigator.hideControls();
        }
    }

    /**
     * Saves the stream with its favourite flag set or cleared; once saved, TrackSelectConsumer marks
     * the row at position (0 added, 1 removed).
     */
    public final void setStreamAsFavourite(LocalLiveStream stream, int position, boolean favourite) {
        // Copies every field of the stream with only the favourite flag changed, so the argument
        // order must match the entity constructor.
        LocalLiveStream updated = new LocalLiveStream(stream.identifier, stream.num, stream.name, stream.streamType,
                stream.streamId, stream.streamIcon, stream.epgChannelId, stream.addedAt, stream.categoryIdServer,
                stream.customSid, stream.tvArchive, stream.directSource, stream.tvArchiveDuration, favourite,
                stream.profileId, stream.categoryId);
        // Both branches save the same copy. They differ only in the consumer id, which decides
        // whether the row is marked or cleared, and in the error handler.
        if (favourite) {
            closeableHolder.add(store.updateLiveStream(updated).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new TrackSelectConsumer(this, position, 0), DataOperation.SET_FAVOURITE_ERROR));
        } else {
            closeableHolder.add(store.updateLiveStream(updated).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new TrackSelectConsumer(this, position, 1), DbOperation.SET_FAVOURITE_ERROR));
        }
    }
}
