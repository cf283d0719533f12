// Stand-in for launching the native helpers (pdnsd, tun2socks): records each command line and runs a placeholder process that lives until destroyed.
package app.vpn3;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessLauncher {
    /** A launched helper and the thread that reads its output. */
    public static final class Handle {
        public final Process process;
        public final Thread logThread;
        public final List<String> command;

        public Handle(Process process, Thread logThread, List<String> command) {
            this.process = process;
            this.logThread = logThread;
            this.command = command;
        }
    }

    /** Every command line given to start(), in order. */
    public static final List<List<String>> launched = new CopyOnWriteArrayList<>();

    private ProcessLauncher() {
    }

    public static File nativeBinary(Context context, String name) {
        return new File(context.getApplicationInfo().nativeLibraryDir, name);
    }

    public static Handle start(Context context, List<String> command, String name, String loggerName) {
        List<String> recorded = new ArrayList<>(command);
        launched.add(recorded);
        try {
            // The native binary cannot run on a JVM; a placeholder process stands for it.
            Process process = new ProcessBuilder("sleep", "86400").redirectErrorStream(true).start();
            Thread logThread = new Thread(() -> {
                try {
                    process.waitFor();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }, loggerName);
            logThread.setDaemon(true);
            logThread.start();
            return new Handle(process, logThread, recorded);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(name + " could not be started", e);
        }
    }
}
