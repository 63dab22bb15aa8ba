// Stand-in for Firebase's com.google.firebase.platforminfo.DefaultUserAgentPublisher (Firebase is
// not served): holds the library versions of a container and the global registry.
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
    public final Set<LibraryVersion> libraryVersions;
    public final GlobalLibraryVersionRegistry registry;

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistry registry) {
        this.libraryVersions = libraryVersions;
        this.registry = registry;
    }
}
