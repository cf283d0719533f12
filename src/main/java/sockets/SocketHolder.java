package sockets;

/** The clock a transport reads its timestamps from. */
public interface SocketHolder {
    long nowMillis();
}
