package strings;

/**
 * Joins two strings, as a Kotlin string template does (a null part reads "null").
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String concat(String first, String second) {
        // The + operator writes a null part as "null" and never throws.
        return first + second;
    }
}
