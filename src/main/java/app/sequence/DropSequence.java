/*
 * Skips the first count elements of a source sequence lazily. Each iterator() call opens a fresh
 * source iterator and discards up to count elements on the first hasNext or next. Repeated drop
 * calls fold into a single wrapper by adding their counts.
 */
package app.sequence;

import checks.Preconditions;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final int count;
    public final Sequence<T> source;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Preconditions.checkNotNullParameter(sequence, "sequence");
        this.source = (Sequence<T>) sequence;
        this.count = count;
        // The fields are assigned before this check, but a negative count still fails
        // construction, so no instance with count below zero is returned.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override // app.sequence.DropTakeSequence
    public Sequence<T> drop(int n) {
        // For example, a sequence dropping 2 that is asked to drop 3 more becomes one DropSequence
        // over the same source, dropping 5.
        int total = this.count + n;
        // A negative sum means the counts overflowed, so wrap this sequence instead of merging them
        return total < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.source, total);
    }

    @Override // app.sequence.Sequence
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Elements still to skip; it reaches 0 after the first drop() and stays there, so
             * later calls skip nothing.
             */
            public int left;

            public DropIterator(DropSequence<T> owner) {
                this.iterator = owner.source.iterator();
                left = owner.count;
            }

            public final void drop() {
                // Stops early when the source runs out, so dropping more than the source holds
                // gives an empty result rather than an error.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    this.left--;
                }
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                drop();
                return iterator.hasNext();
            }

            @Override // java.util.Iterator
            public T next() {
                drop();
                return iterator.next();
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new DropIterator(this);
    }
}
