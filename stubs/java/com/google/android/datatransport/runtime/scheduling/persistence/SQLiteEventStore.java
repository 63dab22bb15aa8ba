// Stand-in for datatransport's SQLiteEventStore (datatransport is not served): the function and
// producer types its database steps are written as, the metadata entry an event row carries, and
// the step that runs a function on a cursor and closes it.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    public interface Producer<T> {
        T produce();
    }

    public static final class Metadata {
        public Metadata(String key, String value) {
        }
    }

    public static <T> T tryWithCursor(Cursor c, Function<Cursor, T> function) {
        try {
            return function.apply(c);
        } finally {
            c.close();
        }
    }
}
