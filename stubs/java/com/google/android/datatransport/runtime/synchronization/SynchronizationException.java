// Stand-in for datatransport's SynchronizationException (datatransport is not served): thrown when
// the store's lock or database can't be had in time.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
