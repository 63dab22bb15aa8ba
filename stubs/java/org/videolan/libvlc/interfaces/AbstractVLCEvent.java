// Stand-in for LibVLC's AbstractVLCEvent (libvlc, not served): an event with its type code, and the
// listener that receives such events.
package org.videolan.libvlc.interfaces;

public abstract class AbstractVLCEvent {
    /**
     * This event carries only its type, unlike LibVLC's, which also has the arg fields.
     */
    public final int type;

    protected AbstractVLCEvent(int type) {
        this.type = type;
    }

    public interface Listener<T extends AbstractVLCEvent> {
        void onEvent(T event);
    }
}
