/*
 * Groups the player screen's deferred UI jobs into one Runnable whose mode picks the job, so the
 * activity can post them to its handler. Mode 0 wires every control listener, the volume and
 * brightness touch zones and the progress bar. Modes 1 and 2 clear isKeyHandled, mode 3 opens the
 * next-episode dialog, and mode 4 hides the controls. Any other mode hides the controls and gives
 * focus to the drawer's track list. PlayerControlListener posts mode 5 after opening the drawer,
 * while mode 0 itself creates the PlayerControlListener, SeekTouchListener and
 * ProgressChangeListener instances.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import app.livestream.ui.ActivityTouchListener;
import app.livestream.ui.StreamTouchListener;

import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

/**
 * Player UI tasks run on the activity's handler, chosen by {@code mode}.
 */
public final class PlayerSetupTask implements Runnable {
    public final int mode;
    public final SeriesPlayerActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The mode numbers passed here must match the branches in PlayerControlListener; 8
                // reaches its default branch, the rewind.
                ImageButton button = activity.playButton;
                if (button != null) {
                    button.setOnClickListener(new PlayerControlListener(activity, 0));
                }
                ImageButton button1 = activity.pauseButton;
                if (button1 != null) {
                    button1.setOnClickListener(new PlayerControlListener(activity, 4));
                }
                ImageButton button2 = activity.nextButton;
                if (button2 != null) {
                    button2.setOnClickListener(new PlayerControlListener(activity, 5));
                }
                ImageButton button3 = activity.previousButton;
                if (button3 != null) {
                    button3.setOnClickListener(new PlayerControlListener(activity, 6));
                }
                ImageButton button4 = activity.fastForwardButton;
                if (button4 != null) {
                    button4.setOnClickListener(new PlayerControlListener(activity, 7));
                }
                ImageButton button5 = activity.fastBackwardButton;
                if (button5 != null) {
                    button5.setOnClickListener(new PlayerControlListener(activity, 8));
                }
                // Both side zones are looked up by id inside the controls layout; if a zone is
                // absent, it gets no touch handling.
                LinearLayout volumeTouchZone = (android.widget.LinearLayout) activity.getBinding().contentLayout.findViewById(R.id.linearLayout10);
                SeekBar seekBar = activity.volumeSeekBar;
                if (seekBar != null) {
                    // Volume runs from 0 to 100, the same range that SeekTouchListener accepts.
                    seekBar.setMax(100);
                }
                SeekBar seekBar1 = activity.volumeSeekBar;
                if (seekBar1 != null) {
                    PlayerViewModel playerViewModel = activity.viewModel;
                    Integer volumeLevel = playerViewModel == null ? null : playerViewModel.getVolumeLevel();
                    // Throws when there is no view model or it has no stored volume, so mode 0
                    // must run after the view model is attached.
                    Intrinsics.checkNotNull(volumeLevel);
                    seekBar1.setProgress(volumeLevel.intValue());
                }
                PlayerViewModel playerViewModel = activity.viewModel;
                Integer volumeLevel = playerViewModel == null ? null : playerViewModel.getVolumeLevel();
                Intrinsics.checkNotNull(volumeLevel);
                // Mirrors the stored level into the activity's volumeLevel as well as the bar.
                activity.volumeLevel = volumeLevel.intValue();
                if (volumeTouchZone != null) {
                    // SeekTouchListener mode 0 turns vertical touches in this zone into volume
                    // changes.
                    volumeTouchZone.setOnTouchListener(new SeekTouchListener(volumeTouchZone, activity, 0));
                }
                SeekBar seekBar2 = activity.volumeSeekBar;
                if (seekBar2 != null) {
                    // A disabled bar ignores drags, so level changes come from the side zones,
                    // which then set its progress.
                    seekBar2.setEnabled(false);
                }
                SeekBar seekBar3 = activity.volumeSeekBar;
                if (seekBar3 != null) {
                    seekBar3.setOnTouchListener(StreamTouchListener.SERIES);
                }
                LinearLayout brightnessTouchZone = (android.widget.LinearLayout) activity.getBinding().contentLayout.findViewById(R.id.linearLayout11);
                if (brightnessTouchZone != null) {
                    // Mode 1 of the same listener drives brightness.
                    brightnessTouchZone.setOnTouchListener(new SeekTouchListener(brightnessTouchZone, activity, 1));
                }
                SeekBar seekBar4 = activity.brightnessSeekBar;
                if (seekBar4 != null) {
                    seekBar4.setEnabled(false);
                }
                SeekBar seekBar5 = activity.brightnessSeekBar;
                if (seekBar5 != null) {
                    seekBar5.setOnTouchListener(ActivityTouchListener.SERIES);
                }
                ImageButton button6 = activity.backButton;
                if (button6 != null) {
                    button6.setOnClickListener(new PlayerControlListener(activity, 1));
                }
                // Tapping the video surface toggles the overlay through PlayerControlListener mode
                // 2.
                activity.getBinding().vlcLayout.setOnClickListener(new PlayerControlListener(activity, 2));
                ImageButton button7 = activity.settingsButton;
                if (button7 != null) {
                    button7.setOnClickListener(new PlayerControlListener(activity, 3));
                }
                // A transparent scrim keeps the video undimmed while the settings drawer is open.
                activity.getBinding().drawerLayout.setScrimColor(ContextCompat.getColor(activity, android.R.color.transparent));
                SeekBar seekBar6 = activity.progressSeekBar;
                if (seekBar6 != null) {
                    // The progress bar seeks the player only on user drags, as
                    // ProgressChangeListener filters them.
                    seekBar6.setOnSeekBarChangeListener(new ProgressChangeListener(activity));
                    return;
                }
                return;
            }
            case 1: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Modes 1 and 2 are identical; each only clears isKeyHandled when run.
                activity.isKeyHandled = false;
                return;
            }
            case 2: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.isKeyHandled = false;
                return;
            }
            case 3: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A fresh dialog is made on each run and kept in settingsSheet, replacing any
                // earlier reference.
                NextEpisodeDialog dialog = new NextEpisodeDialog();
                activity.settingsSheet = dialog;
                dialog.show(activity.getSupportFragmentManager(), "NextEpisodeDialog");
                return;
            }
            case 4: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // GONE removes the layout from measuring, unlike the default branch below, which
                // uses INVISIBLE.
                activity.getBinding().contentLayout.setVisibility(View.GONE);
                activity.controlsShown = false;
                return;
            }
            default: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageButton button = activity.settingsButton;
                if (button != null) {
                    // Focus leaves the settings button before the controls are hidden.
                    button.clearFocus();
                }
                activity.getBinding().contentLayout.setVisibility(View.INVISIBLE);
                activity.controlsShown = false;
                // The first row exists only once the list has laid out position 0; without it, or
                // without a track_container in it, focus stays where it is.
                RecyclerView.ViewHolder viewHolder = activity.getBinding().listRecycler.findViewHolderForAdapterPosition(0);
                if (viewHolder != null) {
                    View view = viewHolder.itemView;
                    if (view != null) {
                        LinearLayout linearLayout = (android.widget.LinearLayout) view.findViewById(R.id.track_container);
                        if (linearLayout == null) {
                            return;
                        }
                        linearLayout.requestFocus();
                        return;
                    }
                }
                return;
            }
        }
    }

    public PlayerSetupTask(SeriesPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
