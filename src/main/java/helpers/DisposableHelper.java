package helpers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The disposable-slot operations of RxJava's internal DisposableHelper that the hand-wired chains
 * call, on RxJava 3's Disposable. A slot holding DISPOSED stays disposed: anything set into it
 * later is disposed at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Puts d into an empty slot. A slot already disposed disposes d; a slot already holding
     * another disposable disposes d and reports the double subscription.
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        // Only null counts as empty.
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // Landing in an already disposed slot is the normal cancel race and is not reported.
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * Swaps d into the slot without disposing what was there; if the slot is disposed, d is.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        // Retries until its compare-and-set wins against concurrent writers.
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        // A plain read first avoids a write when the slot is already disposed.
        Disposable current = field.get();
        if (current != DISPOSED) {
            // getAndSet lets only one of several racing callers dispose the old value.
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * DISPOSED is only a marker; disposing it does nothing.
     */
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
