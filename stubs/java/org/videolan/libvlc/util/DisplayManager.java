// Stand-in for LibVLC's DisplayManager (libvlc, not served): the external-display helper a
// MediaPlayer may be attached with; the callers pass none.
package org.videolan.libvlc.util;

public class DisplayManager {
}
