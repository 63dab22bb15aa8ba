// Stand-in for Crashlytics' CrashlyticsNativeComponent (Crashlytics is not served): the native
// crash component a session is finalized with.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
    boolean finalizeSession(String sessionId);
}
