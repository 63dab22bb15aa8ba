package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement service calls that MeasurementServiceWrapper forwards (Play services' own
 * interface for them has no public name).
 */
public interface MeasurementApi {
    /**
     * Each method is passed straight to the measurement service; arguments and results are not
     * checked or changed here.
     */
    long generateEventId();

    String getScreenName();

    String getScreenClass();

    String getAppId();

    String getInstanceId();

    /**
     * beginExposure and endExposure take the same ad unit id, so calls for one unit are paired by
     * that id.
     */
    void beginExposure(String adUnitId);

    void logEvent(String origin, String name, Bundle params);

    List<Bundle> getConditionalProperties(String name, String clearEventName);

    Map<String, Object> getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    void endExposure(String adUnitId);

    int getMaxUserProperties(String origin);

    void setConditionalProperty(Bundle property);

    void clearConditionalProperty(String name, String clearEventName, Bundle params);
}
