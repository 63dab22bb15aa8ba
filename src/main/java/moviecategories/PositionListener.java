package moviecategories;

/**
 * Reports the adapter position of the movie category card that gained focus.
 */
public interface PositionListener {
    /**
     * It has a single abstract method, so a lambda can serve as the listener.
     */
    void onPositionChanged(int position);
}
