/*
 * Touch listener that swallows every touch: both kinds return true without acting.
 * PlayerInitRunnable sets its shared vlc instance on the brightness seek bar, which is also
 * disabled, so the bar only displays the level.
 */
package ui.live.player;

import android.view.MotionEvent;
import android.view.View;

import com.belnofen.store.ui.live.streams.vlc.VlcLiveStreamsActivity;
import com.belnofen.store.ui.movies.details.MoviePlayerActivity;

public final class SurfaceTouchConsumer implements View.OnTouchListener {
    public static final SurfaceTouchConsumer vlc = new SurfaceTouchConsumer(0);
    public static final SurfaceTouchConsumer movie = new SurfaceTouchConsumer(1);

    public final int kind;

    public SurfaceTouchConsumer(int kind) {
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
