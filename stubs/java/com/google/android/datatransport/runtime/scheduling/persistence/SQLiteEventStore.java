// Stand-in for datatransport's SQLiteEventStore (datatransport is not served): the function type
// its database steps are written as.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }
}
