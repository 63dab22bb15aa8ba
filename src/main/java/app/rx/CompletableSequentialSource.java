/*
 * Subscribes to a source Completable on the given Scheduler. The downstream receives the observer
 * as its Disposable at once. The scheduled run then subscribes that observer to the source, and
 * terminal events pass straight through on whatever thread the source emits them. The observer
 * tracks two disposables: its AtomicReference holds the upstream subscription, and sequence holds
 * the scheduled task. dispose releases both.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

import helpers.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

public final class CompletableSequentialSource extends Completable {

    public CompletableSequentialSource(Completable source, Scheduler mapper) {
        super();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver downstream) {
        SequentialSourceObserver observer = new SequentialSourceObserver(downstream, source);
        // downstream gets its Disposable before anything is scheduled, so it can cancel even
        // before the source is subscribed.
        downstream.onSubscribe(observer);
        Disposable it = mapper.scheduleDirect((Runnable)observer);
        // Keeping the scheduled task in sequence lets dispose cancel it if run has not started
        // yet.
        DisposableHelper.replace(observer.sequence, it);
    }

    public final Completable source;
    public final Scheduler mapper;



    public static final class SequentialSourceObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        public SequentialSourceObserver(CompletableObserver downstream, Completable upstream) {
            super();
            this.downstream = downstream;
            this.upstream = upstream;

            sequence = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // downstream is not notified again here, because it already received this observer in
            // subscribeActual.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            this.sequence.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread, so subscribing to the source and any work it does at
            // subscription time happen there.
            upstream.subscribe((CompletableObserver)this);
        }

        public final CompletableObserver downstream;
        public final Completable upstream;

        public final SequentialDisposable sequence;
    }
}
