/*
 * Holds one static, insertion-ordered map that is shared process-wide, with untyped keys and
 * values.
 */
package app.cooldown;

import java.util.LinkedHashMap;

public abstract class Registry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
