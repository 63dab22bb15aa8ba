package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Base of the app's continuation classes: keeps the completion that a coroutine resumes when it
 * ends (Kotlin's own base class for this is internal to the Kotlin library).
 */
public abstract class BaseContinuation implements Continuation<Object> {
    /**
     * The caller's continuation, which gets this one's result once it ends.
     */
    public final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    /**
     * Releases the continuation an interceptor made for this one; the base has none to release.
     */
    public void releaseIntercepted() {
    }
}
