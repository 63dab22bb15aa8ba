/*
 * A Runnable with two unrelated jobs, picked by the constructor that built it. The (int, activity)
 * constructor sets mode 0, which picks the volume icon for a level from 0 to 100. The (activity,
 * int) constructor sets mode 1, which seeks the media player to the value. ProgressChangeListener
 * uses the seek form after a 50 ms delay.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * Mode 0 shows the volume icon for a level, mode 1 seeks the player to a time.
 */
public final class VolumeSeekTask implements Runnable {
    /**
     * Set only by the constructors; 0 draws the icon and any other value seeks.
     */
    public final int mode;
    public final int value;
    public final SeriesPlayerActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int value = this.value;
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatImageView imageView;
                // Icon bands: below 1 shows the minimum icon, 1 to 25 level one, 26 to 75 level
                // two, and above 75 the maximum. So 30 shows level two and 76 the maximum.
                if (value < 1) {
                    imageView = activity.volumeImage;
                    // Without a volume image view the task does nothing.
                    if (imageView == null) {
                        return;
                    }
                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_volume_min));
                } else {
                    if (1 <= value && value < 26) {
                        imageView = activity.volumeImage;
                        if (imageView == null) {
                            return;
                        }
                        imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_volume_level_1));
                    } else {
                        if (26 <= value && value < 76) {
                            imageView = activity.volumeImage;
                            if (imageView == null) {
                                return;
                            }
                            imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_volume_level_2));
                        } else if (value > 75) {
                            imageView = activity.volumeImage;
                            if (imageView == null) {
                                return;
                            }
                            imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_volume_max));
                        }
                    }
                }
                return;
            }
            default: {
                SeriesPlayerActivity activity = this.activity;
                int i = this.value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    // The int value widens to the long time that libvlc's setTime takes, in
                    // milliseconds.
                    player.setTime(i);
                }
                return;
            }
        }
    }

    /**
     * Parameter order alone chooses the mode, so swapping the arguments at a call site turns an
     * icon update into a seek.
     */
    public VolumeSeekTask(int value, SeriesPlayerActivity activity) {
        this.mode = 0;
        this.value = value;
        this.activity = activity;
    }

    public VolumeSeekTask(SeriesPlayerActivity activity, int value) {
        this.mode = 1;
        this.activity = activity;
        this.value = value;
    }
}
