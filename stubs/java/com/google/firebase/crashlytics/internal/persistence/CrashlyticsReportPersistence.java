// Stand-in for Crashlytics' CrashlyticsReportPersistence (Crashlytics is not served): the folders
// of finished reports; a sent session's files are deleted from all of them.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public final File[] reportDirectories;

    public CrashlyticsReportPersistence(File... reportDirectories) {
        this.reportDirectories = reportDirectories;
    }

    /** Deletes the files whose names start with sessionId; a failed delete is ignored. */
    public void deleteFinalizedReport(String sessionId) {
        for (File directory : reportDirectories) {
            File[] files = directory.listFiles((dir, name) -> name.startsWith(sessionId));
            if (files == null) {
                continue;
            }
            for (File file : files) {
                file.delete();
            }
        }
    }
}
