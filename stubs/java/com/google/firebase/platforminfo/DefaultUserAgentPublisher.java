// Stand-in for Firebase's com.google.firebase.platforminfo.DefaultUserAgentPublisher (Firebase is
// not served): built from the library versions of a container and the global registry, which
// nothing reads back.
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistry registry) {
    }
}
