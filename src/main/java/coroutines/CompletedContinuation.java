package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Marks a continuation whose intercepted continuation was already released (Kotlin's own marker
 * is internal to the Kotlin library); it is never resumed.
 */
public final class CompletedContinuation implements Continuation<Object> {
    /**
     * One shared marker, recognised by identity.
     */
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    private CompletedContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        // Any use throws, so a resume after release fails at once instead of running on a released
        // continuation.
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
