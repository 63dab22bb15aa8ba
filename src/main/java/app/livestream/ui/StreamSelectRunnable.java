/*
 * Runnable with three separate jobs, chosen by which constructor built it. Kind 0 moves the
 * highlight from the activity's previously selected card to a new one and records the stream as
 * the presenter's selection. Kinds 1 and 2 deliver a Retrofit call's failure or response to its
 * Callback. The three Object fields hold different types for each kind and are cast back in run,
 * so what a field means depends entirely on kind.
 */
package app.livestream.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.utils.StreamFormat;

import java.io.IOException;

import app.data.local.LocalLiveStream;
import app.ui.binding.ImageCardBinding;
import retrofit2.Callback;
import retrofit2.Response;
import xa.ExecutorCallbackCall;

public final class StreamSelectRunnable implements Runnable
{

	/**
	 * Holds a LiveStreamsActivity for kind 0, or a DelegateCallback for kinds 1 and 2.
	 */
	public final Object activity;
	public final int kind;
	/**
	 * Holds the card binding for kind 0, or the Callback for kinds 1 and 2.
	 */
	public final Object binding;
	/**
	 * Holds the clicked stream for kind 0, the Throwable for kind 1, or the Response for kind 2.
	 */
	public final Object liveStream;

	public StreamSelectRunnable(LiveStreamsActivity streamsActivity, ImageCardBinding liveStreamItemBinding, LocalLiveStream localLiveStream)
	{
		kind = 0;
		activity = streamsActivity;
		binding = liveStreamItemBinding;
		liveStream = localLiveStream;
	}

	public StreamSelectRunnable(ExecutorCallbackCall.DelegateCallback callbackHolder, Callback callback, Throwable th)
	{
		kind = 1;
		activity = callbackHolder;
		binding = callback;
		liveStream = th;
	}

	public StreamSelectRunnable(ExecutorCallbackCall.DelegateCallback callbackHolder, Callback callback, Response response)
	{
		kind = 2;
		activity = callbackHolder;
		binding = callback;
		liveStream = response;
	}

	@Override
	public final void run() {
		String extension;
		switch (kind) {
			case 0:
				LiveStreamsActivity activity = (LiveStreamsActivity) this.activity;
				ImageCardBinding binding = (ImageCardBinding) this.binding;
				LocalLiveStream localLiveStream = (LocalLiveStream) this.liveStream;
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				// Resets the activity's tap counter before the selection changes.
				activity.tapCount = 0;
				// The previous overlay is null on the first selection, so each access to it is
				// null-checked. Its icon is hidden and its background goes back to the normal item
				// colour.
				ImageCardBinding imageCardBinding = activity.overlay;
				ImageView imageView2 = imageCardBinding == null ? null : imageCardBinding.imageView;
				if (imageView2 != null) {
					imageView2.setVisibility(View.INVISIBLE);
				}
				ImageCardBinding imageCardBinding2 = activity.overlay;
				FrameLayout frameLayout = imageCardBinding2 == null ? null : imageCardBinding2.cardView;
				if (frameLayout != null) {
					frameLayout.setBackgroundColor(activity.getResources().getColor(ae.one.store.R.color.live_category_item));
				}
				// The clicked card becomes the new overlay and gets the reverse treatment: its
				// icon is shown and the clicked background colour is applied.
				activity.overlay = binding;
				ImageView imageView3 = binding.imageView;
				if (imageView3 != null) {
					imageView3.setVisibility(View.VISIBLE);
				}
				ImageCardBinding imageCardBinding4 = activity.overlay;
				FrameLayout frameLayout2 = imageCardBinding4 == null ? null : imageCardBinding4.cardView;
				if (frameLayout2 != null) {
					frameLayout2.setBackgroundColor(activity.getResources().getColor(ae.one.store.R.color.live_category_item_clicked));
				}
				LiveStreamsPresenter liveStreamsPresenter = activity.viewModel;
				if (liveStreamsPresenter != null) {
					Intrinsics.areEqual(liveStreamsPresenter.selectedStream, localLiveStream);
					liveStreamsPresenter.selectedStream = localLiveStream;
					LiveStreamsView liveStreamsView = liveStreamsPresenter.getNavigator();
					Context context = liveStreamsView == null ? null : liveStreamsView.getContext();
					// checkNotNull throws when the presenter has no attached view. The context
					// itself is not used afterwards.
					Intrinsics.checkNotNull(context);
					// The extension depends on the store's stream format: HLS gives ".ts", and any
					// other format gives ".m3u8".
					extension = liveStreamsPresenter.store.getStreamFormat() == StreamFormat.HLS ? ".ts" : ".m3u8";
					// The URL is built only for this log line, with the password segment replaced
					// by a fixed mask.
					Log.d("LiveStreamsActivity", "onLiveStreamItemClick: the full live url => " + (liveStreamsPresenter.store.getXtreamBaseUrl() + '/' + "live" + '/' + liveStreamsPresenter.store.getXtreamCurrentUser() + '/' + "****" + '/' + localLiveStream.streamId + extension));
					return;
				}
				return;
			case 1:
				// hands the failure of the call to the callback
				ExecutorCallbackCall.DelegateCallback callbackHolder = (ExecutorCallbackCall.DelegateCallback) this.activity;
				Callback callback = (Callback) this.binding;
				Throwable th = (Throwable) this.liveStream;
				// this$0 is the call that owns the DelegateCallback, and it is the call object the
				// callback receives.
				callback.onFailure(callbackHolder.this$0, th);
				return;
			default:
				// hands the response to the callback, or a failure if the call was canceled
				ExecutorCallbackCall.DelegateCallback callbackHolder2 = (ExecutorCallbackCall.DelegateCallback) this.activity;
				Callback callback2 = (Callback) this.binding;
				Response response = (Response) this.liveStream;
				// The cancel state is checked at delivery time. A call canceled after its response
				// arrived therefore still ends in onFailure.
				if (callbackHolder2.this$0.delegate.isCanceled()) {
					callback2.onFailure(callbackHolder2.this$0, new IOException("Canceled"));
					return;
				} else {
					callback2.onResponse(callbackHolder2.this$0, response);
					return;
				}
		}
	}
}
