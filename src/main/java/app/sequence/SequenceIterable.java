/*
 * Adapts a Kotlin Sequence to java.lang.Iterable so it works in for-each loops; each iterator()
 * call delegates to the sequence and casts the result unchecked to Iterator<Object>.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return (Iterator<Object>) this.sequence.iterator();
    }
}
