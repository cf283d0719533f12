// Stand-in for the separately shipped DNSTT plugin: listens on the profile's serverHost:serverPort (the address the SSH transport dials) and relays each connection over plain TCP to the profile's DNSTT server (dnsttServer as host:port) in place of the DNS tunnel.
package com.dnstt.plugin;

import android.content.Context;
import app.vpn3.VpnConfig;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DnsttPlugin {
    private static final List<Closeable> open = new CopyOnWriteArrayList<>();

    /** Opens the local end, then reports it ready; connections accepted there are relayed until stop. */
    public static synchronized void start(Context context, VpnConfig config, DnsttCallback callback) throws IOException {
        stop();
        String server = config.dnsttServer;
        String host = server.substring(0, server.lastIndexOf(':'));
        int port = Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
        ServerSocket listener = new ServerSocket(config.serverPort, 50, InetAddress.getByName(config.serverHost));
        open.add(listener);
        thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket local = listener.accept();
                    open.add(local);
                    Socket remote = new Socket();
                    open.add(remote);
                    try {
                        remote.connect(new InetSocketAddress(host, port), 10_000);
                    } catch (IOException e) {
                        local.close();
                        continue;
                    }
                    thread(() -> relay(local, remote));
                    thread(() -> relay(remote, local));
                } catch (IOException e) {
                    // the listener was closed by stop
                }
            }
        });
        callback.onReady();
    }

    /** Closes the local end and every relayed connection. */
    public static synchronized void stop() {
        for (Closeable c : open) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        open.clear();
    }

    private static void relay(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException ignored) {
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void thread(Runnable body) {
        Thread t = new Thread(body, "DnsttPlugin");
        t.setDaemon(true);
        t.start();
    }
}
