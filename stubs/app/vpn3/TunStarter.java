// Stand-in for handing the tun descriptor to tun2socks over a local socket: records socket name, process and descriptor instead of sending it.
package app.vpn3;

import android.content.Context;

import java.io.FileDescriptor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TunStarter implements Runnable {
    /** Each hand-over as "socketName -> processName". */
    public static final List<String> handedOver = new CopyOnWriteArrayList<>();

    public final Context context;
    public final String socketName;
    public final String processName;
    public final FileDescriptor descriptor;

    public TunStarter(Context context, String socketName, String processName, FileDescriptor descriptor) {
        this.context = context;
        this.socketName = socketName;
        this.processName = processName;
        this.descriptor = descriptor;
    }

    @Override
    public void run() {
        if (descriptor == null || !descriptor.valid()) {
            throw new IllegalStateException("No valid tun descriptor for " + processName);
        }
        handedOver.add(socketName + " -> " + processName);
    }
}
