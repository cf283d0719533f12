/*
 * Builds CASES, which maps each ServiceState ordinal to a fixed case number from 1 to 9. Any state
 * not listed below keeps 0.
 */
package app.vpn3;

import service.ServiceState;

public abstract class ConnectionStateMap {
    public static final int[] CASES;

    static {
        int[] map = new int[ServiceState.values().length];
        // Each store has its own try. If a ServiceState constant is missing at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the other states still get their
        // numbers.
        try {
            map[ServiceState.Starting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.StartSucceeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.Running.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.Stopping.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.NotRunning.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.StopSucceeded.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.AuthFailed.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.Authenticating.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServiceState.NoNetwork.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        CASES = map;
    }
}
