/*
 * Orders LocalSeriesStream objects by num, highest first, by comparing the second argument against
 * the first; nums 2 and 5 sort as 5, 2.
 */
package app.series;

import app.data.local.LocalSeriesStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StreamTitleComparator<T> implements Comparator {

    @Override public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((LocalSeriesStream) obj2).num, ((LocalSeriesStream) obj).num);
    }
}
