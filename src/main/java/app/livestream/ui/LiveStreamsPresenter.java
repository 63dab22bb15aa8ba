/*
 * View model for the live stream list screen. When the view is attached, it shows the loading
 * state, fills the header date and time, and starts two queries. Both run on the io scheduler and
 * deliver their results on the ui scheduler through StreamsConsumer: one loads the streams chosen
 * by the view's category id, the other loads the profile's categories. The categories and
 * selectedIndex then drive next and previous navigation, which reload the streams of a
 * neighbouring category. Favourite changes are saved and reported back through ViewStateConsumer,
 * and every subscription is added to closeableHolder.
 */
package app.livestream.ui;

import checks.Preconditions;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseView;
import app.base.ui.BaseViewModel;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveStream;
import app.data.sync.AppRepository;
import app.device.DeviceUtils;
import app.store.dispatch.AppOperation;
import app.store.dispatch.DataOperation;
import app.store.dispatch.DbOperation;
import app.store.dispatch.Functions;

public final class LiveStreamsPresenter extends BaseViewModel<LiveStreamsView>
{
	/**
	 * The stream last picked in the list. StreamSelectRunnable sets it when a card is clicked.
	 */
	public LocalLiveStream selectedStream;
	/**
	 * The screen title, which shows "--" until a query result sets it.
	 */
	public final androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>("--");
	public final MutableLiveData<String> subtitle = new MutableLiveData<>();

	public final MutableLiveData<String> headerTitle;
	public MutableLiveData<List<LocalLiveStream>> streamsLiveData;

	/**
	 * The current profile's categories, filled by StreamsConsumer type 2. It stays empty until
	 * that query returns.
	 */
	public List<LocalLiveCategory> streamItems;
	/**
	 * Position of the shown category in streamItems, or -1 while unknown or when the category is
	 * not in the list.
	 */
	public int selectedIndex;

	@Override
	public void onNavigatorSet() {
		BaseView baseView = getNavigator();
		if (baseView != null) {
			((LiveStreamsView) baseView).showLoading();
		}
		headerTitle.setValue(DeviceUtils.getCurrentDate());
		subtitle.setValue(DeviceUtils.getFormattedDate(store.getTimeFormat()));
		baseView = getNavigator();
		LiveStreamsView view = (LiveStreamsView) baseView;
		if (view != null) {
			long categoryId = view.getCategoryId();
			// -1 and -2 are sentinel category ids, and any other value is used as a real category
			// id. The consumer type passed along decides how StreamsConsumer shows the result.
			if (categoryId == -1) {
				// fetch all the streams, disregarding the category
				this.closeableHolder.add(store.getStreamsByProfile(store.getCurrentProfileId())
						.subscribeOn(intrinsics.io())
						.observeOn(intrinsics.ui()).subscribe(new StreamsConsumer(this, 4),
								DbOperation.ALL_LIVE_STREAMS_ERROR));
			} else if (categoryId == -2) {
				// we want favourites
				this.closeableHolder.add(store.getFavouriteStreams(store.getCurrentProfileId())
								.subscribeOn(intrinsics.io())
								.observeOn(intrinsics.ui())
								.subscribe(new StreamsConsumer(this, 3),
										Functions.FAVOURITE_STREAMS_ERROR));
			} else {
				// streams of the category with this id
				this.closeableHolder.add(store.getLiveCategoryWithStreams(
						categoryId, store.getCurrentProfileId()
				)
						.subscribeOn(intrinsics.io())
						.observeOn(intrinsics.ui()).subscribe(new StreamsConsumer(this, 1), AppOperation.LIVE_STREAM_LIST_ERROR));
			}
		}

		// load the categories and find the index of this category among them
		this.closeableHolder.add(store.getCategoriesByProfile(store.getCurrentProfileId())
				.subscribeOn(intrinsics.io())
				.observeOn(intrinsics.ui()).subscribe(new StreamsConsumer(this, 2),
						DataOperation.CATEGORIES_ERROR));
	}

	/**
	 * Returns the store's current volume level, which ActivityRunnable kind 0 copies into the
	 * activity.
	 */
	public final int getDataCount() {
		return store.getCurrentVolumeLevel();
	}

