// Stand-in for Glide (its AAR needs androidx parts that are not served): the entry of the
// with/load/placeholder/into chain. Nothing is fetched: the ImageView shows the placeholder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide glide;
    private final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return get(context).getRequestManagerRetriever().get(context);
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }
}
