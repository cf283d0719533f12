/*
 * Holds one shared ObservableValue created with Boolean.FALSE, for any code that needs it.
 */
package app.flags;

import app.profile.ObservableValue;

public abstract class BooleanConstants {

    public static final ObservableValue falseValue = new ObservableValue(Boolean.FALSE);

}
