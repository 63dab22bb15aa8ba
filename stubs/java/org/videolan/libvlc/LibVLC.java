// Stand-in for LibVLC's LibVLC (libvlc, not served): the engine instance players and media are made
// with; it takes the callers' options and runs nothing.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {

    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
