/*
 * Creates daemon threads whose name depends on kind. These threads never keep the JVM alive, and
 * their names tell them apart in thread dumps. Kind 0 serves the background pool; kind 1 and every
 * other value get their own names.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread ioThread = new Thread(runnable, "app-io");
                ioThread.setDaemon(true);
                return ioThread;
            case 1:
                Thread vpnThread = new Thread(runnable, "QuataNixVpnService");
                vpnThread.setDaemon(true);
                return vpnThread;
            default:
                Thread ticker = new Thread(runnable, "update-last-seen");
                ticker.setDaemon(true);
                return ticker;
        }
    }
}
