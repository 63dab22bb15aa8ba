/*
 * Writes a debug-level Android log entry under tag str2; the text is str followed by the
 * throwable's message.
 */
package app.store.dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class DebugLog {
    public static void logDebug(Throwable th, String str, String str2) {
        Log.d(str2, Intrinsics.stringPlus(str, th.getMessage()));
    }
}
