/*
 * Links the progress bar to playback: user drags post a seek, and the start and end of a touch
 * hold and release the controls overlay.
 */
package app.series.player;

import android.widget.SeekBar;

import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

/**
 * Seeks the player when the user drags the progress bar and keeps the controls shown meanwhile.
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SeriesPlayerActivity activity;

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int i, boolean fromUser) {
        ProgressChangeListener progressChangeListener = this;
        // Progress set from code arrives with fromUser false and is ignored, so updating the bar
        // during playback never triggers a seek.
        if (fromUser) {
            SeriesPlayerActivity seriesPlayerActivity = progressChangeListener.activity;
            // Building VolumeSeekTask with the activity first selects its seek mode; the progress
            // value is used unchanged as the time, 50 ms later.
            seriesPlayerActivity.handler.postDelayed(new VolumeSeekTask(seriesPlayerActivity, i), 50L);
        }
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        ProgressChangeListener progressChangeListener = this;
        // isFinished stays true for the whole drag and is cleared on release.
        progressChangeListener.activity.isFinished = true;
        progressChangeListener.activity.keepControlsVisible();
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        ProgressChangeListener progressChangeListener = this;
        SeriesPlayerActivity seriesPlayerActivity = progressChangeListener.activity;
        seriesPlayerActivity.isFinished = false;
        // Restarts the auto-hide timer once the drag ends.
        seriesPlayerActivity.scheduleHideControls();
    }

    public ProgressChangeListener(SeriesPlayerActivity seriesPlayerActivity) {
        this.activity = seriesPlayerActivity;
    }
}
