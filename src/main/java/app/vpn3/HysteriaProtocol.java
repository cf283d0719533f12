package app.vpn3;

/**
 * NONE auth plus a password. Equality is by type, and the constant hash matches
 * that equality.
 */
public final class HysteriaProtocol extends VpnProtocol {
    public static final HysteriaProtocol INSTANCE = new HysteriaProtocol("HYSTERIA", AuthType.NONE, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HysteriaProtocol;
    }

    public final int hashCode() {
        return 40757962;
    }

    public String toString() {
        return "Hysteria";
    }

    public HysteriaProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
