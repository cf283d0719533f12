/*
 * Maps an action string to a ServiceAction constant by a linear scan of the enum.
 */
package app.work3;

import app.vpn4.ServiceAction;

/**
 * Kind 23: parses a service intent action into a ServiceAction. The action string is the
 * constant's name; a null or unknown action gives null.
 */
public final class ServiceActionParser {
    public final int kind;

    public ServiceActionParser(int kind) {
        this.kind = kind;
    }

    public final ServiceAction parse(String action) {
        if (action == null) {
            return null;
        }
        for (ServiceAction candidate : ServiceAction.values()) {
            // The match ignores case, so a lower-case action still matches an upper-case constant
            // name; the first match in declaration order wins.
            if (candidate.name().equalsIgnoreCase(action)) {
                return candidate;
            }
        }
        return null;
    }
}
