// Stand-in for Firebase's com.google.firebase.platforminfo.GlobalLibraryVersionRegistry (Firebase
// is not served): the process-wide registry, created once by the copied component factory, which
// sets INSTANCE itself.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistry {
    public static volatile GlobalLibraryVersionRegistry INSTANCE;

    public GlobalLibraryVersionRegistry() {
    }
}
