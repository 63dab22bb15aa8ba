// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (Crashlytics is not served):
// keeps the native component once it becomes available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);
}
