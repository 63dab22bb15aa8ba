package app.util.generic;

/**
 * A type bounded by itself.
 *
 * @param <T> the implementing type
 */
public interface SelfBounded<T extends SelfBounded<T>> {
}
