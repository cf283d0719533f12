package app.vpn3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import parcel.ParcelCreator;
import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Immutable connection settings. Only name, dtProtocol, dtPort, hyPort, mode, tlsVersion and the
 * two server lists are required non-null; every other reference field may be null.
 */
public final class VpnConfig implements Parcelable {
    public static final Parcelable.Creator<VpnConfig> CREATOR = new ParcelCreator(19);
    public final String dnsttKey;
    public final String dnsttNameServer;
    public final String dnsttServer;
    public final List dnsServers;
    public final String dtPort;
    public final String dtProtocol;
    public final int hyDownMbps;
    public final boolean hyInsecure;
    public final String hyObfs;
    public final String hyPort;
    public final int hyUpMbps;
    public final int hyVersion;
    public final String mode;
    public final String name;
    public final String password;
    public final String payload;
    public final Integer proxyPort;
    public final String proxyHost;
    public final String serverHost;
    public final Integer serverPort;
    public final String sni;
    public final String tlsVersion;
    public final List udpServers;
    public final String username;
    public final String uuid;
    public final String xrayConfig;

    /**
     * Throws on a null required argument. The lists are stored as passed, with no copy made here.
     */
    public VpnConfig(String name, String payload, String sni, String xrayConfig, String username, String password, String uuid, String proxyHost, Integer proxyPort, String serverHost, Integer serverPort, String dtProtocol, String dtPort, String dnsttKey, String dnsttNameServer, String dnsttServer, String hyObfs, int hyUpMbps, int hyDownMbps, boolean hyInsecure, String hyPort, int hyVersion, List dnsServers, List udpServers, String mode, String tlsVersion) {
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
        if (mode == null) {
            mode = "";
        }
        // The protocol map is built on first access, then read as a Map keyed by protocol name.
        Map protocols = (Map) ((Lazy) VpnProtocol.protocolMap).getValue();
        // Locale.ROOT keeps the key the same on every device; under a Turkish default locale "i"
        // would upper-case to a dotted capital and miss the map.
        Object found = protocols.get(mode.toUpperCase(Locale.ROOT));
        if (found == null) {
            // An unmatched mode gets a new UnknownProtocol on every call, holding the original
            // string before upper-casing. Instances still compare equal by that string.
            protocol = new UnknownProtocol(mode);
        } else {
            protocol = (VpnProtocol) found;
        }
        return protocol;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all 26 fields. Any field added here must also go into hashCode, or equal configs
     * could hash differently.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof VpnConfig ? Intrinsics.areEqual(this.name, ((VpnConfig) other).name) && Intrinsics.areEqual(this.payload, ((VpnConfig) other).payload) && Intrinsics.areEqual(this.sni, ((VpnConfig) other).sni) && Intrinsics.areEqual(this.xrayConfig, ((VpnConfig) other).xrayConfig) && Intrinsics.areEqual(this.username, ((VpnConfig) other).username) && Intrinsics.areEqual(this.password, ((VpnConfig) other).password) && Intrinsics.areEqual(this.uuid, ((VpnConfig) other).uuid) && Intrinsics.areEqual(this.proxyHost, ((VpnConfig) other).proxyHost) && Intrinsics.areEqual(this.proxyPort, ((VpnConfig) other).proxyPort) && Intrinsics.areEqual(this.serverHost, ((VpnConfig) other).serverHost) && Intrinsics.areEqual(this.serverPort, ((VpnConfig) other).serverPort) && Intrinsics.areEqual(this.dtProtocol, ((VpnConfig) other).dtProtocol) && Intrinsics.areEqual(this.dtPort, ((VpnConfig) other).dtPort) && Intrinsics.areEqual(this.dnsttKey, ((VpnConfig) other).dnsttKey) && Intrinsics.areEqual(this.dnsttNameServer, ((VpnConfig) other).dnsttNameServer) && Intrinsics.areEqual(this.dnsttServer, ((VpnConfig) other).dnsttServer) && Intrinsics.areEqual(this.hyObfs, ((VpnConfig) other).hyObfs) && this.hyUpMbps == ((VpnConfig) other).hyUpMbps && this.hyDownMbps == ((VpnConfig) other).hyDownMbps && this.hyInsecure == ((VpnConfig) other).hyInsecure && Intrinsics.areEqual(this.hyPort, ((VpnConfig) other).hyPort) && this.hyVersion == ((VpnConfig) other).hyVersion && Intrinsics.areEqual(this.dnsServers, ((VpnConfig) other).dnsServers) && Intrinsics.areEqual(this.udpServers, ((VpnConfig) other).udpServers) && Intrinsics.areEqual(this.mode, ((VpnConfig) other).mode) && Intrinsics.areEqual(this.tlsVersion, ((VpnConfig) other).tlsVersion) : false;
    }

