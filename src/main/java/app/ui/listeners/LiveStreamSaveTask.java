/*
 * Converts fetched LiveStream records into LocalLiveStream rows for the current profile, then
 * saves them. For each stream it resolves the local category identifier by matching category ids,
 * fills null text fields with empty strings and appends a row to the caller's list. Afterwards the
 * whole list is inserted through the repository on the io scheduler. The result is delivered on
 * the main thread, either to HomeCallbacks with code 6 or to the save-error handler.
 */
package app.ui.listeners;

import android.util.Log;

import com.belnofen.store.data.api.model.live.LiveStream;

import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.store.dispatch.DataOperation;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class LiveStreamSaveTask implements Runnable {

  public final HomeViewModel viewModel;
  /**
   * Caller-supplied list that run appends to; the same list is later handed to insertStreams.
   */
  public final ArrayList<LocalLiveStream> localStreams;
  public final List<LiveStream> streams;
  public final List<LocalLiveCategory> categories;
  /**
   * Shared holder reused for every stream, so after run it holds only the last stream's resolved
   * category.
   */
  public final Ref.LongRef localCategoryId;

  public LiveStreamSaveTask(
    List<LiveStream> streams,
    HomeViewModel viewModel,
    ArrayList<LocalLiveStream> localStreams,
    List<LocalLiveCategory> categories,
    Ref.LongRef localCategoryId
  ) {
    this.streams = streams;
    this.viewModel = viewModel;
    this.localStreams = localStreams;
    this.categories = categories;
    this.localCategoryId = localCategoryId;
  }

  @Override
  public void run() {


    ArrayList<LocalLiveStream> localStreams = this.localStreams;
    HomeViewModel viewModel = this.viewModel;
    List<LiveStream> streams = this.streams;


    try {
      // Worked example: a stream with category id 7 and categories [(categoryId 3, identifier 10),
      // (categoryId 7, identifier 22)] gets categoryId3 = 22.
      for (LiveStream stream : streams) {

        // The first category with a matching id wins. If none matches, localCategoryId stays 0.
        localCategoryId.element = 0L;
        for (LocalLiveCategory localLiveCategory : categories) {
          if (localLiveCategory.categoryId == stream.getCategoryId()) {
            localCategoryId.element = localLiveCategory.identifier;
            break;
          }
        }
        int num = stream.getNum();
        String name = stream.getName();
        String streamType = stream.getStreamType();
        long liveStreamId = stream.getStreamId();
        String streamIcon = stream.getStreamIcon();
        String epgChannelId = stream.getEpgChannelId();
        if (epgChannelId == null) {
          epgChannelId = "";
        }
        long addedAt = stream.getAddedAt();
        int categoryId = stream.getCategoryId();
        String customSid = stream.getCustomId();
        if (customSid == null) {
          customSid = "";
        }
        int tvArchive = stream.getTvArchive();
        String directSource = stream.getDirectSource();
        int tvArchiveDuration = stream.getTvArchiveDuration();
        // Read per stream, so every row is tagged with whichever profile is current at that
        // moment.
        long currentProfileId = viewModel.repository.getCurrentProfileId();
        long categoryId3 = localCategoryId.element;
        boolean isFavourite = false;
        localStreams.add(new LocalLiveStream(
          0L,
          num,
          name,
          streamType,
          liveStreamId,
          streamIcon,
          epgChannelId,
          addedAt,
          categoryId,
          customSid,
          tvArchive,
          directSource,
          tvArchiveDuration,
          isFavourite,
          currentProfileId,
          categoryId3,
          1
        ));
      }
    } catch (Exception e) {
      // Any exception ends the loop early; rows added before it are still inserted below.
      Log.d("HomeViewModel", "getListOfLiveStreams: => " + e.getMessage());
    }

    // Runs even after a failure in the loop; the subscription is tracked in the view model's
    // disposables.
    viewModel.disposables.add(viewModel.repository.insertStreams(localStreams)
        .subscribeOn(viewModel.schedulers.io())
        .observeOn(viewModel.schedulers.mainThread())
        .subscribe(new HomeCallbacks(viewModel, 6), DataOperation.SAVE_LIVE_STREAMS_ERROR));
  }
}
