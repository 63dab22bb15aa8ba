// Stand-in for Glide's com.bumptech.glide.load.ResourceDecoder (Glide is not served): decides
// whether it handles a source and decodes it into a resource.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options);

    Resource<Z> decode(T source, int width, int height, Options options);
}
