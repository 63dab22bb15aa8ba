/*
 * Contract for a live player screen covering controls, messages and errors, the stream list,
 * selection state, playback position and a stream URL by position.
 */
package ui.live.player;

import android.content.Context;

import app.base.ui.BaseView;
import app.data.local.LocalLiveStream;

import java.util.List;

public interface PlayerView extends BaseView {
    Context getContext();
    void hideControls();
    long getPosition();
    void showError(String message);
    void showMessage(String message);
    void showControls();
    void setStreams(List<LocalLiveStream> streams);
    String getStreamUrl(int position);
    void setStreamSelected(int featuredItem, boolean state);
}
