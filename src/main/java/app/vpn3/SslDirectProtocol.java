/*
 * Describes the SSL_DIRECT protocol as a VpnProtocol whose equality depends only on its class, so
 * INSTANCE can stand for every instance.
 */
package app.vpn3;

/**
 * USERNAME auth plus a password. It counts as an SSL protocol in VpnProtocol.usesSsl.
 */
public final class SslDirectProtocol extends VpnProtocol {
    public static final SslDirectProtocol INSTANCE = new SslDirectProtocol("SSL_DIRECT", AuthType.USERNAME, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SslDirectProtocol;
    }

    /**
     * The constant hash fits the type-only equality: every instance is equal, so every instance
     * must share one hash.
     */
    public final int hashCode() {
        return 1996306786;
    }

    public String toString() {
        return "SslDirect";
    }

    public SslDirectProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
