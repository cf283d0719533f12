package app.vpn3;

/**
 * USERNAME auth plus a password. Type-based equality pairs with a constant hash, so any
 * instance equals INSTANCE.
 */
public final class SshDnsttProtocol extends VpnProtocol {
    public static final SshDnsttProtocol INSTANCE = new SshDnsttProtocol("SSH_DNSTT", AuthType.USERNAME, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SshDnsttProtocol;
    }

    public final int hashCode() {
        return 642767444;
    }

    public String toString() {
        return "SshDnstt";
    }

    public SshDnsttProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
