// Stand-in for datatransport's SynchronizationGuard (datatransport is not served): the work it
// runs under its lock is written as a CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}
