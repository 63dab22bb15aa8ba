/*
 * Moves a Single's final signal onto a scheduler thread. onSuccess or onError stores the value or
 * error in a field, then schedules this observer as a Runnable, and run delivers the stored signal
 * downstream. The AtomicReference first holds the upstream disposable and then the scheduled task,
 * so dispose cancels whichever one is current.
 */
package operators;

import java.util.concurrent.atomic.AtomicReference;

import helpers.DisposableHelper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The observe-on step of a hand-wired Single chain (RxJava's single observe-on operator, whose
 * observer is not public API): the value or error arriving on the source's thread is handed to
 * downstream on the given scheduler.
 */
public final class ObserveOn {

    private ObserveOn() {
    }

    public static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        public final SingleObserver<? super T> downstream;
        public final Scheduler scheduler;
        public T value;
        public Throwable error;

        public ObserveOnObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // The field is written before scheduling so that run can read it. replace swaps the
            // upstream disposable for the task, so disposing now cancels the pending delivery.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // error is checked first, so a success with a null value still goes to onSuccess.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
