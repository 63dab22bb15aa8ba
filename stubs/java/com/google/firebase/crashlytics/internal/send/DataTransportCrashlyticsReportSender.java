// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender (Crashlytics is not served): the
// JSON transform its reports are sent through.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class DataTransportCrashlyticsReportSender {
    public static final CrashlyticsReportJsonTransform TRANSFORM = new CrashlyticsReportJsonTransform();
}
