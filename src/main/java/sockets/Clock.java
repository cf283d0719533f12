/*
 * Single-method time source that returns milliseconds.
 */
package sockets;

/** The clock a transport reads its timestamps from. */
public interface Clock {
    long nowMillis();
}
