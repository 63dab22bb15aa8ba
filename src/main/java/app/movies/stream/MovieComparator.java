/*
 * Orders LocalMovie objects by addedAt for sorting a category's movies; both arguments are cast,
 * so it accepts only LocalMovie.
 */
package app.movies.stream;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.data.local.LocalMovie;

public final class MovieComparator<T> implements Comparator {
    // Newest addedAt first.
    @Override
    public final int compare(Object first, Object second) {
        // Swapping the arguments reverses compareValues, e.g. addedAt 200 sorts before 100.
        return ComparisonsKt.compareValues(((LocalMovie) second).addedAt, ((LocalMovie) first).addedAt);
    }
}
