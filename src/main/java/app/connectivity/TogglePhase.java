/*
 * Idle means nothing is pending; Enabling and Disabling name the pending target.
 */
package app.connectivity;

public enum TogglePhase {
    Idle,
    Enabling,
    Disabling;
}
