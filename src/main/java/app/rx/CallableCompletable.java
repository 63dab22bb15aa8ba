/*
 * Completable that runs a Callable synchronously on the subscribing thread, discards its return
 * value and then completes, or signals the error it throws. If the subscriber disposes before the
 * call ends, no terminal signal is sent; an error in that case goes to RxJavaPlugins.onError.
 */
package app.rx;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallableCompletable extends Completable {

    public CallableCompletable(final Callable<?> callable) {
        super();
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver emitter) {
        Disposable d = Disposable.empty();
        emitter.onSubscribe(d);

        try {
            callable.call();
        } catch (Throwable error) {
            // Fatal errors are rethrown here rather than delivered to the observer.
            Exceptions.throwIfFatal(error);
            if (!d.isDisposed()) {
                emitter.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }

            return;
        }

        if (!d.isDisposed()) {
            emitter.onComplete();
        }

    }

    public final Callable<?> callable;
}
