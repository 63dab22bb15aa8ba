package app.ui.binding2;

/**
 * Binds a player view through a callback; T is the item type the view carries.
 */
public interface BindingContainer<T> {
    interface BindingCallback<T> {
        void onBind(MoviePlayerView<T> view);
    }
}
