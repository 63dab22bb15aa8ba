package app.playback;

/**
 * The target type of TaskDispatcher's kind 4, which is built but has no branch of its own.
 */
public class PlaybackHandler {
}
