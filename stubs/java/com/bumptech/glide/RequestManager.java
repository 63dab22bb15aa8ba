// Stand-in for Glide's RequestManager (see Glide): starts a request for a URL string or a Uri.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestManager {

    /**
     * Both loads drop their argument; Glide's builder keeps it to load.
     */
    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<>();
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>();
    }
}
