// Stand-in for Glide's com.bumptech.glide.load.engine.Resource (Glide is not served): a decoded
// resource and the object it wraps.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();
}
