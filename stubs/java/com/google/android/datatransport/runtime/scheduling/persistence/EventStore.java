// Stand-in for datatransport's EventStore (datatransport is not served): the store of pending
// events, asked for the contexts that have some.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();
}
