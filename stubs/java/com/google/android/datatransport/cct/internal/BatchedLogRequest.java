// Stand-in for datatransport's BatchedLogRequest (datatransport is not served): the batch of log
// requests a backend encodes into one upload.
package com.google.android.datatransport.cct.internal;

public abstract class BatchedLogRequest {
}
