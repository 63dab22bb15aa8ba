// Stand-in for LibVLC's Media (libvlc, not served): a location to play. Nothing is parsed: every
// media has the same 45-minute length and three tracks, a video track (id 0) and two audio tracks,
// English (id 1) and Arabic (id 2), so that switching audio tracks can be seen.
package org.videolan.libvlc;

import android.net.Uri;

import org.videolan.libvlc.interfaces.IMedia;

public class Media implements IMedia {
    static final long LENGTH = 45 * 60 * 1000L;

    private static final Track[] TRACKS = {
            new Track(1, 0, "h264", null),
            new Track(0, 1, "mp4a", "eng"),
            new Track(0, 2, "mp4a", "ara"),
    };

    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int getTrackCount() {
        return TRACKS.length;
    }

    @Override
    public Track getTrack(int index) {
        return index >= 0 && index < TRACKS.length ? TRACKS[index] : null;
    }

    @Override
    public void release() {
    }
}
