// Stand-in for Play services' com.google.android.gms.common.api.Scope (Play services is not
// served): an OAuth scope as read back from a parcel, its version code and URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
