/*
 * Hands out values from a delegate Provider that may still be EMPTY_PROVIDER, and lets callers
 * subscribe for the delegate. Once the delegate is no longer EMPTY_PROVIDER, subscribe calls the
 * new callback at once. Until then, each new callback is chained with the stored one by wrapping
 * both in a PairedTask. The volatile delegate allows a check without the lock, and the lock guards
 * the chaining of setter.
 */
package app.inject;

import app.store.dispatch.Functions;
import app.store.dispatch.PairedTask;
import app.ui.binding2.BindingContainer;
import app.ui.binding2.BindingContainer.BindingCallback;

import com.google.firebase.inject.Provider;

public class DelegateProvider<T> implements Provider<T>, BindingContainer<T> {

    @SuppressWarnings("unchecked")
    public static final BindingCallback<Object> NO_OP_SETTER = Functions.DEFERRED_HANDLER;

    @SuppressWarnings("unchecked")
    public static final Provider<Object> EMPTY_PROVIDER = () -> null;

    public volatile Provider<T> delegate;
    public BindingCallback<T> setter;

    @SuppressWarnings("unchecked")
    public DelegateProvider(BindingCallback<T> setter, Provider<T> delegate) {
        this.setter = setter;
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(BindingCallback<T> setter) {
        // We need to check the instances provider with a `double-checked locking`
        // if the binding is already resolved
        Provider<T> delegate = this.delegate;
        Provider<Object> emptyDelegate = EMPTY_PROVIDER;
        // Fast path without the lock: an already set delegate goes straight to the new callback.
        if (delegate != emptyDelegate) {
            setter.accept(delegate);
            return;
        }

        Provider<T> runOnThisThread = null;
        synchronized (this) {
            // Re-read under the lock, so the choice between calling now and chaining is made on
            // the current delegate.
            delegate = this.delegate;
            if (delegate != emptyDelegate) {
                runOnThisThread = delegate;
            } else {
                BindingCallback<T> currentSetter = this.setter;
                this.setter = new PairedTask(currentSetter, setter);
            }
        }

        // The callback runs after the lock is released, so it never runs while this object is
        // locked.
        if (runOnThisThread != null) {
            setter.accept(delegate);
        }
    }

    @Override
    public T get() {
        // Returns null while the delegate is still EMPTY_PROVIDER.
        return delegate.get();
    }
}
