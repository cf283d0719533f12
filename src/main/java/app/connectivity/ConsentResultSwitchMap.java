/*
 * Maps ConsentResult ordinals to switch case numbers: Accepted maps to 1, and any unmapped
 * constant stays 0.
 */
package app.connectivity;

public abstract class ConsentResultSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConsentResult.values().length];
        $EnumSwitchMapping$0 = mapping;
        try {
            mapping[ConsentResult.Accepted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
