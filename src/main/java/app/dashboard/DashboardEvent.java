package app.dashboard;

/**
 * An effect the VPN-signal state machine hands to the dashboard view model (applySignalEffect):
 * state changes, reload requests, check-user states, dialogs and controller commands.
 */
public interface DashboardEvent {
}
