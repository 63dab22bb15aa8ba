package app.audiotrack;

import androidx.annotation.NonNull;

public interface PlayerCallback {

    /**
     * Receives the track whose row was just chosen.
     */
    void onTrackSelected(@NonNull AudioTrack audioTrack);
}
