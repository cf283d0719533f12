// Stand-in for the gomobile libDTProto entry point and its callback interfaces (the Go library cannot load on a JVM).
package libDTProto;

public final class LibDTProto {
    /** Told when the session is up (true) or lost (false, with the reason). */
    public interface ConnectHandler {
        void onConnect(boolean connected, String reason);
    }

    /** For the "tcp" protocol: opens the carrier connection itself; returns null to let the client dial. */
    public interface TCPSocketHandler {
        java.net.Socket dial(String host, long port) throws Exception;
    }

    /** Protects a socket descriptor from the VPN routes. */
    public interface ProtectHandler {
        boolean protect(long fd);
    }

    /** Receives status texts. */
    public interface StatusHandler {
        void onStatus(String status);
    }

    /** Receives log lines. */
    public interface LogHandler {
        void log(String message);
    }

    private LibDTProto() {
    }

    public static DTProtoClient new_(DTProtoClientConfig config, ConnectHandler connect, TCPSocketHandler socket,
                                     ProtectHandler protect, StatusHandler status, LogHandler log) {
        return new DTProtoClient(config, connect, socket, protect, status, log);
    }
}
