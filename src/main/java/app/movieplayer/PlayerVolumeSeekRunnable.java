/*
 * Runs on the activity's handler in one of two modes, picked by constructor argument order. With
 * (progress, activity) it swaps the volume icon for one of four levels. With (activity, value) it
 * seeks the media player to value milliseconds, which is how PlayerSeekBarListener uses it.
 */
package app.movieplayer;

import ae.one.store.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

import org.videolan.libvlc.MediaPlayer;

import checks.Preconditions;

/**
 *  A simple runnable that updates the volume icon or seeks the player to a given time
 * */
public final class PlayerVolumeSeekRunnable implements Runnable {
    /**
     * Fixed by the constructor: 0 updates the icon, 1 seeks.
     */
    public final int mode;
    public final int value;
    public final MoviePlayerActivity activity;

    /**
     * Argument order is all that tells these constructors apart, so swapping the arguments at a
     * call site switches modes.
     */
    public PlayerVolumeSeekRunnable( int progress, MoviePlayerActivity activity ) {
        mode = 0;
        value = progress;
        this.activity = activity;
    }

    public PlayerVolumeSeekRunnable( MoviePlayerActivity activity, int value ) {
        mode = 1;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int i = value;
                MoviePlayerActivity activity = this.activity;
                int DEFAULT_FLAG = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                // Thresholds: below 1 gives the minimum icon, 1 to 25 level one, 26 to 75 level
                // two, and above 75 the maximum. So 25 shows level one and 26 level two. A missing
                // volumeIcon leaves the icon unchanged.
                if (i < 1) {
                    AppCompatImageView imageView = activity.volumeIcon;
                    if (imageView == null) {
                        return;
                    }
                    imageView.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_volume_min ) );
                    return;
                } else if (1 <= i && i < 26) {
                    AppCompatImageView imageView2 = activity.volumeIcon;
                    if (imageView2 == null) {
                        return;
                    }
                    imageView2.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_volume_level_1 ) );
                    return;
                } else if (26 <= i && i < 76) {
                    AppCompatImageView imageView3 = activity.volumeIcon;
                    if (imageView3 == null) {
                        return;
                    }
                    imageView3.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_volume_level_2 ) );
                    return;
                } else if (i > 75) {
                    AppCompatImageView imageView4 = activity.volumeIcon;
                    if (imageView4 == null) {
                        return;
                    }
                    imageView4.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_volume_max ) );
                    return;
                } else {
                    return;
                }
            default:
                MoviePlayerActivity activity2 = this.activity;
                int i2 = this.value;
                Preconditions.checkNotNull( activity2, "this$0" );
                MediaPlayer mediaPlayer = activity2.mediaPlayer;
                if (mediaPlayer != null) {
                    // The int is widened to a long time in milliseconds; a missing player skips
                    // the seek.
                    mediaPlayer.setTime(i2);
                    return;
                }
                return;
        }
    }

}
