/*
 * Has no members, and its private constructor keeps other code from creating an instance.
 */
package app.socket;

/** Logger owner of the transport dispatcher (its class name names the transport log). */
public final class StateHolder {
    private StateHolder() {
    }
}
