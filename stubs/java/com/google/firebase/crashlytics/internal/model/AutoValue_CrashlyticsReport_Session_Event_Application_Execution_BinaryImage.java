// Stand-in for Crashlytics' generated BinaryImage value (Crashlytics is not served): built from a
// loaded binary's base address, size, name and optional uuid, which nothing reads back.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage {
    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(long baseAddress, long size, String name, String uuid) {
    }
}
