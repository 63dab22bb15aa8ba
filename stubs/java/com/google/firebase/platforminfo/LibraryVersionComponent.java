// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersionComponent (Firebase is
// not served): the extractor interface that reads a library version from the app's context.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
