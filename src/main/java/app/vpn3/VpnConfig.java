/*
 * Holds one connection profile as immutable fields and compares and hashes it over all 26 fields.
 * It flattens the profile into an Android Parcel in a fixed order. protocol() turns the free-text
 * mode into a VpnProtocol through the lazy map in VpnProtocol, and uses UnknownProtocol when
 * nothing matches. Eight constructor arguments are checked non-null; the other String and Integer
 * fields may be null. Every method handles those nullable fields: hashCode counts null as 0,
 * equals uses the null-safe Intrinsics.areEqual, and writeToParcel writes a presence flag before
 * each nullable port.
 */
package app.vpn3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import parcel.ParcelCreator;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VpnConfig implements Parcelable {
    /**
     * Reading goes through ParcelCreator, which must read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<VpnConfig> CREATOR = new ParcelCreator(19);
    public final String dnsttKey;
    public final String dnsttNameServer;
    public final String dnsttServer;
    /**
     * A raw List of strings, written with writeStringList. Element order matters for equals and
     * hashCode, because List equality and List hashing both follow order.
     */
    public final List dnsServers;
    public final String dtPort;
    public final String dtProtocol;
    /**
     * The hy integer fields are plain ints with no range checks anywhere in this class.
     */
    public final int hyDownMbps;
    public final boolean hyInsecure;
    public final String hyObfs;
    public final String hyPort;
    public final int hyUpMbps;
    public final int hyVersion;
    /**
     * Free text that only protocol() interprets, after upper-casing it.
     */
    public final String mode;
    public final String name;
    public final String password;
    public final String payload;
    /**
     * May be null. The parcel carries it behind a 0/1 presence flag.
     */
    public final Integer proxyPort;
    public final String proxyHost;
    public final String serverHost;
    /**
     * May be null. It gets the same presence-flag treatment as proxyPort.
     */
    public final Integer serverPort;
    public final String sni;
    public final String tlsVersion;
    public final List udpServers;
    public final String username;
    public final String uuid;
    public final String xrayConfig;

    /**
     * The lists are stored as passed, not copied. If the caller later changes them, the changes
     * show up in equals, hashCode and the parcel.
     */
    public VpnConfig(String name, String payload, String sni, String xrayConfig, String username, String password, String uuid, String proxyHost, Integer proxyPort, String serverHost, Integer serverPort, String dtProtocol, String dtPort, String dnsttKey, String dnsttNameServer, String dnsttServer, String hyObfs, int hyUpMbps, int hyDownMbps, boolean hyInsecure, String hyPort, int hyVersion, List dnsServers, List udpServers, String mode, String tlsVersion) {
        // Each check throws at once on null and names the argument. Unchecked arguments, such as
        // payload, sni, username, password and both ports, may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dtProtocol, "dtProtocol");
        Intrinsics.checkNotNullParameter(dtPort, "dtPort");
        Intrinsics.checkNotNullParameter(hyPort, "hyPort");
        Intrinsics.checkNotNullParameter(dnsServers, "dnsServers");
        Intrinsics.checkNotNullParameter(udpServers, "udpServers");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        this.name = name;
        this.payload = payload;
        this.sni = sni;
        this.xrayConfig = xrayConfig;
        this.username = username;
        this.password = password;
        this.uuid = uuid;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.dtProtocol = dtProtocol;
        this.dtPort = dtPort;
        this.dnsttKey = dnsttKey;
        this.dnsttNameServer = dnsttNameServer;
        this.dnsttServer = dnsttServer;
        this.hyObfs = hyObfs;
        this.hyUpMbps = hyUpMbps;
        this.hyDownMbps = hyDownMbps;
        this.hyInsecure = hyInsecure;
        this.hyPort = hyPort;
        this.hyVersion = hyVersion;
        this.dnsServers = dnsServers;
        this.udpServers = udpServers;
        this.mode = mode;
        this.tlsVersion = tlsVersion;
    }

    // Looks up the protocol by the upper-cased mode; unknown modes are wrapped as they are.
    public final VpnProtocol protocol() {
        VpnProtocol protocol;
        String mode = this.mode;
        // A null mode is treated as the empty string and then resolves like any other key.
        if (mode == null) {
            mode = "";
        }
        // The first getValue builds the map. Because the Lazy was created with NONE, that first
        // build takes no lock, so the first call should not race with another thread.
        Map protocols = (Map) ((Lazy) VpnProtocol.protocolMap).getValue();
        Object found = protocols.get(mode.toUpperCase(Locale.ROOT));
        if (found == null) {
            // Creates a new UnknownProtocol on every call. Since UnknownProtocol compares by
            // rawValue, results from two calls with the same mode are still equal.
            protocol = new UnknownProtocol(mode);
        } else {
            protocol = (VpnProtocol) found;
        }
        return protocol;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the fields in constructor order. Object fields use the null-safe areEqual and
        // primitives use ==. The first mismatch ends the chain.
        return other instanceof VpnConfig ? Intrinsics.areEqual(this.name, ((VpnConfig) other).name) && Intrinsics.areEqual(this.payload, ((VpnConfig) other).payload) && Intrinsics.areEqual(this.sni, ((VpnConfig) other).sni) && Intrinsics.areEqual(this.xrayConfig, ((VpnConfig) other).xrayConfig) && Intrinsics.areEqual(this.username, ((VpnConfig) other).username) && Intrinsics.areEqual(this.password, ((VpnConfig) other).password) && Intrinsics.areEqual(this.uuid, ((VpnConfig) other).uuid) && Intrinsics.areEqual(this.proxyHost, ((VpnConfig) other).proxyHost) && Intrinsics.areEqual(this.proxyPort, ((VpnConfig) other).proxyPort) && Intrinsics.areEqual(this.serverHost, ((VpnConfig) other).serverHost) && Intrinsics.areEqual(this.serverPort, ((VpnConfig) other).serverPort) && Intrinsics.areEqual(this.dtProtocol, ((VpnConfig) other).dtProtocol) && Intrinsics.areEqual(this.dtPort, ((VpnConfig) other).dtPort) && Intrinsics.areEqual(this.dnsttKey, ((VpnConfig) other).dnsttKey) && Intrinsics.areEqual(this.dnsttNameServer, ((VpnConfig) other).dnsttNameServer) && Intrinsics.areEqual(this.dnsttServer, ((VpnConfig) other).dnsttServer) && Intrinsics.areEqual(this.hyObfs, ((VpnConfig) other).hyObfs) && this.hyUpMbps == ((VpnConfig) other).hyUpMbps && this.hyDownMbps == ((VpnConfig) other).hyDownMbps && this.hyInsecure == ((VpnConfig) other).hyInsecure && Intrinsics.areEqual(this.hyPort, ((VpnConfig) other).hyPort) && this.hyVersion == ((VpnConfig) other).hyVersion && Intrinsics.areEqual(this.dnsServers, ((VpnConfig) other).dnsServers) && Intrinsics.areEqual(this.udpServers, ((VpnConfig) other).udpServers) && Intrinsics.areEqual(this.mode, ((VpnConfig) other).mode) && Intrinsics.areEqual(this.tlsVersion, ((VpnConfig) other).tlsVersion) : false;
    }

    public final int hashCode() {
        int fieldHash;
        // name is non-null, so the hash chain starts without a null check. Each later step is (acc
        // + fieldHash) * 31. Example: name "a" has hash 97, giving 3007; a null payload then gives
        // (3007 + 0) * 31 = 93217. Overflow wraps silently, which changes only the value, not
        // consistency with equals.
        int throughName = this.name.hashCode() * 31;
        // Stays 0 unless hyObfs is non-null, following the same null-as-0 rule as the other
        // nullable fields.
        int hyObfsHash = 0;
        String payload = this.payload;
        if (payload == null) {
            fieldHash = 0;
        } else {
            fieldHash = payload.hashCode();
        }
        int throughPayload = (throughName + fieldHash) * 31;
        String sni = this.sni;
        if (sni == null) {
            fieldHash = 0;
        } else {
            fieldHash = sni.hashCode();
        }
        int throughSni = (throughPayload + fieldHash) * 31;
        String xrayConfig = this.xrayConfig;
        if (xrayConfig == null) {
            fieldHash = 0;
        } else {
            fieldHash = xrayConfig.hashCode();
        }
        int throughXrayConfig = (throughSni + fieldHash) * 31;
        String username = this.username;
        if (username == null) {
            fieldHash = 0;
        } else {
            fieldHash = username.hashCode();
        }
        int throughUsername = (throughXrayConfig + fieldHash) * 31;
        String password = this.password;
        if (password == null) {
            fieldHash = 0;
        } else {
            fieldHash = password.hashCode();
        }
        int throughPassword = (throughUsername + fieldHash) * 31;
        String uuid = this.uuid;
        if (uuid == null) {
            fieldHash = 0;
        } else {
            fieldHash = uuid.hashCode();
        }
        int throughUuid = (throughPassword + fieldHash) * 31;
        String proxyHost = this.proxyHost;
        if (proxyHost == null) {
            fieldHash = 0;
        } else {
            fieldHash = proxyHost.hashCode();
        }
        int throughProxyHost = (throughUuid + fieldHash) * 31;
        Integer proxyPort = this.proxyPort;
        // Integer.hashCode is the int value itself, so a proxyPort of 1080 contributes 1080.
        if (proxyPort == null) {
            fieldHash = 0;
        } else {
            fieldHash = proxyPort.hashCode();
        }
        int throughProxyPort = (throughProxyHost + fieldHash) * 31;
        String serverHost = this.serverHost;
        if (serverHost == null) {
            fieldHash = 0;
        } else {
            fieldHash = serverHost.hashCode();
        }
        int throughServerHost = (throughProxyPort + fieldHash) * 31;
        Integer serverPort = this.serverPort;
        if (serverPort == null) {
            fieldHash = 0;
        } else {
            fieldHash = serverPort.hashCode();
        }
        // After serverPort, the non-null dtProtocol and then dtPort are folded in through
        // HashUtils.mixField with the same multiplier, 31.
        int throughDtPort = HashUtils.mixField(HashUtils.mixField((throughServerHost + fieldHash) * 31, this.dtProtocol, 31), this.dtPort, 31);
        String dnsttKey = this.dnsttKey;
        if (dnsttKey == null) {
            fieldHash = 0;
        } else {
            fieldHash = dnsttKey.hashCode();
        }
        int throughDnsttKey = (throughDtPort + fieldHash) * 31;
        String dnsttNameServer = this.dnsttNameServer;
        if (dnsttNameServer == null) {
            fieldHash = 0;
        } else {
            fieldHash = dnsttNameServer.hashCode();
        }
        int throughDnsttNameServer = (throughDnsttKey + fieldHash) * 31;
        String dnsttServer = this.dnsttServer;
        if (dnsttServer == null) {
            fieldHash = 0;
        } else {
            fieldHash = dnsttServer.hashCode();
        }
        int throughDnsttServer = (throughDnsttNameServer + fieldHash) * 31;
        String hyObfs = this.hyObfs;
        if (hyObfs != null) {
            hyObfsHash = hyObfs.hashCode();
        }
        // Folds in the remaining fields in equals order: hyUpMbps, hyDownMbps, then hyInsecure
        // (Boolean.hashCode gives 1231 for true and 1237 for false), then hyPort, hyVersion,
        // dnsServers, udpServers and mode. tlsVersion is added last, with no further multiply. Any
        // field hashed here must also be compared in equals, or two equal configs could hash
        // differently.
        return this.tlsVersion.hashCode() + HashUtils.mixField((this.udpServers.hashCode() + ((this.dnsServers.hashCode() + HashUtils.mixInt(this.hyVersion, HashUtils.mixField((Boolean.hashCode(this.hyInsecure) + HashUtils.mixInt(this.hyDownMbps, HashUtils.mixInt(this.hyUpMbps, (throughDnsttServer + hyObfsHash) * 31, 31), 31)) * 31, this.hyPort, 31), 31)) * 31)) * 31, this.mode, 31);
    }

    @Override
    public String toString() {
        // Lists all 26 fields in constructor order. A null String or Integer is appended as the
        // text "null".
        StringBuilder sb = new StringBuilder("VpnConfig(name=");
        sb.append(this.name);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", sni=");
        sb.append(this.sni);
        sb.append(", xrayConfig=");
        sb.append(this.xrayConfig);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", proxyHost=");
        sb.append(this.proxyHost);
        sb.append(", proxyPort=");
        sb.append(this.proxyPort);
        sb.append(", serverHost=");
        sb.append(this.serverHost);
        sb.append(", serverPort=");
        sb.append(this.serverPort);
        sb.append(", dtProtocol=");
        sb.append(this.dtProtocol);
        sb.append(", dtPort=");
        sb.append(this.dtPort);
        sb.append(", dnsttKey=");
        sb.append(this.dnsttKey);
        sb.append(", dnsttNameServer=");
        sb.append(this.dnsttNameServer);
        sb.append(", dnsttServer=");
        sb.append(this.dnsttServer);
        sb.append(", hyObfs=");
        sb.append(this.hyObfs);
        sb.append(", hyUpMbps=");
        sb.append(this.hyUpMbps);
        sb.append(", hyDownMbps=");
        sb.append(this.hyDownMbps);
        sb.append(", hyInsecure=");
        sb.append(this.hyInsecure);
        sb.append(", hyPort=");
        sb.append(this.hyPort);
        sb.append(", hyVersion=");
        sb.append(this.hyVersion);
        sb.append(", dnsServers=");
        sb.append(this.dnsServers);
        sb.append(", udpServers=");
        sb.append(this.udpServers);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", tlsVersion=");
        sb.append(this.tlsVersion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The write order is the format itself. A reader must take the same fields in the same order,
     * or every later field shifts and is misread.
     */
    public void writeToParcel(Parcel dest, int flags) {
        int insecure;
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.payload);
        dest.writeString(this.sni);
        dest.writeString(this.xrayConfig);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.uuid);
        dest.writeString(this.proxyHost);
        Integer proxyPort = this.proxyPort;
        // A proxyPort of 1080 writes 1 and then 1080; null writes only 0. The reader must check
        // the flag before reading a value.
        if (proxyPort == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(proxyPort.intValue());
        }
        dest.writeString(this.serverHost);
        Integer serverPort = this.serverPort;
        if (serverPort == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(serverPort.intValue());
        }
        dest.writeString(this.dtProtocol);
        dest.writeString(this.dtPort);
        dest.writeString(this.dnsttKey);
        dest.writeString(this.dnsttNameServer);
        dest.writeString(this.dnsttServer);
        dest.writeString(this.hyObfs);
        dest.writeInt(this.hyUpMbps);
        dest.writeInt(this.hyDownMbps);
        // The boolean travels as an int: 1 for true, 0 for false.
        if (this.hyInsecure) {
            insecure = 1;
        } else {
            insecure = 0;
        }
        dest.writeInt(insecure);
        dest.writeString(this.hyPort);
        dest.writeInt(this.hyVersion);
        // Both lists are non-null by the constructor checks, so they are written directly after
        // hyVersion.
        dest.writeStringList(this.dnsServers);
        dest.writeStringList(this.udpServers);
        // mode and tlsVersion come last, and a reader must read them after the two lists.
        dest.writeString(this.mode);
        dest.writeString(this.tlsVersion);
    }
}
