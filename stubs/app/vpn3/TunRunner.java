// Stand-in for the tun2socks runner: names of the native binary and its logger, the handle of the launched (stand-in) process, and the executor for the descriptor hand-over.
package app.vpn3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TunRunner {
    public final String processName = "tun2socks";
    public final String binaryName = "libtun2socks.so";
    public final String loggerName = "Tun2socks-Logger";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile ProcessLauncher.Handle handle;

    public void stop() {
        ProcessLauncher.Handle running = handle;
        if (running != null) {
            running.process.destroy();
            running.logThread.interrupt();
        }
        handle = null;
    }
}
