/*
 * Abstract MeasurementApi type with no members of its own; concrete subclasses implement the
 * interface.
 */
package app.measurement;

import analytics.MeasurementApi;

public abstract class MeasurementServiceBase implements MeasurementApi {
}
