/*
 * Generic interface with one type parameter and no methods.
 */
package app.model;

public interface Task<T> {
}
