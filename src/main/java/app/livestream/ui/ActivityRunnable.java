/*
 * Runnable that performs one of several deferred actions on a LiveStreamsActivity, chosen by kind.
 * It can copy the presenter's volume level into the activity, clear the activity's volumeKeyBusy
 * flag, or click the first card of the stream list. The activity and kind are fixed at
 * construction, so a posted instance repeats the same action each time it runs.
 */
package app.livestream.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.store.ui.live.streams.LiveStreamsActivity;

public final class ActivityRunnable implements Runnable
{

	public final LiveStreamsActivity activity;
	public final int kind;

	public ActivityRunnable(LiveStreamsActivity streamsActivity, int i)
	{
		kind = i;
		activity = streamsActivity;
	}

	@Override
	public final void run() {
		LiveStreamsActivity activity = this.activity;
		switch (kind) {
			// Kind 0 copies the store's volume level into volumePercent. checkNotNull throws a
			// NullPointerException when the activity has no presenter yet, because valueOf is then
			// null.
			case 0: {
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				LiveStreamsPresenter liveStreamsPresenter = activity.viewModel;
				Integer valueOf = liveStreamsPresenter == null ? null : liveStreamsPresenter.getDataCount();
				Intrinsics.checkNotNull(valueOf);
				activity.volumePercent = valueOf;
				return;
			}
			// Kinds 1 and 2 do the same thing: both clear volumeKeyBusy.
			case 1: {
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				activity.volumeKeyBusy = false;
				return;
			}
			case 2: {
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				activity.volumeKeyBusy = false;
				return;
			}
			// Any kind other than 0, 1 or 2 takes this path.
			default: {
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				// clicks the first stream item of the list
				activity.getBinding().streamsList.setNestedScrollingEnabled(false);
				RecyclerView recyclerView = activity.getBinding().streamsList;
				View view = null;
				// findViewHolderForAdapterPosition returns null when row 0 is not laid out, for
				// example on an empty list, and then nothing is clicked.
				RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
				if (viewHolder != null) {
					view = viewHolder.itemView;
				}
				if (view != null) {


					CardView cardView = (CardView) view.findViewById(ae.one.store.R.id.live_stream_item);
					if (cardView != null) {
						cardView.performClick();
					}
				}
				// Nested scrolling is turned off only around the click and is always turned back
				// on, even when no card was found.
				activity.getBinding().streamsList.setNestedScrollingEnabled(true);
				return;
			}
		}
	}
}
