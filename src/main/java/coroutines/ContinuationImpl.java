/*
 * A continuation base class that takes its CoroutineContext from the completion it wraps. On
 * release, it returns any intercepted wrapper to the context's ContinuationInterceptor and marks
 * itself with CompletedContinuation.
 */
package coroutines;

import checks.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends BaseContinuation {
    /**
     * Holds the interceptor's wrapper around this continuation; it stays transient and out of
     * serialized state.
     */
    public transient Continuation<Object> intercepted;

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Skips the interceptor when nothing was intercepted or when the interceptor returned this
        // same continuation.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = this.context;
            Preconditions.checkNotNull(context);
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Preconditions.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // Set even when nothing was released, marking the continuation finished.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Preconditions.checkNotNull(context);
        return context;
    }

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves context null, and getContext and releaseIntercepted both pass
        // it to checkNotNull.
        this.context = completion == null ? null : completion.getContext();
    }

    public final CoroutineContext context;
}
