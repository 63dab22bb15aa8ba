// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (Crashlytics is not served): a report
// and the session it belongs to.
package com.google.firebase.crashlytics.internal.common;

public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();
}
