package app.vpn4;

import messaging.ConnectionState;

/**
 * Holder of the switch table over {@link messaging.ConnectionState} for the service side: 1 =
 * RegisterClient (publish the state), 2 = StopRequested, 3 = RestartRequested, 4 = any other
 * signal (handed to the delegate). Built by name, so it follows the enum's declaration order.
 */
public abstract class ServiceStateSwitchMap{
    public static final int[] CASES;

    static {
        ConnectionState[] states = ConnectionState.values();
        int[] table = new int[states.length];
        for (ConnectionState state : states) {
            switch (state.name()) {
                case "RegisterClient":
                    table[state.ordinal()] = 1;
                    break;
                case "StopRequested":
                    table[state.ordinal()] = 2;
                    break;
                case "RestartRequested":
                    table[state.ordinal()] = 3;
                    break;
                default:
                    table[state.ordinal()] = 4;
                    break;
            }
        }
        CASES = table;
    }
}
