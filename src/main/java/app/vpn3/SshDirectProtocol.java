package app.vpn3;

/**
 * USERNAME auth plus a password. Every instance of this type is equal and shares the constant
 * hash.
 */
public final class SshDirectProtocol extends VpnProtocol {
    public static final SshDirectProtocol INSTANCE = new SshDirectProtocol("SSH_DIRECT", AuthType.USERNAME, true);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SshDirectProtocol;
    }

    public final int hashCode() {
        return -1553707938;
    }

    public String toString() {
        return "SshDirect";
    }

    public SshDirectProtocol(String name, AuthType authType, boolean requiresPassword) {
        super(name, authType, requiresPassword);
    }
}
