package app.store.dispatch;

/**
 * Exposes the wrapped f1.c_2 helper to callers.
 */
public interface DelegateHolder {
    f1.c_2 getDelegate();
}
