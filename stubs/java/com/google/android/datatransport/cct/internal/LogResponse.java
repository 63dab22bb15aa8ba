// Stand-in for datatransport's LogResponse (datatransport is not served): the upload server's
// answer, of which the wait before the next request is read.
package com.google.android.datatransport.cct.internal;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class LogResponse {
    private final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n} (a number or a numeric string); other keys are skipped. */
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            long waitMillis = 0;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if ("nextRequestWaitMillis".equals(jsonReader.nextName())) {
                    waitMillis = Long.parseLong(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new LogResponse(waitMillis);
        } finally {
            jsonReader.close();
        }
    }
}
