/*
 * Maps each element of a source sequence through transformer lazily. Nothing is converted until
 * next() is called, and each iterator() call starts a new pass over the source.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.source = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override // app.sequence.Sequence
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator;

            public TransformingIterator() {
                this.iterator = TransformingSequence.this.source.iterator();
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                // Does not call transformer, so the mapped sequence has exactly as many elements
                // as the source.
                return this.iterator.hasNext();
            }

            @Override // java.util.Iterator
            public R next() {
                // Runs transformer once per next() with no caching, so a second iterator
                // recomputes every value; any exception thrown by transformer reaches the caller.
                return TransformingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
