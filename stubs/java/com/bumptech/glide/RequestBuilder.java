// Stand-in for Glide's RequestBuilder (see Glide): keeps the placeholder; into() shows it in the
// ImageView and loads nothing.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder<TranscodeType> {
    private int placeholderId;

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
