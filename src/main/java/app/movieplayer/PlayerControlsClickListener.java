/*
 * Handles each player-screen button click, picking the behavior from the action code fixed at
 * construction. PlayerUiInitRunnable wires codes 0 to 6 to play, settings, pause, fast forward,
 * rewind, back and the player surface. Each branch reads and writes the activity's player, buttons
 * and visibility flags directly. Play and pause are kept mutually exclusive: one is visible, the
 * other gone, and focus moves to the visible one.
 */
package app.movieplayer;

import ae.one.store.R;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

import org.videolan.libvlc.MediaPlayer;

import checks.Preconditions;

/**
 * A simple [View.OnClickListener] that controls the state
 * of the player's UI.
 */
public final class PlayerControlsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 play, 1 settings, 2 pause, 3 forward ten seconds, 4 back
     * ten seconds, 5 back, and any other value toggles the controls.
     */
    public final int action;
    public final MoviePlayerActivity activity;

    public PlayerControlsClickListener( MoviePlayerActivity moviePlayerActivity, int i ) {
        action = i;
        activity = moviePlayerActivity;
    }

    @Override
    public final void onClick( View it ) {
        MoviePlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                // Restarting the hide timer first lets the controls fade out again after resuming.
                activity.scheduleHideControls();
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.play();
                }
                ImageButton imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setVisibility( View.VISIBLE );
                }
                ImageButton imageButton2 = activity.playButton;
                if (imageButton2 != null) {
                    imageButton2.setVisibility( View.GONE );
                }
                // Focus moves to the now visible pause button so remote navigation continues from
                // it. Its down and up neighbors are pinned to the progress bar and the back
                // button.
                ImageButton imageButton3 = activity.pauseButton;
                if (imageButton3 != null) {
                    imageButton3.requestFocus();
                }
                ImageButton imageButton4 = activity.pauseButton;
                if (imageButton4 != null) {
                    imageButton4.setNextFocusDownId( R.id.exo_progress );
                }
                ImageButton imageButton5 = activity.pauseButton;
                if (imageButton5 != null) {
                    imageButton5.setNextFocusUpId( R.id.player_back );
                    return;
                }
                return;
            case 1:
                int i3 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                // Opens the side drawer from the end edge. After 100 ms, PlayerUiInitRunnable's
                // default branch (posted with mode 4) hides the toolbar and focuses the first
                // track row, so focus lands inside the drawer.
                activity.getBinding().mDrawerLayout.openDrawer( Gravity.END );
                activity.handler.postDelayed( new PlayerUiInitRunnable( activity, 4), 100 );
                return;
            case 2:
                int i4 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                // Pausing happens only while the player reports it is playing; a click on a paused
                // player changes nothing.
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    // showControlsNoHide keeps the controls on screen for as long as playback
                    // stays paused.
                    activity.showControlsNoHide();
                    MediaPlayer mediaPlayer3 = activity.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.pause();
                    }
                    ImageButton imageButton6 = activity.pauseButton;
                    if (imageButton6 != null) {
                        imageButton6.setVisibility( View.GONE );
                    }
                    ImageButton imageButton7 = activity.playButton;
                    if (imageButton7 != null) {
                        imageButton7.setVisibility( View.VISIBLE );
                    }
                    // The now visible play button takes focus, with the same down and up neighbors
                    // that the pause button gets in the play branch.
                    ImageButton imageButton8 = activity.playButton;
                    if (imageButton8 != null) {
                        imageButton8.requestFocus();
                    }
                    ImageButton imageButton9 = activity.playButton;
                    if (imageButton9 != null) {
                        imageButton9.setNextFocusDownId( R.id.exo_progress );
                    }
                    ImageButton imageButton10 = activity.playButton;
                    if (imageButton10 != null) {
                        imageButton10.setNextFocusUpId( R.id.player_back );
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                MediaPlayer mediaPlayer4 = activity.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // Example: at 65000 ms the new time is 75000 ms, and the sum is passed to the
                    // player as is.
                    Long timeL = mediaPlayer4.getTime() + 10000L;
                    Preconditions.checkNotNull( timeL );
                    mediaPlayer4.setTime( timeL );
                    return;
                }
                return;
            case 4:
                int i6 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                MediaPlayer mediaPlayer5 = activity.mediaPlayer;
                if (mediaPlayer5 != null) {
                    // Example: at 4000 ms this yields -6000 ms, which is passed to the player
                    // unchanged.
                    Long currentTimeL = mediaPlayer5.getTime() - 10000L;
                    Preconditions.checkNotNull( currentTimeL );
                    mediaPlayer5.setTime( currentTimeL );
                    return;
                }
                return;
            case 5:
                int i7 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                activity.onBackPressed();
                return;
            default:
                int i8 = MoviePlayerActivity.DEFAULT_FLAG;
                Preconditions.checkNotNull( activity, "this$0" );
                // Toggle: hidden controls are shown and isSeeking is cleared. Visible controls are
                // removed by setting the toolbar to gone, with isSeeking set true and
                // controlsVisible cleared.
                if ( !activity.controlsVisible) {
                    activity.showControls();
                    activity.isSeeking = false;
                    return;
                }
                activity.isSeeking = true;
                activity.getBinding().mToolbar.setVisibility( View.GONE );
                activity.controlsVisible = false;
                return;
        }
    }

}
