/*
 * Declares an empty interface with no methods or constants.
 */
package app.model;

public interface WordStore {
}
