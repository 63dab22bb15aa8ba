// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (Crashlytics is not served): the parser
// type its JSON steps are written as, the steps the copied parsers call (named as they call them;
// each reads one JSON value: objects as maps, arrays as lists), and the report-to-JSON step.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsReportJsonTransform {
    public interface ObjectParser<T> {
        T parse(JsonReader jsonReader) throws IOException;
    }

    /**
     * Every parseX step here reads any one JSON value the same way and gives maps, lists and
     * strings, where the real transform builds typed CrashlyticsReport model objects.
     */
    public static Object parseEntry(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object parseRecord(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object parseItem(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object parseEvent(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static Object parseEventFrame(JsonReader jsonReader) throws IOException {
        return readValue(jsonReader);
    }

    public static <T> ImmutableList<T> parseArray(JsonReader jsonReader, ObjectParser<T> parser) throws IOException {
        List<T> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(parser.parse(jsonReader));
        }
        jsonReader.endArray();
        return ImmutableList.from(list);
    }

    // The report model is not carried here, so there is nothing to write.
    public String reportToJson(CrashlyticsReport report) {
        throw new UnsupportedOperationException("Crashlytics reports are not encoded here");
    }

    private static Object readValue(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), readValue(jsonReader));
                }
                jsonReader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    list.add(readValue(jsonReader));
                }
                jsonReader.endArray();
                return list;
            }
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // Numbers also arrive here and come back as their text, so no field is ever a
                // long, int or double.
                return jsonReader.nextString();
        }
    }
}
