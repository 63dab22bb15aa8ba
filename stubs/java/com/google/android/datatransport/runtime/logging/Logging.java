// Stand-in for datatransport's Logging (datatransport is not served): debug and error lines in
// the Android log under the runtime's tag prefix.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    private static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, String message) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, message);
        }
    }

    public static void d(String tag, String message, Object arg1) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, arg1));
        }
    }

    public static void e(String tag, String message, Throwable e) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, e);
        }
    }
}
