// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersion (Firebase is not
// served): the type of the library-version components a container collects.
package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
}
