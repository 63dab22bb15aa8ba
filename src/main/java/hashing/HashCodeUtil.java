package hashing;

/**
 * Hash step the entities' hashCode methods chain: adds a string's hash to the running value and
 * multiplies by the factor for the next field.
 */
public final class HashCodeUtil {
    private HashCodeUtil() {
    }

    public static int combine(String value, int hash, int factor) {
        // Overflow wraps around and a null value throws; e.g. hash 0, "a" (97), factor 31 gives
        // 3007.
        return (hash + value.hashCode()) * factor;
    }
}
