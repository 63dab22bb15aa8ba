// Stand-in for LibVLC's IMedia (libvlc, not served): a media with its location and its elementary
// tracks (see Media).
package org.videolan.libvlc.interfaces;

import android.net.Uri;

public interface IMedia {

    Uri getUri();

    int getTrackCount();

    /** The track at index, or null past the last one. */
    Track getTrack(int index);

    void release();

    class Track {
        /** 0 audio, 1 video. */
        public final int type;
        public final int id;
        public final String codec;
        public final String language;

        public Track(int type, int id, String codec, String language) {
            this.type = type;
            this.id = id;
            this.codec = codec;
            this.language = language;
        }
    }
}
