/*
 * Callback that receives the adapter position of a movie item that gained focus.
 */
package app.movies.stream;

public interface ItemFocusListener {
    void onItemFocused(int i);
}
