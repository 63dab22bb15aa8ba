package observers;

import java.util.concurrent.atomic.AtomicReference;

import helpers.DisposableHelper;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The end of a hand-wired Single chain (RxJava's consumer single observer): hands the value to
 * onSuccess or the error to onError, once, unless disposed first. It is the Disposable the
 * callers keep in their CompositeDisposable.
 */
public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;

    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept as this object's own reference, so dispose() reaches the upstream.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // Marked disposed before the consumer runs, so isDisposed() is already true inside it and
        // the upstream reference is dropped.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other failure of the consumer goes to the global
            // RxJava handler, since nothing is downstream.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // One CompositeException keeps both the original error and the consumer's own failure.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the DISPOSED marker counts as disposed; a live upstream Disposable means still
        // active.
        return get() == DisposableHelper.DISPOSED;
    }
}
