// Stand-in for Crashlytics' generated Thread value (Crashlytics is not served): built from a
// thread's name, importance and stack frames, which nothing reads back.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread {
    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(String name, int importance, ImmutableList<?> frames) {
    }
}
