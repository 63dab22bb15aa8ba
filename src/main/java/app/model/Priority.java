/*
 * Enum of three priority levels; ordinals follow declaration order, DEFAULT being 0.
 */
package app.model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
    private Priority() {
    }
}
