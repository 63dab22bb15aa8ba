/*
 * Calls the wrapped provider at most once successfully and caches what it returns, using a lock
 * with a second check inside it.
 */
package app.inject;

import com.google.firebase.inject.Provider;

public class SingletonProvider<T> implements Provider<T> {

    /**
     * A private marker object rather than null, so a provider that returns null still counts as
     * resolved and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object value = UNINITIALIZED;

    public SingletonProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        // Resolve once under the lock, then drop the delegate
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // If get throws, value stays UNINITIALIZED and the provider is kept, so the
                    // next call tries again.
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }

        //noinspection unchecked
        return (T) result;
    }
}
