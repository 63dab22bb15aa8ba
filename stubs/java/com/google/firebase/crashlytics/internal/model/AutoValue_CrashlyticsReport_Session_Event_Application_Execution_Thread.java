// Stand-in for Crashlytics' generated Thread value (Crashlytics is not served): a thread's name,
// importance and stack frames.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread {
    public final String name;
    public final int importance;
    public final ImmutableList<?> frames;

    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(String name, int importance, ImmutableList<?> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
