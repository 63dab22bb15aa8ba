/*
 * Re-delivers a source Completable's terminal event on the given Scheduler. The observer passes
 * the subscription through. On completion or error it stores the error, if there is one, and
 * schedules itself; its run then emits the event downstream. The observer is also the downstream's
 * Disposable, and its AtomicReference holds the upstream disposable first and the scheduled task
 * later, so dispose acts on whichever is current. Errors are not recovered from; only the thread
 * they arrive on changes.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

import helpers.DisposableHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

public final class CompletableResumeOnError extends Completable {

    public CompletableResumeOnError(Completable source, Scheduler resumeFunction) {
        super();
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(CompletableObserver downstream) {
        source.subscribe(new CompletableResumeOnError.ResumeOnErrorObserver(downstream, resumeFunction));
    }

    public final Completable source;
    public final Scheduler resumeFunction;

    public static final class ResumeOnErrorObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        public ResumeOnErrorObserver(CompletableObserver downstream, Scheduler mapper) {
            super();
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // downstream learns of this observer only when setOnce accepts d.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe((Disposable)this);
            }

        }

        @Override
        public void onError(Throwable e) {
            // error is written before scheduling so that run, on the scheduler's thread, finds it;
            // a null error there means completion.
            error = e;
            Disposable scheduled = mapper.scheduleDirect((Runnable)this);
            // The scheduled task replaces the upstream disposable as the one that dispose and
            // isDisposed act on.
            DisposableHelper.replace(this, scheduled);
        }

        @Override
        public void onComplete() {
            Disposable scheduled = mapper.scheduleDirect((Runnable)this);
            DisposableHelper.replace(this, scheduled);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            Throwable pending = error;
            if (pending != null) {
                // error is cleared before delivery so the observer does not keep holding the
                // Throwable.
                error = null;
                downstream.onError(pending);
            } else {
                downstream.onComplete();
            }

        }

        public Throwable error;
        public final CompletableObserver downstream;
        public final Scheduler mapper;
    }
}
