// Stand-in for datatransport's TransportContext (datatransport is not served): a backend and its
// options, whose pending events are scheduled for upload.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
