package app.util;

import android.util.Log;

/**
 * Reports a handled failure of a player screen under the name of the class it happened in.
 */
public final class ComparisonUtils {

    public static void logException(Throwable exception, Class<?> source) {
        // String.valueOf writes a null message as "null".
        Log.e(source.getSimpleName(), String.valueOf(exception.getMessage()), exception);
    }
}
