// Stand-in for datatransport's EventStore (datatransport is not served): the store of pending
// events, asked for the contexts that have some and whether a context has any.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();

    boolean hasPendingEventsFor(TransportContext transportContext);
}
