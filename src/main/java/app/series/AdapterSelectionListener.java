package app.series;

/**
 * Hears which series row took focus; the screen keeps the position to restore focus there.
 */
public interface AdapterSelectionListener {

    void onItemSelected(int position);

    /**
     * Focus counts as selection unless an implementation overrides this.
     */
    default void onItemFocused(int position) {
        onItemSelected(position);
    }
}
