/*
 * Receives the AudioTrack the user selects in the list.
 */
package app.audiotrack;

import androidx.annotation.NonNull;

public interface PlayerCallback {

    void onAudioTrackSelected(@NonNull AudioTrack audioTrack);
}
