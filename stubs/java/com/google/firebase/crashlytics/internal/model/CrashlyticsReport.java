// Stand-in for Crashlytics' CrashlyticsReport (Crashlytics is not served): the report type and the
// charset its text is written in.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;

public abstract class CrashlyticsReport {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
