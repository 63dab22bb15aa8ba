package strings;

/**
 * Starts the builders the entities' toString methods fill.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String start) {
        // A null start throws NullPointerException, unlike KeyBuilder.concat.
        return new StringBuilder(start);
    }
}
