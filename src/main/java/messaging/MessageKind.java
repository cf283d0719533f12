/*
 * Enumerates the three kinds a message can be.
 */
package messaging;

public enum MessageKind {
    Command,
    State,
    Event
}
