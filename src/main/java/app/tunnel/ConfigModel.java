/*
 * Immutable value record for a tunnel configuration: name, a dnstt flag, server address,
 * credentials, DNS servers, a UDP server, a TunnelTask connection factory, a randomly chosen local
 * port and a fixed thread limit of 512. equals, hashCode and toString cover all eleven fields,
 * localPort included. Two instances built from identical arguments are therefore equal only if
 * their random ports happen to match.
 */
package app.tunnel;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.random.Random;

public final class ConfigModel {
    public final String name;
    public final boolean dnstt;
    public final String serverHost;
    public final int serverPort;
    public final String username;
    public final String password;
    public final List dnsServers;
    public final String udpServer;
    /**
     * TunnelTask defines no equals or hashCode, so this field compares and hashes by identity.
     */
    public final TunnelTask connectionFactory;
    public final int localPort;
    public final int maxThread;

    public ConfigModel(String name, boolean dnstt, String serverHost, int serverPort, String username, String password, List dnsServers, String udpServer, TunnelTask connectionFactory) {
        // The local port is picked at random from 20000-59999, a range free for a local SOCKS listener.
        int randomPort = Random.Default.nextInt(20000, 60000);
        // Only dnsServers and udpServer are null-checked here; the other references are stored as
        // given.
        Intrinsics.checkNotNullParameter(dnsServers, "dnsServers");
        Intrinsics.checkNotNullParameter(udpServer, "udpServer");
        this.name = name;
        this.dnstt = dnstt;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.dnsServers = dnsServers;
        this.udpServer = udpServer;
        this.connectionFactory = connectionFactory;
        this.localPort = randomPort;
        // maxThread is not a constructor parameter, so every instance carries 512.
        this.maxThread = 512;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references short-circuit to true; otherwise every field must match, and
        // areEqual counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof ConfigModel) {
                ConfigModel configModel = (ConfigModel) obj;
                if (Intrinsics.areEqual(this.name, configModel.name)) {
                    if (this.dnstt == configModel.dnstt) {
                        if (Intrinsics.areEqual(this.serverHost, configModel.serverHost)) {
                            if (this.serverPort == configModel.serverPort) {
                                if (Intrinsics.areEqual(this.username, configModel.username)) {
                                    if (Intrinsics.areEqual(this.password, configModel.password)) {
                                        if (Intrinsics.areEqual(this.dnsServers, configModel.dnsServers)) {
                                            if (Intrinsics.areEqual(this.udpServer, configModel.udpServer)) {
                                                if (Intrinsics.areEqual(this.connectionFactory, configModel.connectionFactory)) {
                                                    if (this.localPort == configModel.localPort) {
                                                        if (this.maxThread == configModel.maxThread) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly here, and connectionFactory and dnsServers below, so
        // hashCode throws NullPointerException if any of them is null. For name "a" and dnstt true
        // this gives (97 * 31 + 1231) * 31 = 131378.
        int hash = (Boolean.hashCode(this.dnstt) + (this.name.hashCode() * 31)) * 31;
        // Folds the remaining fields in declaration order with multiplier 31, the same order
        // equals compares them in; int fields go through HashUtils.mixInt and reference fields
        // through HashUtils.mixField.
        return Integer.hashCode(this.maxThread) + HashUtils.mixInt(this.localPort, (this.connectionFactory.hashCode() + HashUtils.mixField((this.dnsServers.hashCode() + HashUtils.mixField(HashUtils.mixField(HashUtils.mixInt(this.serverPort, HashUtils.mixField(hash, this.serverHost, 31), 31), this.username, 31), this.password, 31)) * 31, this.udpServer, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConfigModel(name=");
        builder.append(this.name);
        builder.append(", dnstt=");
        builder.append(this.dnstt);
        builder.append(", serverHost=");
        builder.append(this.serverHost);
        builder.append(", serverPort=");
        builder.append(this.serverPort);
        builder.append(", username=");
        HashUtils.appendAll(builder, this.username, ", password=", this.password, ", dnsServers=");
        builder.append(this.dnsServers);
        builder.append(", udpServer=");
        builder.append(this.udpServer);
        builder.append(", connectionFactory=");
        builder.append(this.connectionFactory);
        builder.append(", localPort=");
        builder.append(this.localPort);
        builder.append(", maxThread=");
        builder.append(this.maxThread);
        builder.append(")");
        return builder.toString();
    }
}
