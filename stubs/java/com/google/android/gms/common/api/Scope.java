// Stand-in for Play services' com.google.android.gms.common.api.Scope (Play services is not
// served): an OAuth scope as read back from a parcel.
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * Nothing is kept; Play services' Scope keeps its URI.
     */
    public Scope(int versionCode, String scopeUri) {
    }
}
