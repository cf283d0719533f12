/*
 * Nine phases; ordinal 0 is Starting and ordinal 8 is NoNetwork.
 */
package service;

/** Service-side phases of a VPN session, in the order ConnectionStateMap numbers them. */
public enum ServiceState {
    Starting, StartSucceeded, Running, Stopping, NotRunning, StopSucceeded, AuthFailed, Authenticating, NoNetwork
}
