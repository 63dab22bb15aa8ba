package app.text;

/**
 * Finishes a message under construction: appends a count and a suffix and returns the whole text,
 * for example "Reconnecting 2" + "/3".
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * Appends to the caller's builder, which keeps the count and suffix afterwards.
     */
    public static String formatAttempts(StringBuilder builder, int count, String suffix) {
        builder.append(count);
        builder.append(suffix);
        return builder.toString();
    }
}
