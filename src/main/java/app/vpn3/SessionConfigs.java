/*
 * Builds the session config a VPN connection uses from a VPN profile and its CDN server list. It
 * checks the host, works out the port, and replaces missing text fields with empty strings.
 */
package app.vpn3;

import connection.SessionConfig;

import vpn.CdnServer;

import java.util.List;

/**
 * The VPN session config built from a profile.
 */
public final class SessionConfigs {
    private SessionConfigs() {
    }

    /**
     * The session config of a VPN profile and its CDN servers: the profile's name, and its server
     * (host and port, TLS server name and version, payload, DTProto protocol and credentials).
     * The port is the server port, or the DTProto port when the profile has none; the payload's
     * host is the server host. A profile without server host or port throws.
     */
    public static SessionConfig of(VpnConfig config, List cdns) {
        String host = config.serverHost;
        // An empty host is rejected the same way as a null one; a host of spaces is accepted.
        if (host == null || host.isEmpty()) {
            throw new IllegalArgumentException("Server host required");
        }
        // Example: serverPort null and dtPort " 8080 " gives 8080. If dtPort is also null or not a
        // number, this throws NullPointerException or NumberFormatException.
        int port = config.serverPort != null ? config.serverPort : Integer.parseInt(config.dtPort.trim());
        SessionConfig.Server server = new SessionConfig.Server(
            host,
            port,
            config.sni,
            host,
            config.tlsVersion,
            config.payload == null ? "" : config.payload,
            config.dtProtocol,
            config.username == null ? "" : config.username,
            config.password == null ? "" : config.password
        );
        // The cast does not check the elements, so a list holding something other than CdnServer
        // fails only when the session reads it.
        return new SessionConfig(new SessionConfig.Profile(config.name), server, (List<CdnServer>) cdns);
    }
}
