/*
 * Reads the device's connection state from Android system services and from the Java interface
 * list. The connectivity, Wi-Fi and telephony lookups go through the stored application context.
 * The two interface scans walk the list the same way: they skip interfaces that are down or
 * loopback and look only at IPv4 addresses. currentNetworkInfo joins every match, and
 * readIpAddress returns the first. When information is missing, each method returns null or ""
 * instead of throwing.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the device's network state: the active network, its name and the local IP address.
 */
public final class DeviceNetworkInfo {
    public final Context context;

    public DeviceNetworkInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context outlives any activity, so holding it here does not keep a screen
        // alive; the passed context is used only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * A one-line summary of the device's interfaces that are up, e.g. "wlan0=192.168.1.5", sent
     * along when the device registers. Empty when there is none.
     */
    public static String currentNetworkInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            // Collections.list throws NullPointerException on a null enumeration; the catch below
            // treats that like an interface list that could not be read.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(nif.getName()).append('=').append(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interface list: nothing to report.
        }
        // If the walk fails part-way, the entries gathered before the failure are still returned.
        return sb.toString();
    }

    /** The active network, or null when there is none. */
    @SuppressWarnings("deprecation")
    public final NetworkInfo getNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /** The first non-loopback IPv4 address of an interface that is up, or "" when there is none. */
    public final String readIpAddress() {
        try {
            // Interfaces come in the order the system lists them, so first means first in that
            // order, not the active network's interface.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // The address check also drops a loopback address on an interface that is not
                    // itself flagged as loopback.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // fall through
        }
        return "";
    }

    /**
     * The name of the active network: the Wi-Fi SSID, the mobile operator's name, or the network
     * type name; "" when offline.
     */
    @SuppressWarnings("deprecation")
    public final String readNetworkName() {
        NetworkInfo info = getNetworkInfo();
        // A network that exists but is still connecting or has dropped counts as offline here.
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifi != null ? wifi.getConnectionInfo() : null;
            String ssid = wifiInfo != null ? wifiInfo.getSSID() : null;
            // "<unknown ssid>" is the placeholder Android returns when the SSID cannot be read; in
            // that case the type name below is used.
            if (ssid != null && !ssid.isEmpty() && !"<unknown ssid>".equals(ssid)) {
                // The SSID arrives wrapped in double quotes, so a quoted HomeNet comes back as
                // plain HomeNet.
                return ssid.replace("\"", "");
            }
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephony != null ? telephony.getNetworkOperatorName() : null;
            if (operator != null && !operator.isEmpty()) {
                return operator;
            }
        }
        // Reached for other network types, and for Wi-Fi or mobile without a usable name; it gives
        // names such as "WIFI" or "MOBILE".
        String typeName = info.getTypeName();
        return typeName != null ? typeName : "";
    }
}
