/*
 * Turns clicks on the live player's controls into actions on the VlcLiveStreamsActivity, and the
 * kind passed at construction chooses the branch. PlayerInitRunnable creates one instance per
 * control: 0 for play, 4 for pause, 5 for next, 6 for previous, 7 for back, 8 for the double-click
 * area, 3 for settings, and 1 or 2 for the video surface on TV or touch devices. The branches read
 * and write the activity's shared fields, such as mediaPlayer, the four navigation buttons,
 * fullscreen, controlsVisible and playing. For that reason the play and pause branches leave
 * button visibility and focus links in mirrored states that each other expects.
 */
package ui.live.player;

import ae.one.store.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import checks.Preconditions;

import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

import kotlin.collections.CollectionsKt;

import org.videolan.libvlc.MediaPlayer;

public final class ControlClickListener implements View.OnClickListener {

    // Selects which player control this listener handles.
    public final int kind;
    public final VlcLiveStreamsActivity activity;

    public ControlClickListener(VlcLiveStreamsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        final VlcLiveStreamsActivity activity = this.activity;
        switch (kind) {
            // Play branch: it starts playback if a player exists, schedules the controls to hide
            // again, and swaps the play button for the pause button.
            case 0:
                int i = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.play();
                }
                activity.scheduleControlsHide();
                ImageButton imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setVisibility(View.VISIBLE);
                }
                ImageButton imageButton2 = activity.playButton;
                if (imageButton2 != null) {
                    imageButton2.setVisibility(View.GONE);
                }
                // Focus moves to the pause button because the play button has just become GONE.
                // Its D-pad neighbours are set so that right, left and up reach next, previous and
                // back.
                if (imageButton != null) {
                    imageButton.requestFocus();
                }
                if (imageButton != null) {
                    imageButton.setNextFocusRightId(R.id.player_next);
                }
                if (imageButton != null) {
                    imageButton.setNextFocusLeftId(R.id.player_previous);
                }
                if (imageButton != null) {
                    imageButton.setNextFocusUpId(R.id.player_back);
                }
                // Next and previous are relinked to the pause button, so sideways D-pad moves from
                // them land on the visible button rather than the hidden play button. Case 4 links
                // them back to the play button.
                ImageButton imageButton3 = activity.nextButton;
                if (imageButton3 != null) {
                    imageButton3.setNextFocusLeftId(R.id.player_pause);
                }
                ImageButton imageButton4 = activity.previousButton;
                if (imageButton4 != null) {
                    imageButton4.setNextFocusRightId(R.id.player_pause);
                    return;
                }
                return;
            // Surface tap on TV. Outside fullscreen it only enters fullscreen. In fullscreen it
            // toggles the controls: visible controls are hidden by hiding the toolbar and clearing
            // controlsVisible, and hidden ones are shown through showControls2.
            case 1:
                int i2 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                if (!activity.fullscreen) {
                    activity.toggleFullscreen();
                } else if (activity.controlsVisible || !activity.fullscreen) {
                    if (activity.fullscreen && activity.controlsVisible) {
                        activity.getBinding().mToolbar.setVisibility(View.GONE);
                        activity.controlsVisible = false;
                    }
                } else {
                    activity.showControls2();
                }
                return;
            // Surface tap on touch devices. It does the same toggle as case 1, but also sets
            // playing to true when the controls are hidden and to false when they are shown. For
            // example, in fullscreen with controlsVisible false, it sets playing = false and calls
            // showControls2().
            case 2:
                int i3 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                if (!activity.fullscreen) {
                    activity.toggleFullscreen();
                } else if (activity.controlsVisible || !activity.fullscreen) {
                    if (activity.fullscreen && activity.controlsVisible) {
                        activity.getBinding().mToolbar.setVisibility(View.GONE);
                        activity.controlsVisible = false;
                        activity.playing = true;
                    }
                } else {
                    activity.playing = false;
                    activity.showControls2();
                }
                return;
            // Settings button: it opens the side drawer, makes the toolbar INVISIBLE so it keeps
            // its space in the layout, and marks the controls hidden.
            case 3:
                int i4 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.getBinding().mDrawerLayout.openDrawer(8388613);
                activity.getBinding().mToolbar.setVisibility(View.INVISIBLE);
                activity.controlsVisible = false;
                // Focus leaves the toolbar and moves to the first row of the EPG list.
                // findViewHolderForAdapterPosition returns null when that row is not laid out, and
                // then no focus is requested.
                activity.getBinding().mToolbar.clearFocus();
                View view;
                ViewHolder viewHolder = activity.getBinding().mEpgList.findViewHolderForAdapterPosition(0);
                LinearLayout linearLayout = (viewHolder == null || (view = viewHolder.itemView) == null) ? null : (LinearLayout) view.findViewById(R.id.track_container);
                if (linearLayout != null) {
                    linearLayout.requestFocus();
                }
                return;
            // Pause button: it does nothing unless a player exists and is playing, so pressing it
            // again while paused has no effect.
            case 4:
                int i5 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                if (!(mediaPlayer2 != null && mediaPlayer2.isPlaying())) {
                    return;
                }
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }
                // The controls are shown with showControlsPersistent instead of a scheduled hide.
                // Then the pause and play buttons swap, and the focus links mirror those of case 0
                // with the play button in the middle.
                activity.showControlsPersistent();
                ImageButton imageButton5 = activity.pauseButton;
                if (imageButton5 != null) {
                    imageButton5.setVisibility(View.GONE);
                }
                ImageButton imageButton6 = activity.playButton;
                if (imageButton6 != null) {
                    imageButton6.setVisibility(View.VISIBLE);
                }
                if (imageButton6 != null) {
                    imageButton6.requestFocus();
                }
                if (imageButton6 != null) {
                    imageButton6.setNextFocusRightId(R.id.player_next);
                }
                if (imageButton6 != null) {
                    imageButton6.setNextFocusUpId(R.id.player_back);
                }
                if (imageButton6 != null) {
                    imageButton6.setNextFocusLeftId(R.id.player_previous);
                }
                ImageButton imageButton7 = activity.nextButton;
                if (imageButton7 != null) {
                    imageButton7.setNextFocusLeftId(R.id.player_play);
                }
                ImageButton imageButton8 = activity.previousButton;
                if (imageButton8 != null) {
                    imageButton8.setNextFocusRightId(R.id.player_play);
                    return;
                }
                return;
            // Next channel: it finds the current stream's index in the adapter list and clicks the
            // card one row below it, so the card's own click listener switches the stream.
            case 5:
                int i6 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                LiveStreamsPresenter presenter = activity.viewModel;
                int indexOf = CollectionsKt.indexOf(activity.listAdapter.streams, presenter != null ? presenter.currentStream : null);
                if (indexOf != -1) {
                    View view2;
                    // A row's view holder exists only while the row is laid out, so the click
                    // happens only for an on-screen row, while the scroll happens either way. For
                    // example, with the current stream at index 3, row 4 is clicked and scrolled
                    // to.
                    ViewHolder viewHolder2 = activity.getBinding().mChannelList.findViewHolderForAdapterPosition(indexOf + 1);
                    CardView cardView = (viewHolder2 == null || (view2 = viewHolder2.itemView) == null) ? null : (CardView) view2.findViewById(R.id.live_stream_item);
                    if (cardView != null) {
                        cardView.performClick();
                    }
                    activity.getBinding().mChannelList.scrollToPosition(indexOf + 1);
                }
                return;
            // Previous channel: the target row is the current index minus one. When the current
            // stream is at index 0 the result is -1 and nothing happens.
            case 6:
                int i7 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                LiveStreamsPresenter presenter2 = activity.viewModel;
                int indexOf2 = CollectionsKt.indexOf(activity.listAdapter.streams, presenter2 != null ? presenter2.currentStream : null) - 1;
                if (indexOf2 != -1) {
                    View view3;
                    ViewHolder viewHolder3 = activity.getBinding().mChannelList.findViewHolderForAdapterPosition(indexOf2);
                    CardView cardView2 = (viewHolder3 == null || (view3 = viewHolder3.itemView) == null) ? null : (CardView) view3.findViewById(R.id.live_stream_item);
                    if (cardView2 != null) {
                        cardView2.performClick();
                    }
                    activity.getBinding().mChannelList.scrollToPosition(indexOf2);
                }
                return;
            // The back button calls the activity's back handling. The default branch, used by kind
            // 8 for the double-click area, does the same.
            case 7:
                int i8 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                int i9 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.onBackPressed();
        }
    }
}
