// Stand-in for datatransport's Priority (datatransport is not served): an event's upload priority.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
