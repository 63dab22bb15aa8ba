package json;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory for the number fields of the Xtream models. Servers send numbers bare, quoted
 * ("12") or as an empty string when unknown; Gson reads the first two itself, and an empty string
 * here reads as null, so a nullable field stays null and a primitive one keeps its default.
 */
public final class JsonConverter implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        final Class<? super T> raw = type.getRawType();
        // Only the eight number types get this adapter. Returning null lets Gson try its other
        // factories for every other type.
        if (raw != int.class && raw != Integer.class && raw != long.class && raw != Long.class
                && raw != float.class && raw != Float.class && raw != double.class && raw != Double.class) {
            return null;
        }
        // This is the adapter Gson would use without this factory, so writing and reading
        // non-empty values stay exactly as Gson does them.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(final JsonWriter out, final T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(final JsonReader in) throws IOException {
                if (in.peek() == JsonToken.STRING) {
                    // Trimmed first, so a string of only spaces also reads as null.
                    final String text = in.nextString().trim();
                    if (text.isEmpty()) {
                        return null;
                    }
                    // Non-empty text goes through a JSON string primitive, which Gson's number
                    // adapters parse. Text that is not a number is rejected there, as Gson would
                    // reject it.
                    return delegate.fromJsonTree(new JsonPrimitive(text));
                }
                return delegate.read(in);
            }
        };
    }
}
