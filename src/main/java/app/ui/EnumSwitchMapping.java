package app.ui;

import app.host.EnumValues;

/**
 * Switch table for an enum with three constants.
 */
public abstract class EnumSwitchMapping {
    public static final int[] mapping;

    static {
        // Slot 0 maps to case 1; other slots stay 0.
        int[] table = new int[EnumValues.values(3).length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        mapping = table;
    }
}
