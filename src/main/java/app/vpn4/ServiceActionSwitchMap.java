package app.vpn4;

/** Holder of the switch table over {@link ServiceAction}: PublishState 1, Stop 2, Restart 3, Delegate 4. */
public abstract class ServiceActionSwitchMap{
    public static final int[] CASES;

    static {
        int[] table = new int[ServiceAction.values().length];
        table[ServiceAction.PublishState.ordinal()] = 1;
        table[ServiceAction.Stop.ordinal()] = 2;
        table[ServiceAction.Restart.ordinal()] = 3;
        table[ServiceAction.Delegate.ordinal()] = 4;
        CASES = table;
    }
}
