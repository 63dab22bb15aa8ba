package app.ui.binding2;

import com.google.firebase.inject.Provider;

/**
 * A value that becomes available later: each callback given to subscribe receives the provider of
 * T once it is available.
 */
public interface BindingContainer<T> {
    interface BindingCallback<T> {
        void accept(Provider<T> view);
    }

    void subscribe(BindingCallback<T> setter);
}
