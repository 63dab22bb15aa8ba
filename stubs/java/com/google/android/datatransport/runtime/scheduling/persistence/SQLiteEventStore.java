// Stand-in for datatransport's SQLiteEventStore (datatransport is not served): the function and
// producer types its database steps are written as, and the metadata entry an event row carries.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    public interface Producer<T> {
        T produce();
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
