// Stand-in for Glide's com.bumptech.glide.load.Options (Glide is not served): the decode options
// a decoder receives.
package com.bumptech.glide.load;

public final class Options {
}
