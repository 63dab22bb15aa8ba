/*
 * Forwards progress-bar drags to the player and keeps the controls visible while the thumb is
 * held. Only user-made changes seek. The start and stop callbacks set isPlaying and pin or restart
 * the hide timer.
 */
package app.movieplayer;

import android.widget.SeekBar;

import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

/**
 *  A simple listener that controls the progress seek bar
 */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MoviePlayerActivity activity;

    public PlayerSeekBarListener( MoviePlayerActivity activity2 ) {
        activity = activity2;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
        if (fromUser) {
            MoviePlayerActivity moviePlayerActivity = activity;
            // This argument order builds the seek mode of PlayerVolumeSeekRunnable, so progress is
            // used as a time in milliseconds, applied 50 ms later on the handler.
            moviePlayerActivity.handler.postDelayed( new PlayerVolumeSeekRunnable( moviePlayerActivity, progress ), 50 );
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch( SeekBar seekBar ) {
        MoviePlayerActivity moviePlayerActivity = activity;
        moviePlayerActivity.isPlaying = true;
        moviePlayerActivity.showControlsNoHide();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch( SeekBar seekBar ) {
        MoviePlayerActivity moviePlayerActivity = activity;
        moviePlayerActivity.isPlaying = false;
        moviePlayerActivity.scheduleHideControls();
    }

}
