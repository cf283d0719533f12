/*
 * Both values are read once, when the class initializes, so later property changes have no effect;
 * a port property that is not a number falls back to 50051.
 */
package app.config2;

/**
 * Where the backend's gRPC endpoint lives. Both values come from system properties
 * ("app.grpc.host", "app.grpc.port") so a run can point the app at any backend; the defaults
 * point at this machine.
 */
public final class AppConstants {
    public static final String HOST_PROPERTY = "app.grpc.host";
    public static final String PORT_PROPERTY = "app.grpc.port";

    /** The backend host. */
    public static final String HOST = System.getProperty(HOST_PROPERTY, "127.0.0.1");
    /** The backend port. */
    public static final int PORT = Integer.getInteger(PORT_PROPERTY, 50051);

    private AppConstants() {
    }
}
