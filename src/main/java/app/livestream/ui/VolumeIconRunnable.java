/*
 * Runnable that sets a volume icon for a level fixed at construction. Built with the VLC activity,
 * it maps the level to one of four drawables and sets that drawable on the activity's volumeImage.
 * It does nothing when that image is null. The LiveStreamsActivity constructor selects kind 0.
 */
package app.livestream.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.belnofen.store.ui.live.streams.LiveStreamsActivity;
import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

public final class VolumeIconRunnable implements Runnable
{

	public final int kind;

	public final Object activity;
	public final int volume;

	public VolumeIconRunnable(int i, LiveStreamsActivity liveStreamsActivity)
	{
		kind = 0;
		volume = i;
		activity = liveStreamsActivity;
	}

	public VolumeIconRunnable(int i, VlcLiveStreamsActivity videoPlayerActivity)
	{
		kind = 1;
		volume = i;
		activity = videoPlayerActivity;
	}

	@Override
	public final void run() {
		AppCompatImageView view;
		int iconRes;
		switch (kind) {
			case 0: {
				LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) activity;
				int INITIAL_INDEX = LiveStreamsActivity.INITIAL_INDEX;
				return;
			}
			default: {
				int i = volume;
				VlcLiveStreamsActivity videoPlayerActivity = (VlcLiveStreamsActivity) activity;
				int DEFAULT_VALUE = VlcLiveStreamsActivity.DEFAULT_VALUE;
				// The ranges are: below 1 gives the minimum icon, 1 to 25 level 1, 26 to 75 level
				// 2, and above 75 the maximum icon. For example, -3 and 0 give the minimum icon,
				// 30 gives level 2 and 100 gives the maximum icon.
				if (i < 1) {
					view = videoPlayerActivity.volumeImage;
					if (view == null) {
						return;
					}
					iconRes = ae.one.store.R.drawable.ic_volume_min;
				} else if (1 <= i && i < 26) {
					view = videoPlayerActivity.volumeImage;
					if (view == null) {
						return;
					}
					iconRes = ae.one.store.R.drawable.ic_volume_level_1;
				} else if (26 <= i && i < 76) {
					view = videoPlayerActivity.volumeImage;
					if (view == null) {
						return;
					}
					iconRes = ae.one.store.R.drawable.ic_volume_level_2;
				} else if (i > 75) {
					view = videoPlayerActivity.volumeImage;
					if (view == null) {
						return;
					}
					iconRes = ae.one.store.R.drawable.ic_volume_max;
				} else {
					return;
				}
				// ContextCompat resolves the drawable with the activity as context. Every branch
				// targets the same volumeImage view.
				view.setImageDrawable(ContextCompat.getDrawable(videoPlayerActivity, iconRes));
				return;
			}
		}
	}
}