    /**
     * Chains fields in constructor order, h = (h + fieldHash) * 31, starting from name.hashCode()
     * * 31. A null field adds 0. With only name and payload, that gives (name.hashCode() * 31 +
     * payload.hashCode()) * 31.
     */
    public final int hashCode() {
        int i;
        int hashCode = this.name.hashCode() * 31;
        int i2 = 0;
        String str = this.payload;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        String str2 = this.sni;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int hashCode3 = (hashCode2 + i) * 31;
        String str3 = this.xrayConfig;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int hashCode4 = (hashCode3 + i) * 31;
        String str4 = this.username;
        if (str4 == null) {
            i = 0;
        } else {
            i = str4.hashCode();
        }
        int hashCode5 = (hashCode4 + i) * 31;
        String str5 = this.password;
        if (str5 == null) {
            i = 0;
        } else {
            i = str5.hashCode();
        }
        int hashCode6 = (hashCode5 + i) * 31;
        String str6 = this.uuid;
        if (str6 == null) {
            i = 0;
        } else {
            i = str6.hashCode();
        }
        int hashCode7 = (hashCode6 + i) * 31;
        String str7 = this.proxyHost;
        if (str7 == null) {
            i = 0;
        } else {
            i = str7.hashCode();
        }
        int hashCode8 = (hashCode7 + i) * 31;
        Integer num = this.proxyPort;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int hashCode9 = (hashCode8 + i) * 31;
        String str8 = this.serverHost;
        if (str8 == null) {
            i = 0;
        } else {
            i = str8.hashCode();
        }
        int hashCode10 = (hashCode9 + i) * 31;
        Integer num2 = this.serverPort;
        if (num2 == null) {
            i = 0;
        } else {
            i = num2.hashCode();
        }
        // dtProtocol and dtPort are required non-null, so they are mixed in without a null check.
        int c = HashUtils.mixString(HashUtils.mixString((hashCode10 + i) * 31, this.dtProtocol, 31), this.dtPort, 31);
        String str9 = this.dnsttKey;
        if (str9 == null) {
            i = 0;
        } else {
            i = str9.hashCode();
        }
        int i3 = (c + i) * 31;
        String str10 = this.dnsttNameServer;
        if (str10 == null) {
            i = 0;
        } else {
            i = str10.hashCode();
        }
        int i4 = (i3 + i) * 31;
        String str11 = this.dnsttServer;
        if (str11 == null) {
            i = 0;
        } else {
            i = str11.hashCode();
        }
        int i5 = (i4 + i) * 31;
        String str12 = this.hyObfs;
        if (str12 != null) {
            i2 = str12.hashCode();
        }
        // Folds hyUpMbps through mode in constructor order. tlsVersion is added last, with no
        // further multiply.
        return this.tlsVersion.hashCode() + HashUtils.mixString((this.udpServers.hashCode() + ((this.dnsServers.hashCode() + HashUtils.mixInt(this.hyVersion, HashUtils.mixString((Boolean.hashCode(this.hyInsecure) + HashUtils.mixInt(this.hyDownMbps, HashUtils.mixInt(this.hyUpMbps, (i5 + i2) * 31, 31), 31)) * 31, this.hyPort, 31), 31)) * 31)) * 31, this.mode, 31);
    }

    @Override
    public String toString() {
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
     * The parcel layout follows constructor order, and CREATOR must read it in exactly this
     * sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        int i;
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeString(this.payload);
        dest.writeString(this.sni);
        dest.writeString(this.xrayConfig);
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.uuid);
        dest.writeString(this.proxyHost);
        Integer num = this.proxyPort;
        // A nullable port is written as a presence flag. A null port writes only 0. Port 8080
        // writes 1 then 8080, so the reader must check the flag before reading a value.
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        dest.writeString(this.serverHost);
        Integer num2 = this.serverPort;
        if (num2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num2.intValue());
        }
        dest.writeString(this.dtProtocol);
        dest.writeString(this.dtPort);
        dest.writeString(this.dnsttKey);
        dest.writeString(this.dnsttNameServer);
        dest.writeString(this.dnsttServer);
        dest.writeString(this.hyObfs);
        dest.writeInt(this.hyUpMbps);
        dest.writeInt(this.hyDownMbps);
        // The boolean goes out as an int, 1 or 0.
        if (this.hyInsecure) {
            i = 1;
        } else {
            i = 0;
        }
        dest.writeInt(i);
        dest.writeString(this.hyPort);
        dest.writeInt(this.hyVersion);
        // Both lists use writeStringList, so the reader needs the matching string-list read.
        dest.writeStringList(this.dnsServers);
        dest.writeStringList(this.udpServers);
        dest.writeString(this.mode);
        dest.writeString(this.tlsVersion);
    }
}
