// Stand-in for LibVLC's VLCVideoLayout (libvlc, not served): the FrameLayout a MediaPlayer is
// attached to; the stand-in player draws nothing into it.
package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {

    public VLCVideoLayout(Context context, AttributeSet attrs) {
        // This layout adds no child views, unlike LibVLC's, which inflates its video surfaces.
        super(context, attrs);
    }
}
