package app.dispatch;

import app.audiotrack.AudioTrack;

import checks.Preconditions;

import java.util.List;

/**
 * Finds an audio track of the player's list by its track id.
 */
public final class TrackLookup {

    /**
     * Returns the first track whose trackId equals id, or null when there is none or id is null.
     */
    public static Object find(Integer id, List tracks) {
        for (Object item : tracks) {
            // Every element is cast to AudioTrack; when ids repeat, the first match in list order
            // wins.
            if (Preconditions.areEqual(Integer.valueOf(((AudioTrack) item).trackId), id)) {
                return item;
            }
        }
        return null;
    }
}
