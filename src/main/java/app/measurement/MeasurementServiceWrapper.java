/*
 * Forwards MeasurementApi calls to another MeasurementApi given at construction. Each overriding
 * method passes its arguments straight to that delegate and returns its result unchanged, adding
 * no logic of its own. The delegate is the only state, so ordering, threading and null handling
 * are whatever the delegate does.
 */
package app.measurement;

import android.os.Bundle;

import analytics.MeasurementApi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MeasurementServiceWrapper extends MeasurementServiceBase {
    /**
     * Set once in the constructor and never null afterwards; every override calls through it.
     */
    public final MeasurementApi delegate;

    public MeasurementServiceWrapper(MeasurementApi internalService) {
        // Fails fast with a NullPointerException here, so later forwarding calls never reach a
        // null delegate.
        Objects.requireNonNull(internalService, "null reference");
        this.delegate = internalService;
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final String getScreenName() {
        return this.delegate.getScreenName();
    }

    @Override
    public final String getScreenClass() {
        return this.delegate.getScreenClass();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getInstanceId() {
        return this.delegate.getInstanceId();
    }

    @Override
    public final void beginExposure(String str) {
        this.delegate.beginExposure(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final List<Bundle> getConditionalProperties(String str, String str2) {
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override
    public final Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void endExposure(String str) {
        this.delegate.endExposure(str);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) {
        this.delegate.setConditionalProperty(bundle);
    }

    @Override
    public final void clearConditionalProperty(String str, String str2, Bundle bundle) {
        this.delegate.clearConditionalProperty(str, str2, bundle);
    }
}
