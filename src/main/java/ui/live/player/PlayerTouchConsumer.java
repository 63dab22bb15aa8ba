/*
 * Touch listener that consumes every touch and does nothing else: both kinds return true, so the
 * view it is set on never runs its own touch handling. PlayerInitRunnable sets the shared vlc
 * instance on the volume seek bar.
 */
package ui.live.player;

import android.view.MotionEvent;
import android.view.View;

import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;
import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

public final class PlayerTouchConsumer implements View.OnTouchListener {
    public static final PlayerTouchConsumer vlc = new PlayerTouchConsumer(0);
    public static final PlayerTouchConsumer movie = new PlayerTouchConsumer(1);

    public final int kind;

    public PlayerTouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                int i = VlcLiveStreamsActivity.DEFAULT_VALUE;
                return true;
            default:
                int i2 = MoviePlayerActivity.DEFAULT_FLAG;
                return true;
        }
    }
}
