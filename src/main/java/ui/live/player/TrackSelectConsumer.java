/*
 * Sets or clears the selected flag of one stream row once the favourite update it is subscribed to
 * completes. Callback id 0 marks the row at trackIndex, and any other id clears it. Nothing
 * happens without a navigator, and the emitted value is ignored.
 */
package ui.live.player;

import io.reactivex.rxjava3.functions.Consumer;

public final class TrackSelectConsumer implements Consumer {

    public final int callbackId;
    public final LiveStreamsPresenter presenter;
    public final int trackIndex;

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0: {
                PlayerView navigator = this.presenter.getNavigator();
                if (navigator != null) {
                    navigator.setStreamSelected(this.trackIndex, true);
                }
                return;
            }
            default: {
                PlayerView navigator = this.presenter.getNavigator();
                if (navigator != null) {
                    navigator.setStreamSelected(this.trackIndex, false);
                }
                return;
            }
        }
    }

    public TrackSelectConsumer(LiveStreamsPresenter liveStreamsPresenter, int trackIndex, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = liveStreamsPresenter;
        this.trackIndex = trackIndex;
    }
}
