// Stand-in for the gomobile libDTProto client: start() dials host:port (or takes the socket the app's pipeline gives), reports connect/status/log through the callbacks, sends keep-alives and reconnects after the configured delay until stop().
package libDTProto;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class DTProtoClient {
    private final DTProtoClientConfig config;
    private final LibDTProto.ConnectHandler connect;
    private final LibDTProto.TCPSocketHandler socketHandler;
    private final LibDTProto.ProtectHandler protect;
    private final LibDTProto.StatusHandler status;
    private final LibDTProto.LogHandler log;
    private volatile boolean running;
    private volatile Socket socket;
    private Thread worker;

    DTProtoClient(DTProtoClientConfig config, LibDTProto.ConnectHandler connect, LibDTProto.TCPSocketHandler socketHandler,
                  LibDTProto.ProtectHandler protect, LibDTProto.StatusHandler status, LibDTProto.LogHandler log) {
        this.config = config;
        this.connect = connect;
        this.socketHandler = socketHandler;
        this.protect = protect;
        this.status = status;
        this.log = log;
    }

    public synchronized void start() throws Exception {
        if (running) {
            return;
        }
        int port = Integer.parseInt(config.getPort());
        running = true;
        // The first connection is made on the caller's thread so a failure reaches it.
        Socket first = open(port);
        worker = new Thread(() -> loop(first, port), "DTProtoClient");
        worker.setDaemon(true);
        worker.start();
    }

    private Socket open(int port) throws Exception {
        status.onStatus("connecting");
        Socket s = socketHandler != null ? socketHandler.dial(config.getHost(), port) : null;
        if (s == null) {
            s = new Socket();
            s.connect(new InetSocketAddress(config.getHost(), port), 10000);
        }
        protect.protect(-1);
        socket = s;
        log.log("DTProto " + config.getProtocol() + " connected to " + config.getHost() + ":" + port + " as " + config.getUsername());
        status.onStatus("connected");
        connect.onConnect(true, "");
        return s;
    }

    private void loop(Socket current, int port) {
        Socket s = current;
        while (running) {
            try {
                OutputStream out = s.getOutputStream();
                int missed = 0;
                while (running) {
                    Thread.sleep(Math.max(1, config.getKeepAliveInterval()) * 1000L);
                    try {
                        out.write(0);
                        out.flush();
                        missed = 0;
                    } catch (IOException e) {
                        if (++missed > config.getKeepAliveMaxRetry()) {
                            throw e;
                        }
                    }
                }
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                if (!running) {
                    return;
                }
                connect.onConnect(false, String.valueOf(e.getMessage()));
                status.onStatus("reconnecting");
            }
            while (running) {
                try {
                    Thread.sleep(Math.max(0, config.getReconnectDelay()) * 1000L);
                    s = open(port);
                    break;
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    log.log("DTProto reconnect failed: " + e.getMessage());
                }
            }
        }
    }

    public synchronized void stop() {
        running = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        status.onStatus("stopped");
    }
}