	public LiveStreamsPresenter(AppRepository dataManager,
	                            Preconditions schedulerProvider)
	{
		super(dataManager, schedulerProvider);
		headerTitle = new MutableLiveData<>();
		streamsLiveData = new MutableLiveData<>();

		streamItems = new ArrayList();
		// -1 means no category has been located yet. The next and previous handlers check for this
		// value.
		selectedIndex = -1;
	}

	public final void onPlayClick(View view)
	{
		LiveStreamsView liveStreamsView = getNavigator();
		if (liveStreamsView != null) {
			liveStreamsView.openPlayer();
		}
	}


	/**
	 * Requires selectedIndex to be a valid index into streamItems. The result goes to
	 * StreamsConsumer type 0, which hands the streams straight to the view and sets the title.
	 */
	public final void playSelected()
	{
		// load the streams of the selected category
		this.closeableHolder.add(store.getLiveCategoryWithStreams(
				streamItems.get(selectedIndex).identifier, store.getCurrentProfileId()
		)
				.subscribeOn(intrinsics.io())
				.observeOn(intrinsics.ui())
				.subscribe(new StreamsConsumer(this, 0),
						DbOperation.LIVE_STREAM_LIST_ERROR));
	}

	public final void onNextClick(View view) {
		if (streamItems.isEmpty() || selectedIndex == -1) {
			BaseView navigator = getNavigator();
			LiveStreamsView liveStreamsView = (LiveStreamsView) navigator;
			if (liveStreamsView != null) {
				liveStreamsView.showToastRes(ae.one.store.R.string.working_on_it);
			}
		}
		// Example: with 5 categories and selectedIndex 4, i is 5 and nothing loads. With
		// selectedIndex -1, i is 0 and the first category is loaded after the toast.
		int i = selectedIndex + 1;
		if (i < streamItems.size()) {
			selectedIndex = i;
			playSelected();
		}
	}

	public final void onPrevClick(View view)
	{
		if (streamItems.isEmpty() || selectedIndex == -1) {
			BaseView navigator = getNavigator();
			LiveStreamsView liveStreamsView = (LiveStreamsView) navigator;
			if (liveStreamsView != null) {
				liveStreamsView.showToastRes(ae.one.store.R.string.working_on_it);
			}
		}
		// Moves back only when a previous category exists. From index 0, i becomes -1 and nothing
		// loads; from -1, i is -2 and nothing loads either.
		int i = selectedIndex - 1;
		if (i > -1) {
			selectedIndex = i;
			playSelected();
		}
	}

	public final void onBackClick(View view)
	{
		final LiveStreamsView liveStreamsView = getNavigator();
		if (liveStreamsView != null) {
			liveStreamsView.navigateBack();
		}
	}

	/**
	 * Saves the stream with its favourite flag set or cleared; once saved, ViewStateConsumer marks
	 * the row at position (0 added, 1 removed).
	 */
	public final void setStreamAsFavourite(LocalLiveStream stream, int position, boolean favourite)
	{
		// Builds a new stream that differs from the old one only in its favourite flag. Every
		// other field is passed through in the same order.
		LocalLiveStream updated = new LocalLiveStream(stream.identifier, stream.num, stream.name, stream.streamType,
				stream.streamId, stream.streamIcon, stream.epgChannelId, stream.addedAt, stream.categoryIdServer,
				stream.customSid, stream.tvArchive, stream.directSource, stream.tvArchiveDuration, favourite,
				stream.profileId, stream.categoryId);
		// The store call is the same in both branches. The flag only picks the error handler and
		// whether ViewStateConsumer selects or deselects the row.
		if (favourite) {
			this.closeableHolder.add(store.updateLiveStream(updated)
					.subscribeOn(intrinsics.io())
					.observeOn(intrinsics.ui())
					.subscribe(new ViewStateConsumer(this, position, 0), AppOperation.SET_FAVOURITE_ERROR));
		} else {
			this.closeableHolder.add(store.updateLiveStream(updated)
					.subscribeOn(intrinsics.io())
					.observeOn(intrinsics.ui())
					.subscribe(new ViewStateConsumer(this, position, 1), Functions.SET_FAVOURITE_ERROR));
		}
	}
}
