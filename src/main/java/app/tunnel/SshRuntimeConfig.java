/*
 * Immutable value record for one SSH tunnel run: protocol mode, server address and credentials,
 * DNS and UDP servers, a request payload, nullable TLS server name and version, and nullable proxy
 * host and port. TunnelTask kind 0 reads it to choose the connection endpoint and to decide which
 * payload and TLS stages to add. equals, hashCode and toString each cover all fourteen fields in
 * declaration order.
 */
package app.tunnel;

import app.vpn3.VpnProtocol;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SshRuntimeConfig {
    public final String name;
    /**
     * mode decides what else is required. In TunnelTask, proxy modes throw
     * IllegalArgumentException when proxyHost or proxyPort is null. SSL modes with a non-empty
     * tlsServerName throw when tlsVersion is null.
     */
    public final VpnProtocol mode;
    public final boolean dnstt;
    public final String serverHost;
    public final int serverPort;
    public final String username;
    public final String password;
    public final List dnsServers;
    public final String udpServer;
    /**
     * TunnelTask calls length() on this for the four SSH and SSL protocol modes, so it must be
     * non-null there; an empty string means no payload stage is added.
     */
    public final String payload;
    public final String tlsServerName;
    public final String tlsVersion;
    public final String proxyHost;
    /**
     * Nullable, unlike serverPort; TunnelTask rejects null only when the mode uses a proxy.
     */
    public final Integer proxyPort;

    public SshRuntimeConfig(String name, VpnProtocol mode, boolean dnstt, String serverHost, int serverPort, String username, String password, List dnsServers, String udpServer, String payload, String tlsServerName, String tlsVersion, String proxyHost, Integer proxyPort) {
        // Only these two are checked at construction; name and mode are not checked here, although
        // hashCode dereferences both.
        Intrinsics.checkNotNullParameter(dnsServers, "dnsServers");
        Intrinsics.checkNotNullParameter(udpServer, "udpServer");
        this.name = name;
        this.mode = mode;
        this.dnstt = dnstt;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.dnsServers = dnsServers;
        this.udpServer = udpServer;
        this.payload = payload;
        this.tlsServerName = tlsServerName;
        this.tlsVersion = tlsVersion;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // counts two nulls as equal, which matters for the four nullable TLS and proxy fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SshRuntimeConfig)) {
            return false;
        }
        SshRuntimeConfig sshRuntimeConfig = (SshRuntimeConfig) obj;
        if (!Intrinsics.areEqual(this.name, sshRuntimeConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, sshRuntimeConfig.mode)) {
            return false;
        }
        if (this.dnstt != sshRuntimeConfig.dnstt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverHost, sshRuntimeConfig.serverHost)) {
            return false;
        }
        if (this.serverPort != sshRuntimeConfig.serverPort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, sshRuntimeConfig.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, sshRuntimeConfig.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServers, sshRuntimeConfig.dnsServers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.udpServer, sshRuntimeConfig.udpServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, sshRuntimeConfig.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tlsServerName, sshRuntimeConfig.tlsServerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tlsVersion, sshRuntimeConfig.tlsVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proxyHost, sshRuntimeConfig.proxyHost)) {
            return false;
        }
        return Intrinsics.areEqual(this.proxyPort, sshRuntimeConfig.proxyPort);
    }

    @Override
    public final int hashCode() {
        // name and mode are dereferenced directly, so a null in either throws
        // NullPointerException.
        int modeHash = (this.mode.hashCode() + (this.name.hashCode() * 31)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so for the same name and mode
        // the two dnstt values always give different hashes at this step.
        int dnsttHash = (Boolean.hashCode(this.dnstt) + modeHash) * 31;
        String tlsServerName = this.tlsServerName;
        int tlsServerNameSum = HashUtils.mixField(HashUtils.mixField((this.dnsServers.hashCode() + HashUtils.mixField(HashUtils.mixField(HashUtils.mixInt(this.serverPort, HashUtils.mixField(dnsttHash, this.serverHost, 31), 31), this.username, 31), this.password, 31)) * 31, this.udpServer, 31), this.payload, 31) + (tlsServerName == null ? 0 : tlsServerName.hashCode());
        String tlsVersion = this.tlsVersion;
        int tlsServerNameHash = tlsServerNameSum * 31;
        // Each nullable tail field adds 0 when null, and the running value is multiplied by 31
        // before each addition. A config with no TLS or proxy settings therefore hashes from the
        // required fields alone.
        int tlsVersionHash = (tlsServerNameHash + (tlsVersion == null ? 0 : tlsVersion.hashCode())) * 31;
        String proxyHost = this.proxyHost;
        int proxyHostHash = (tlsVersionHash + (proxyHost == null ? 0 : proxyHost.hashCode())) * 31;
        Integer proxyPort = this.proxyPort;
        // With proxyHost null and proxyPort 8080, this returns (tlsVersionHash + 0) * 31 + 8080,
        // since Integer.hashCode of 8080 is 8080.
        return proxyHostHash + (proxyPort != null ? proxyPort.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SshRuntimeConfig(name=");
        builder.append(this.name);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", dnstt=");
        builder.append(this.dnstt);
        builder.append(", serverHost=");
        builder.append(this.serverHost);
        builder.append(", serverPort=");
        builder.append(this.serverPort);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", dnsServers=");
        builder.append(this.dnsServers);
        builder.append(", udpServer=");
        builder.append(this.udpServer);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", tlsServerName=");
        builder.append(this.tlsServerName);
        builder.append(", tlsVersion=");
        builder.append(this.tlsVersion);
        builder.append(", proxyHost=");
        builder.append(this.proxyHost);
        builder.append(", proxyPort=");
        builder.append(this.proxyPort);
        builder.append(")");
        return builder.toString();
    }
}
