// Stand-in for the kernel tun device: records the TunConfig the app gives it (address, routes, DNS servers, MTU, left-out apps) instead of configuring VpnService.Builder, whose address checks need Android's InetAddress, and hands back a descriptor on a file under the cache dir instead of a tun interface.
package app.vpn2;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.network.TunConfig;
import app.vpn3.ProcessLauncher;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnBuilder {
    /** Every configuration establish() was given, in order. */
    public static final List<TunConfig> established = new CopyOnWriteArrayList<>();
    /** The running pdnsd stand-in, if any. */
    public static volatile ProcessLauncher.Handle pdnsdHandle;
    private static volatile ParcelFileDescriptor current;

    private VpnBuilder() {
    }

    public static ParcelFileDescriptor establish(VpnService service, TunConfig config) {
        established.add(config);
        try {
            File tun = new File(service.getCacheDir(), "tun0");
            current = ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
            return current;
        } catch (IOException e) {
            return null;
        }
    }

    public static void stop() {
        ProcessLauncher.Handle handle = pdnsdHandle;
        if (handle != null) {
            handle.process.destroy();
            handle.logThread.interrupt();
        }
        pdnsdHandle = null;
        current = null;
    }
}
