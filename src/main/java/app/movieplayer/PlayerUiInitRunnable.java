/*
 * Runs one of several setup or reset steps on the player screen, chosen by mode. Mode 0 wires the
 * controls: click listeners with their action codes, gesture listeners on the volume and
 * brightness strips, the seek bars' initial state and the progress listener. Modes 1 and 2 clear
 * keyHandled, and mode 3 hides the toolbar. Any other mode, posted as 4 by the settings click,
 * moves focus from the toolbar into the drawer's first track row.
 */
package app.movieplayer;

import ae.one.store.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

import ui.live.player.PlayerTouchConsumer;
import ui.live.player.SurfaceTouchConsumer;
import checks.Preconditions;

/**
 *  A simple runnable used for the UI and controllers setup
 */
public final class PlayerUiInitRunnable implements Runnable {
    /**
     * Chosen by the poster: 0 full wiring, 1 and 2 key reset, 3 hide controls, anything else
     * drawer focus.
     */
    public final int mode;
    public final MoviePlayerActivity activity;

    public PlayerUiInitRunnable( MoviePlayerActivity moviePlayerActivity, int i ) {
        mode = i;
        activity = moviePlayerActivity;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout;
        int i;
        MoviePlayerActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i2 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                ImageButton imageButton = activity.playButton;
                if (imageButton != null) {
                    // Action codes must match the branches in PlayerControlsClickListener: here 0
                    // play, 2 pause, 3 forward and 4 rewind; below, 5 back, 6 surface toggle and 1
                    // settings.
                    imageButton.setOnClickListener( new PlayerControlsClickListener( activity, 0) );
                }
                ImageButton imageButton2 = activity.pauseButton;
                if (imageButton2 != null) {
                    imageButton2.setOnClickListener( new PlayerControlsClickListener( activity, 2) );
                }
                ImageButton imageButton3 = activity.fastForwardButton;
                if (imageButton3 != null) {
                    imageButton3.setOnClickListener( new PlayerControlsClickListener( activity, 3) );
                }
                ImageButton imageButton4 = activity.fastBackwardButton;
                if (imageButton4 != null) {
                    imageButton4.setOnClickListener( new PlayerControlsClickListener( activity, 4) );
                }
                // The touch strips are looked up inside the toolbar by id; when a lookup returns
                // null, that gesture is not wired.
                LinearLayout volumeLayout = (LinearLayout) activity.getBinding().mToolbar.findViewById( R.id.linearLayout10);
                SeekBar seekBar = activity.volumeSeekBar;
                if (seekBar != null) {
                    // Max 100 matches the 0 to 100 range that PlayerGestureTouchListener posts.
                    seekBar.setMax( 100 );
                }
                SeekBar seekBar2 = activity.volumeSeekBar;
                if (seekBar2 != null) {
                    MoviePlayerPresenter moviePlayerPresenter = activity.viewModel;
                    // getSavedProgress reads the stored volume level. A missing presenter leaves
                    // progress null, and it is checked before being unboxed.
                    Integer progress = moviePlayerPresenter == null ? null : moviePlayerPresenter.getSavedProgress();
                    Preconditions.checkNotNull( progress );
                    seekBar2.setProgress( progress.intValue() );
                }
                MoviePlayerPresenter moviePlayerPresenter2 = activity.viewModel;
                Integer progress2 = moviePlayerPresenter2 == null ? null : moviePlayerPresenter2.getSavedProgress();
                Preconditions.checkNotNull( progress2 );
                // volumeLevel starts from the same stored value, so the activity's volume matches
                // the bar before any gesture.
                activity.volumeLevel = progress2.intValue();
                if (volumeLayout != null) {
                    volumeLayout.setOnTouchListener( new PlayerGestureTouchListener( volumeLayout, activity, 0) );
                }
                SeekBar seekBar3 = activity.volumeSeekBar;
                if (seekBar3 != null) {
                    // With the bar disabled, volume reaches it only through the strip gesture and
                    // PlayerProgressRunnable's setProgress.
                    seekBar3.setEnabled( false );
                }
                SeekBar seekBar4 = activity.volumeSeekBar;
                if (seekBar4 != null) {
                    seekBar4.setOnTouchListener(PlayerTouchConsumer.movie);
                }
                LinearLayout brightnessLayout = (LinearLayout) activity.getBinding().mToolbar.findViewById( R.id.linearLayout11);
                if (brightnessLayout != null) {
                    brightnessLayout.setOnTouchListener(new PlayerGestureTouchListener(brightnessLayout, activity, 1));
                }
                SeekBar seekBar5 = activity.brightnessSeekBar;
                if (seekBar5 != null) {
                    seekBar5.setEnabled( false );
                }
                SeekBar seekBar6 = activity.brightnessSeekBar;
                if (seekBar6 != null) {
                    seekBar6.setOnTouchListener(SurfaceTouchConsumer.movie);
                }
                ImageButton imageButton5 = activity.backButton;
                if (imageButton5 != null) {
                    imageButton5.setOnClickListener( new PlayerControlsClickListener( activity, 5) );
                }
                // Clicks on the player surface use code 6, which falls to the toggle branch of the
                // click listener.
                activity.getBinding().mPlayerLayout.setOnClickListener( new PlayerControlsClickListener( activity, 6) );
                ImageButton imageButton6 = activity.settingsButton;
                if (imageButton6 != null) {
                    imageButton6.setOnClickListener( new PlayerControlsClickListener( activity, 1) );
                }
                // A transparent scrim leaves the video undimmed while the drawer is open.
                activity.getBinding().mDrawerLayout.setScrimColor( ContextCompat.getColor( activity, android.R.color.transparent ) );
                SeekBar seekBar7 = activity.progressSeekBar;
                if (seekBar7 != null) {
                    seekBar7.setOnSeekBarChangeListener( new PlayerSeekBarListener( activity ) );
                    return;
                }
                return;
            case 1:
                i = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                // Modes 1 and 2 both just clear keyHandled.
                activity.keyHandled = false;
                return;
            case 2:
                i = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                activity.keyHandled = false;
                return;
            case 3:
                i = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                // GONE removes the toolbar from layout, unlike the INVISIBLE used in the drawer
                // branch below.
                activity.getBinding().mToolbar.setVisibility( View.GONE );
                activity.controlsVisible = false;
                return;
            default:
                i = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                ImageButton imageButton7 = activity.settingsButton;
                if (imageButton7 != null) {
                    imageButton7.clearFocus();
                }
                // INVISIBLE hides the toolbar while keeping its space in layout.
                activity.getBinding().mToolbar.setVisibility( View.INVISIBLE );
                activity.controlsVisible = false;
                // Position 0 has a holder only once the list has bound that row. If it has none,
                // or the row lacks a track_container, focus is left where it is.
                RecyclerView.ViewHolder viewHolder = activity.getBinding().mRecyclerView.findViewHolderForAdapterPosition( 0 );
                if (viewHolder != null) {
                    View view = viewHolder.itemView;
                    if (view != null && (linearLayout = (LinearLayout) view.findViewById( R
                            .id.track_container )) != null) {
                        linearLayout.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
