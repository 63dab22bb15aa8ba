package app.sequence;

import kotlin.sequences.Sequence;

/**
 * A sequence that can merge a further drop into itself instead of being wrapped again (Kotlin's
 * own interface for this is internal to the Kotlin library).
 */
public interface DropTakeSequence<T> extends Sequence<T> {
    /**
     * Returns one sequence that skips n further elements, rather than a wrapper.
     */
    Sequence<T> drop(int n);
}
