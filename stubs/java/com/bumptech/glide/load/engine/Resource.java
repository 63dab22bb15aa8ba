// Stand-in for Glide's com.bumptech.glide.load.engine.Resource (Glide is not served): the type of
// a decoded resource.
package com.bumptech.glide.load.engine;

/**
 * No methods here; Glide's Resource declares get, getSize and recycle.
 */
public interface Resource<Z> {
}
