// Stand-in for Glide's RequestManagerRetriever (see Glide): hands out the request manager of a
// context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManagerRetriever {

    /**
     * A new manager every call; Glide reuses one per context.
     */
    public RequestManager get(Context context) {
        return new RequestManager();
    }
}
