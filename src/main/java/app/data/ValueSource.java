/*
 * A single-method source that hands out a value each time provide is called.
 */
package app.data;

/**
 * Something that hands out its current value on request (a bound "get" reference target).
 */
public interface ValueSource {
    Object provide();
}
