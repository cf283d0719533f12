/*
 * Describes the SSH_PROXY protocol as a VpnProtocol whose equality depends only on its class, so
 * INSTANCE can stand for every instance.
 */
package app.vpn3;

/**
 * USERNAME auth plus a password. It counts as a proxy protocol in VpnProtocol.usesProxy.
 */
public final class SshProxyProtocol extends VpnProtocol {
    public static final SshProxyProtocol INSTANCE = new SshProxyProtocol("SSH_PROXY", AuthType.USERNAME, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SshProxyProtocol;
    }

    /**
     * The constant hash fits the type-only equality: every instance is equal, so every instance
     * must share one hash.
     */
    public final int hashCode() {
        return 653965145;
    }

    public String toString() {
        return "SshProxy";
    }

    public SshProxyProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
