/*
 * Rebuilds VpnCdn or VpnConfig objects from a Parcel by reading fields strictly in write order.
 * Kind 18 selects VpnCdn and every other kind selects VpnConfig, for single objects and for
 * arrays.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn3.VpnCdn;
import app.vpn3.VpnConfig;

import java.util.ArrayList;

/**
 * Parcelable.Creator of the app's parcels. Kind 18 reads a VpnCdn, kind 19 a VpnConfig, each in
 * the order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Three strings, in the order the VpnCdn constructor takes them.
        if (kind == 18) {
            return new VpnCdn(in.readString(), in.readString(), in.readString());
        }
        String name = in.readString();
        String payload = in.readString();
        String sni = in.readString();
        String xrayConfig = in.readString();
        String username = in.readString();
        String password = in.readString();
        String uuid = in.readString();
        String proxyHost = in.readString();
        // Each optional port is a presence int followed by the value. A 0 means null and no second
        // int is read; a 1 followed by 8080 gives 8080.
        Integer proxyPort = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
        String serverHost = in.readString();
        Integer serverPort = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
        String dtProtocol = in.readString();
        String dtPort = in.readString();
        String dnsttKey = in.readString();
        String dnsttNameServer = in.readString();
        String dnsttServer = in.readString();
        String hyObfs = in.readString();
        int hyUpMbps = in.readInt();
        int hyDownMbps = in.readInt();
        // Booleans travel as ints, and any non-zero value reads as true.
        boolean hyInsecure = in.readInt() != 0;
        String hyPort = in.readString();
        int hyVersion = in.readInt();
        // createStringArrayList gives null when a null list was written.
        ArrayList<String> dnsServers = in.createStringArrayList();
        ArrayList<String> udpServers = in.createStringArrayList();
        String mode = in.readString();
        String tlsVersion = in.readString();
        return new VpnConfig(name, payload, sni, xrayConfig, username, password, uuid, proxyHost, proxyPort, serverHost, serverPort, dtProtocol, dtPort, dnsttKey, dnsttNameServer, dnsttServer, hyObfs, hyUpMbps, hyDownMbps, hyInsecure, hyPort, hyVersion, dnsServers, udpServers, mode, tlsVersion);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind rule as createFromParcel.
        return kind == 18 ? new VpnCdn[size] : new VpnConfig[size];
    }
}
