package app.vpn3;

/**
 * USERNAME auth plus a password. It is the only type for which both usesProxy and usesSsl
 * hold.
 */
public final class SslProxyProtocol extends VpnProtocol {
    public static final SslProxyProtocol INSTANCE = new SslProxyProtocol("SSL_PROXY", AuthType.USERNAME, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SslProxyProtocol;
    }

    public final int hashCode() {
        return 768481749;
    }

    public String toString() {
        return "SslProxy";
    }

    public SslProxyProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
