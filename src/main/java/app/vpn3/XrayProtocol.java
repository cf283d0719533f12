package app.vpn3;

/**
 * UUID auth, no password. Its name "V2RAY" differs from its toString text "Xray".
 */
public final class XrayProtocol extends VpnProtocol {
    public static final XrayProtocol INSTANCE = new XrayProtocol("V2RAY", AuthType.UUID, false);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof XrayProtocol;
    }

    public final int hashCode() {
        return -162112443;
    }

    public String toString() {
        return "Xray";
    }

    public XrayProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
