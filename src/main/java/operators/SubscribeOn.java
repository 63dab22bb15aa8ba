package operators;

import java.util.concurrent.atomic.AtomicReference;

import helpers.DisposableHelper;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The subscribe-on step of a hand-wired Single chain (RxJava's single subscribe-on operator, whose
 * observer is not public API): scheduled as a Runnable, it subscribes to the source on the
 * scheduler's thread and passes the signals through. task holds the scheduled work, so disposing
 * cancels a subscription not yet started.
 */
public final class SubscribeOn {

    private SubscribeOn() {
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        public final SingleObserver<? super T> downstream;
        /**
         * The scheduled task is kept apart from this object's reference, which holds the upstream
         * Disposable once the source subscribes.
         */
        public final AtomicReference<Disposable> task = new AtomicReference<>();
        public final SingleSource<? extends T> source;

        public SubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            // Passed on, on whatever thread the source emits.
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Both are disposed: the upstream if already subscribed, and the task if run() has not
            // started yet.
            DisposableHelper.dispose(task);
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the upstream side, not the task.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // This runs on the scheduler's thread, with this observer handed to the source.
            source.subscribe(this);
        }
    }
}
