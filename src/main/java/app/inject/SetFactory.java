/*
 * Builds, on the first get call, one set holding the value of every provider, then drops the
 * providers and serves the cached set. The check is repeated inside the lock, so the providers are
 * read only once even with several threads calling at the same time.
 */
package app.inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

public class SetFactory<T> implements Provider {
    public volatile Set<T> values = null;
    /**
     * Backed by a concurrent map, so a provider added twice is kept once.
     */
    public volatile Set<Provider<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public SetFactory(Collection<Provider<T>> providers) {
        this.providers.addAll(providers);
    }

    @Override
    public Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    // Equal values collapse into one entry, and a provider that returns null makes
                    // add throw NullPointerException, because the backing ConcurrentHashMap
                    // rejects null keys.
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (Provider<T> provider: providers) {
                            set.add(provider.get());
                        }
                        values = set;
                        // values is written before providers is cleared, so a thread that later
                        // sees values as non-null never needs the providers.
                        providers = null;
                    }

                }
            }
        }
        // Each call wraps the cached set in a new read-only view.
        return Collections.unmodifiableSet(values);
    }
}
