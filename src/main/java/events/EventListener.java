/*
 * Callback that receives each transport event as a string name.
 */
package events;

/** Told about transport events by name. */
public interface EventListener {
    void onEvent(String event);
}
