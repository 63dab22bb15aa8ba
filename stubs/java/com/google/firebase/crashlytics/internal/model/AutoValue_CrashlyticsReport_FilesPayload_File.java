// Stand-in for Crashlytics' generated FilesPayload.File value (Crashlytics is not served): built
// from a file name and its contents, which nothing reads back.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_FilesPayload_File {
    public AutoValue_CrashlyticsReport_FilesPayload_File(String filename, byte[] contents) {
    }
}
