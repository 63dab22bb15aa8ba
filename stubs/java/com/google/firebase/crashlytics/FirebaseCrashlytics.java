// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase is not
// served): non-fatal exceptions are recorded to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Crashlytics keeps the exception for its next report upload; this stub only writes it to the
     * log.
     */
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded non-fatal exception", throwable);
    }
}
