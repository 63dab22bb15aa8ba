/*
 * Touch listener that blocks touches on whatever view it is set on. The kind only chooses which
 * activity constant is read and never changes the result. SERIES and VLC are shared instances for
 * kinds 2 and 1, and any kind outside 0 and 1 takes the same path as 2.
 */
package app.livestream.ui;

import android.view.MotionEvent;
import android.view.View;

import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;
import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

public final class ActivityTouchListener implements View.OnTouchListener
{

	public static final ActivityTouchListener SERIES = new ActivityTouchListener(2);
	public static final ActivityTouchListener VLC = new ActivityTouchListener(1);

	public final int kind;

	public ActivityTouchListener(int i)
	{
		kind = i;
	}

	// every touch event is consumed
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (kind) {
			case 0: {
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				return true;
			}
			case 1: {
				int DEFAULT_VALUE = VlcLiveStreamsActivity.DEFAULT_VALUE;
				return true;
			}
			default: {
				int DEFAULT_TRACK = SeriesPlayerActivity.DEFAULT_TRACK;
				return true;
			}
		}
	}
}
