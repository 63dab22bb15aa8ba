// Stand-in for LibVLC's MediaPlayer (libvlc, not served): keeps its media, state, playing time and
// audio track, and reports events to its listener on the main thread (posted on a Handler, so a
// Robolectric main looper delivers them). It decodes nothing and shows nothing.
// - play() on new or stopped media reports Opening and Buffering 0, then opens the location (an
//   http(s) URL must answer a GET with a status below 400, a file must exist): on failure
//   EncounteredError; else Buffering 100, Playing, Vout (the video output is up: length and tracks
//   are known) and TimeChanged. play() after pause() reports Playing.
// - While playing, the time follows the clock (SystemClock.uptimeMillis) and TimeChanged is
//   reported every second, until the media's length is reached: EndReached.
// - pause() reports Paused, stop() Stopped; release() drops whatever is not delivered yet.
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaPlayer {

    public static class Event extends AbstractVLCEvent {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int Vout = 0x112;

        private final float buffering;

        Event(int type) {
            this(type, 0f);
        }

        Event(int type, float buffering) {
            super(type);
            this.buffering = buffering;
        }

        /** Percent buffered, for Buffering events. */
        public float getBuffering() {
            return buffering;
        }
    }

    public interface EventListener extends AbstractVLCEvent.Listener<Event> {
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public enum ScaleType {
        SURFACE_BEST_FIT,
        SURFACE_FILL
    }

    private static final int IDLE = 0;
    private static final int OPENING = 1;
    private static final int PLAYING = 2;
    private static final int PAUSED = 3;
    private static final int STOPPED = 4;
    private static final int ENDED = 5;
    private static final int ERROR = 6;

    private static final long TICK = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private IMedia media;
    private int state = IDLE;
    private boolean opened;
    /** Playing time at startedAt (or now, when not playing). */
    private long time;
    private long startedAt;
    private int audioTrack = -1;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;
    private boolean released;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING) {
                return;
            }
            if (getTime() >= getLength()) {
                time = getLength();
                state = ENDED;
                dispatch(new Event(Event.EndReached));
                return;
            }
            dispatch(new Event(Event.TimeChanged));
            handler.postDelayed(this, Math.min(TICK, getLength() - getTime()));
        }
    };

    /**
     * The LibVLC argument is ignored; the real player is created on that engine instance.
     */
    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(IMedia media) {
        handler.removeCallbacksAndMessages(null);
        this.media = media;
        state = IDLE;
        opened = false;
        time = 0;
        audioTrack = -1;
    }

    public IMedia getMedia() {
        return media;
    }

    public boolean hasMedia() {
        return media != null;
    }

    /**
     * Does nothing, so no video ever reaches the layout; the real player attaches its video output
     * to it here.
     */
    public void attachViews(VLCVideoLayout surfaceFrame, DisplayManager dm, boolean subtitles, boolean textureView) {
    }

    /**
     * Does nothing, since attachViews sets nothing up.
     */
    public void detachViews() {
    }

    public void setVideoScale(ScaleType type) {
        // Only stored and handed back by getVideoScale; the real player also rescales its video
        // output.
        videoScale = type;
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    public void play() {
        if (released || media == null || state == PLAYING || state == OPENING) {
            return;
        }
        if (state == PAUSED) {
            startedAt = SystemClock.uptimeMillis();
            state = PLAYING;
            post(new Event(Event.Playing));
            handler.postDelayed(tick, TICK);
            return;
        }
        state = OPENING;
        opened = false;
        time = 0;
        post(new Event(Event.Opening));
        post(new Event(Event.Buffering, 0f));
        handler.post(this::open);
    }

    private void open() {
        if (state != OPENING) {
            return;
        }
        if (!canOpen(media.getUri())) {
            state = ERROR;
            dispatch(new Event(Event.EncounteredError));
            return;
        }
        opened = true;
        if (audioTrack == -1) {
            audioTrack = firstAudioTrack();
        }
        startedAt = SystemClock.uptimeMillis();
        state = PLAYING;
        post(new Event(Event.Buffering, 100f));
        post(new Event(Event.Playing));
        post(new Event(Event.Vout));
        post(new Event(Event.TimeChanged));
        handler.postDelayed(tick, TICK);
    }

    private static boolean canOpen(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        // Any other scheme, or none, counts as openable without a check, where the real player
        // would try to open it.
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return true;
        }
        HttpURLConnection connection = null;
        try {
            URLConnection opened = new URL(uri.toString()).openConnection();
            connection = (HttpURLConnection) opened;
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            return connection.getResponseCode() < 400;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void pause() {
        if (state != PLAYING) {
            return;
        }
        time = getTime();
        state = PAUSED;
        handler.removeCallbacks(tick);
        post(new Event(Event.Paused));
    }

    public void stop() {
        if (state == IDLE || state == STOPPED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        state = STOPPED;
        time = 0;
        post(new Event(Event.Stopped));
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        listener = null;
        state = IDLE;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    /** Milliseconds played. */
    public long getTime() {
        // When not playing, gives the kept time, which is 0 after setMedia or stop; libvlc gives
        // -1 when there is no media.
        if (state == PLAYING) {
            return Math.min(getLength(), time + SystemClock.uptimeMillis() - startedAt);
        }
        return time;
    }

    public void setTime(long time) {
        if (!opened) {
            return;
        }
        this.time = Math.max(0, Math.min(time, getLength()));
        startedAt = SystemClock.uptimeMillis();
        post(new Event(Event.TimeChanged));
    }

    /** Milliseconds, once the media is open; 0 before. */
    public long getLength() {
        // libvlc gives -1 here when there is no media, unlike the 0 of this stub; the length is
        // always Media.LENGTH, never the media's own.
        return opened ? Media.LENGTH : 0;
    }

    /** "Disable" (-1) and one entry per audio track of the open media; null before it is open. */
    public TrackDescription[] getAudioTracks() {
        if (!opened) {
            return null;
        }
        List<TrackDescription> tracks = new ArrayList<>();
        tracks.add(new TrackDescription(-1, "Disable"));
        for (int i = 0; i < media.getTrackCount(); i++) {
            IMedia.Track track = media.getTrack(i);
            if (track.type == 0) {
                String language = track.language == null ? "Default"
                        : new Locale(track.language).getDisplayLanguage(Locale.ENGLISH);
                tracks.add(new TrackDescription(track.id, "Track " + tracks.size() + " - [" + language + "]"));
            }
        }
        return tracks.toArray(new TrackDescription[0]);
    }

    /** The selected audio track's id, -1 for none. */
    public int getAudioTrack() {
        return opened ? audioTrack : -1;
    }

    public boolean setAudioTrack(int index) {
        if (!opened) {
            return false;
        }
        for (TrackDescription track : getAudioTracks()) {
            if (track.id == index) {
                audioTrack = index;
                return true;
            }
        }
        return false;
    }

    private int firstAudioTrack() {
        for (int i = 0; i < media.getTrackCount(); i++) {
            IMedia.Track track = media.getTrack(i);
            if (track.type == 0) {
                return track.id;
            }
        }
        return -1;
    }

    private void post(Event event) {
        handler.post(() -> dispatch(event));
    }

    private void dispatch(Event event) {
        if (!released && listener != null) {
            listener.onEvent(event);
        }
    }
}
