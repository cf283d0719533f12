package app.vpn3;

/**
 * USERNAME auth plus a password. Any QuatanixProtocol equals INSTANCE, and the fixed hash
 * keeps them consistent.
 */
public final class QuatanixProtocol extends VpnProtocol {
    public static final QuatanixProtocol INSTANCE = new QuatanixProtocol("QUATANIX", AuthType.USERNAME, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof QuatanixProtocol;
    }

    public final int hashCode() {
        return 1851724121;
    }

    public String toString() {
        return "Quatanix";
    }

    public QuatanixProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
