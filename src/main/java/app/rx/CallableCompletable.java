package app.rx;

import java.util.concurrent.Callable;

import disposables.RunnableDisposable;

import errors.RxPlugins;

import plugins.ErrorPlugins;

import reactive.Completable;
import reactive.CompletableObserver;

import support.Functions;

/**
 * Completes once callable returns. Its return value is discarded.
 */
public final class CallableCompletable extends Completable {

    public CallableCompletable(final Callable<?> callable) {
        super();
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver emitter) {
        RunnableDisposable d = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
        emitter.onSubscribe(d);

        try {
            callable.call();
        } catch (Throwable error) {
            // Fatal errors are rethrown. Others go downstream unless the subscriber disposed
            // meanwhile, in which case they go to the global error handler rather than being
            // dropped.
            RxPlugins.throwIfFatal(error);
            if (!d.isDisposed()) {
                emitter.onError(error);
            } else {
                ErrorPlugins.onError(error);
            }

            return;
        }

        if (!d.isDisposed()) {
            emitter.onComplete();
        }

    }

    public final Callable<?> callable;
}
