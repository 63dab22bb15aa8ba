package series;

/**
 * Reports the adapter position of the series category card that gained focus.
 */
public interface SeriesCategoryCallback {

    void onSelected(int position);

    /**
     * The default only forwards, so implementers need just onSelected.
     */
    default void onCategoryFocused(int position) {
        onSelected(position);
    }
}
