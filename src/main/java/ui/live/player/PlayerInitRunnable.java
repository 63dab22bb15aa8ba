/*
 * Runs deferred setup and state changes for the live player activity, and the kind chosen at
 * construction selects the branch. Kinds 0 and 1 both clear keyThrottled, and kind 2 wires the
 * player controls to click and touch listeners and loads the volume level. Kind 3 hides the
 * toolbar, kind 4 clicks the first channel card, and any other kind moves focus to the selected
 * card. The branches share state with ControlClickListener through the activity's fields, such as
 * controlsVisible and volumeLevel.
 */
package ui.live.player;

import ae.one.store.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.device.DeviceUtils;
import app.ui.binding.ImageCardBinding;

import androidx.core.content.ContextCompat;

import checks.Preconditions;

import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;

public final class PlayerInitRunnable implements Runnable {

    public final int kind;
    public final VlcLiveStreamsActivity activity;

    public PlayerInitRunnable(VlcLiveStreamsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        final VlcLiveStreamsActivity activity = this.activity;
        switch (kind) {
            // This branch and case 1 do the same thing: each only resets keyThrottled.
            case 0:
                int i = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.keyThrottled = false;
                return;
            case 1:
                int i2 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.keyThrottled = false;
                return;
            // Control wiring. The kind numbers passed to ControlClickListener pick its play,
            // pause, next, previous, back, double-click, surface and settings branches.
            case 2:
                int i3 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                ImageButton imageButton = activity.playButton;
                if (imageButton != null) {
                    imageButton.setOnClickListener(new ControlClickListener(activity, 0));
                }
                ImageButton imageButton2 = activity.pauseButton;
                if (imageButton2 != null) {
                    imageButton2.setOnClickListener(new ControlClickListener(activity, 4));
                }
                ImageButton imageButton3 = activity.nextButton;
                if (imageButton3 != null) {
                    imageButton3.setOnClickListener(new ControlClickListener(activity, 5));
                }
                ImageButton imageButton4 = activity.previousButton;
                if (imageButton4 != null) {
                    imageButton4.setOnClickListener(new ControlClickListener(activity, 6));
                }
                LinearLayout linearLayout = (LinearLayout) activity.getBinding().mToolbar.findViewById(R.id.linearLayout10);
                // The volume bar uses a 0 to 100 scale, which matches the levels that
                // SeekTouchListener computes.
                SeekBar seekBar = activity.volumeSeekBar;
                if (seekBar != null) {
                    seekBar.setMax(100);
                }
                if (seekBar != null) {
                    LiveStreamsPresenter liveStreamsPresenter = activity.viewModel;
                    // The starting volume level comes from the presenter's getCategoryId, and the
                    // same value is also copied into volumeLevel.
                    Integer categoryId = liveStreamsPresenter != null ? liveStreamsPresenter.getCategoryId() : null;
                    Preconditions.checkNotNull(categoryId);
                    seekBar.setProgress(categoryId);
                }
                LiveStreamsPresenter liveStreamsPresenter2 = activity.viewModel;
                Integer categoryId2 = liveStreamsPresenter2 != null ? liveStreamsPresenter2.getCategoryId() : null;
                Preconditions.checkNotNull(categoryId2);
                activity.volumeLevel = categoryId2;
                // Levels change by dragging on the surrounding layouts, not on the bars.
                // SeekTouchListener kind 0 on this layout posts volume changes, and kind 1 on
                // linearLayout11 posts brightness changes.
                if (linearLayout != null) {
                    linearLayout.setOnTouchListener(new SeekTouchListener(linearLayout, activity, 0));
                }
                // Both bars are disabled and given touch listeners whose onTouch always returns
                // true, so they only show the level and never react to touches themselves.
                if (seekBar != null) {
                    seekBar.setEnabled(false);
                }
                if (seekBar != null) {
                    seekBar.setOnTouchListener(PlayerTouchConsumer.vlc);
                }
                LinearLayout linearLayout2 = (LinearLayout) activity.getBinding().mToolbar.findViewById(R.id.linearLayout11);
                if (linearLayout2 != null) {
                    linearLayout2.setOnTouchListener(new SeekTouchListener(linearLayout2, activity, 1));
                }
                SeekBar seekBar2 = activity.brightnessSeekBar;
                if (seekBar2 != null) {
                    seekBar2.setEnabled(false);
                }
                if (seekBar2 != null) {
                    seekBar2.setOnTouchListener(SurfaceTouchConsumer.vlc);
                }
                ImageButton imageButton5 = activity.backButton;
                if (imageButton5 != null) {
                    imageButton5.setOnClickListener(new ControlClickListener(activity, 7));
                }
                View view = activity.doubleClickArea;
                if (view != null) {
                    view.setOnClickListener(new ControlClickListener(activity, 8));
                }
                // On TV devices the click goes on mFrameLayout with kind 1. On touch devices it
                // goes on mTouchLayer with kind 2, which also updates the playing flag.
                if (DeviceUtils.isTv(activity)) {
                    FrameLayout frameLayout = activity.getBinding().mFrameLayout;
                    frameLayout.setOnClickListener(new ControlClickListener(activity, 1));
                } else {
                    FrameLayout frameLayout2 = activity.getBinding().mTouchLayer;
                    frameLayout2.setOnClickListener(new ControlClickListener(activity, 2));
                }
                ImageButton imageButton6 = activity.settingsButton;
                if (imageButton6 != null) {
                    imageButton6.setOnClickListener(new ControlClickListener(activity, 3));
                }
                // A transparent scrim keeps the video from being dimmed while the settings drawer
                // is open.
                activity.getBinding().mDrawerLayout.setScrimColor(ContextCompat.getColor(activity, android.R.color.transparent));
                return;
            // Hides the controls in the same way as the surface-tap branches of
            // ControlClickListener.
            case 3:
                int i4 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.getBinding().mToolbar.setVisibility(View.GONE);
                activity.controlsVisible = false;
                return;
            // Selects the first channel by clicking its card, with nested scrolling turned off
            // during the click and back on afterwards. Nothing is clicked if row 0 is not laid
            // out.
            case 4:
                int i5 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.getBinding().mChannelList.setNestedScrollingEnabled(false);
                View view2;
                ViewHolder viewHolder = activity.getBinding().mChannelList.findViewHolderForAdapterPosition(0);
                CardView cardView = (viewHolder == null || (view2 = viewHolder.itemView) == null) ? null : (CardView) view2.findViewById(R.id.live_stream_item);
                if (cardView != null) {
                    cardView.performClick();
                }
                activity.getBinding().mChannelList.setNestedScrollingEnabled(true);
                return;
            // Takes focus off the touch layer and gives it to the card of selectedItem, if one is
            // set.
            default:
                int i6 = VlcLiveStreamsActivity.DEFAULT_VALUE;
                Preconditions.checkNotNull(activity, "this$0");
                activity.getBinding().mTouchLayer.clearFocus();
                ImageCardBinding imageCardBinding = activity.selectedItem;
                FrameLayout frameLayout3 = imageCardBinding != null ? imageCardBinding.cardView : null;
                if (frameLayout3 != null) {
                    frameLayout3.requestFocus();
                }
        }
    }
}
