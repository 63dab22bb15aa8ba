/*
 * Handles every clickable control of the series player with one listener class. The mode, fixed in
 * the constructor, selects the branch that runs on click. PlayerSetupTask mode 0 assigns the
 * modes: 0 play, 1 back, 2 video surface tap, 3 settings, 4 pause, 5 next, 6 previous, 7 forward,
 * and any other value (8 there) rewind. The branches act directly on the activity's public player,
 * buttons, handler and view model, and most of them skip a null button or player instead of
 * failing.
 */
package app.series.player;

import kotlin.jvm.internal.Intrinsics;

import ae.one.store.R;

import android.view.View;
import android.widget.ImageButton;

import app.base.ui.BaseActivity;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.data.api.model.serie.SeriesInfo;
import com.belnofen.store.ui.series.details.player.SeriesPlayerActivity;

import org.videolan.libvlc.MediaPlayer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.device.DeviceUtils;

/**
 * Click handlers of the series player controls, chosen by {@code mode}.
 */
public final class PlayerControlListener implements View.OnClickListener {
    public final int mode;
    public final SeriesPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        // Stays false when there is no media player, so the pause branch then does nothing.
        boolean playing = false;
        switch (mode) {
            case 0: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    // Resumes playback, then restarts the auto-hide timer so the controls fade
                    // while playing.
                    player.play();
                }
                activity.scheduleHideControls();
                // Swaps the play button for pause and moves focus onto it, so the select key on a
                // remote can pause straight away.
                ImageButton button = activity.pauseButton;
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }
                ImageButton button1 = activity.playButton;
                if (button1 != null) {
                    button1.setVisibility(View.GONE);
                }
                ImageButton button2 = activity.pauseButton;
                if (button2 != null) {
                    button2.requestFocus();
                }
                // D-pad neighbours are rewired around the now visible pause button: down leads to
                // the progress bar, up to back, and left and right to previous and next. Next and
                // previous point back to pause; case 4 sets the mirror image with the play button.
                ImageButton button3 = activity.pauseButton;
                if (button3 != null) {
                    button3.setNextFocusDownId(R.id.exo_progress);
                }
                ImageButton button4 = activity.pauseButton;
                if (button4 != null) {
                    button4.setNextFocusUpId(R.id.player_back);
                }
                ImageButton button5 = activity.pauseButton;
                if (button5 != null) {
                    button5.setNextFocusRightId(R.id.player_next);
                }
                ImageButton button6 = activity.pauseButton;
                if (button6 != null) {
                    button6.setNextFocusLeftId(R.id.player_previous);
                }
                ImageButton button7 = activity.nextButton;
                if (button7 != null) {
                    button7.setNextFocusLeftId(R.id.player_pause);
                }
                ImageButton button8 = activity.previousButton;
                if (button8 != null) {
                    button8.setNextFocusRightId(R.id.player_pause);
                }
                return;
            }
            case 1: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Treats the back control like the system back key.
                activity.onBackPressed();
                return;
            }
            case 2: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggles the overlay: hidden controls are shown; otherwise the content layout is
                // set to GONE and the flag is cleared, the same hide as PlayerSetupTask mode 4.
                if (!activity.controlsShown) {
                    activity.showControls();
                } else {
                    activity.getBinding().contentLayout.setVisibility(View.GONE);
                    activity.controlsShown = false;
                }
                return;
            }
            case 3: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the settings drawer, then after 100 ms runs PlayerSetupTask mode 5, which
                // hides the controls and focuses the first track row. That row exists only once
                // the list has laid out position 0; if it is still missing, the focus step is
                // skipped.
                activity.getBinding().drawerLayout.openDrawer(8388613);
                activity.handler.postDelayed(new PlayerSetupTask(activity, 5), 100L);
                return;
            }
            case 4: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    playing = player.isPlaying();
                }
                // Only pauses when the player reports that it is playing; a click while already
                // paused changes nothing.
                if (playing) {
                    if (player != null) {
                        player.pause();
                    }
                    // Keeps the controls on screen while paused instead of scheduling them to
                    // hide.
                    activity.keepControlsVisible();
                    ImageButton button = activity.pauseButton;
                    if (button != null) {
                        button.setVisibility(View.GONE);
                    }
                    ImageButton button1 = activity.playButton;
                    if (button1 != null) {
                        button1.setVisibility(View.VISIBLE);
                    }
                    ImageButton button2 = activity.playButton;
                    if (button2 != null) {
                        button2.requestFocus();
                    }
                    ImageButton button3 = activity.playButton;
                    if (button3 != null) {
                        button3.setNextFocusDownId(R.id.exo_progress);
                    }
                    ImageButton button4 = activity.playButton;
                    if (button4 != null) {
                        button4.setNextFocusUpId(R.id.player_back);
                    }
                    ImageButton button5 = activity.playButton;
                    if (button5 != null) {
                        button5.setNextFocusRightId(R.id.player_next);
                    }
                    ImageButton button6 = activity.playButton;
                    if (button6 != null) {
                        button6.setNextFocusLeftId(R.id.player_previous);
                    }
                    // Next and previous now lead back to the play button, mirroring the wiring
                    // done in mode 0.
                    ImageButton button7 = activity.nextButton;
                    if (button7 != null) {
                        button7.setNextFocusLeftId(R.id.player_play);
                    }
                    ImageButton button8 = activity.previousButton;
                    if (button8 != null) {
                        button8.setNextFocusRightId(R.id.player_play);
                    }
                }
                return;
            }
            case 5: {
                BaseActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Looking up and loading the next episode are left to the view model.
                PlayerViewModel viewModel = (PlayerViewModel) activity.viewModel;
                if (viewModel != null) {
                    viewModel.playNextEpisode();
                }
                return;
            }
            case 6: {
                BaseActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerViewModel viewModel = (PlayerViewModel) activity.viewModel;
                if (viewModel != null) {
                    SeriesInfo seriesInfo = viewModel.seriesInfo;
                    if (seriesInfo != null) {
                        // Steps back by decrementing episodeNumber first, then searching the
                        // current season's array, keyed by the season number as a string, for an
                        // episode with that number.
                        viewModel.episodeNumber = viewModel.episodeNumber - 1;
                        SeriesEpisode season = null;
                        JsonObject it = seriesInfo.getEpisodes();
                        if (it != null) {
                            JsonArray episodeGroup = it.getAsJsonArray(String.valueOf(viewModel.seasonNumber));
                            if (episodeGroup != null) {
                                Object item = null;
                                // Takes the first match in list order, so a season with duplicate
                                // numbers resolves to the earliest entry.
                                for (Object candidate : DeviceUtils.toEpisodes(episodeGroup.getAsJsonArray())) {
                                    if (((SeriesEpisode) candidate).getEpisodeNum() == viewModel.episodeNumber) {
                                        item = candidate;
                                        break;
                                    }
                                }
                                season = (SeriesEpisode) item;
                            }
                        }
                        // On a match, the view model's current episode number, id and container
                        // extension are replaced, the screen title is updated, and loadEpisode
                        // starts playback.
                        if (season != null) {
                            viewModel.currentEpisodeNumber = season.getEpisodeNum();
                            viewModel.episodeId = season.getId();
                            viewModel.containerExtension = season.getContainerExtension();
                            EpisodeView episodeView = viewModel.getNavigator();
                            if (episodeView != null) {
                                episodeView.setTitle(season.getTitle());
                            }
                            viewModel.loadEpisode();
                        } else {
                            // With no match, for example at episode 1 where 0 is searched, or with
                            // no array for the season, the counter is restored so episodeNumber
                            // ends unchanged.
                            viewModel.episodeNumber = viewModel.episodeNumber + 1;
                        }
                    }
                }
                return;
            }
            case 7: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    Long time = player.getTime();
                    // Jumps 10 000 ms forward: at 65 000 ms the player is set to 75 000 ms.
                    Long valueOf = time != null ? Long.valueOf(10000 + time.longValue()) : null;
                    // Throws when the player gave no time.
                    Intrinsics.checkNotNull(valueOf);
                    player.setTime(valueOf.longValue());
                }
                return;
            }
            default: {
                SeriesPlayerActivity activity = this.activity;
                int defaultTrack = SeriesPlayerActivity.DEFAULT_TRACK;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer player = activity.mediaPlayer;
                if (player != null) {
                    Long time = player.getTime();
                    // Jumps 10 000 ms back: at 65 000 ms the player is set to 55 000 ms.
                    Long valueOf = time != null ? Long.valueOf(time.longValue() - 10000) : null;
                    Intrinsics.checkNotNull(valueOf);
                    player.setTime(valueOf.longValue());
                }
                return;
            }
        }
    }

    public PlayerControlListener(SeriesPlayerActivity activity, int mode) {
        this.mode = mode;
        // The switch has only a default arm, so every mode stores the activity the same way.
        switch (mode) {
            default:
                this.activity = activity;
                return;
        }
    }
}
