/*
 * Touch listener that blocks touches on the view it is set on. The kind only picks which activity
 * constant is read. SERIES is a shared instance of kind 1, and every kind other than 0 follows
 * that same path.
 */
package app.livestream.ui;

import android.view.MotionEvent;
import android.view.View;

import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

public final class StreamTouchListener implements View.OnTouchListener
{

	public static final StreamTouchListener SERIES = new StreamTouchListener(1);

	public final int kind;

	public StreamTouchListener(int i)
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
			default: {
				int DEFAULT_TRACK = SeriesPlayerActivity.DEFAULT_TRACK;
				return true;
			}
		}
	}
}
