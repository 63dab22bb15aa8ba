// Stand-in for Room's RxJava support (not served here): runs a generated query on subscription and
// emits its value once.
package androidx.room;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    /** Each subscription runs the callable again; its exceptions (EmptyResultSetException too) arrive as errors. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
