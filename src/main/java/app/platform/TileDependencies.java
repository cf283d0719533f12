/*
 * Holds the config repository and the connection starter as one bundle. Both fields are public and
 * final, so users read them directly and they never change after construction; the constructor
 * rejects a null for either.
 */
package app.platform;

import app.keystore.ConnectionStarter;

import app.repository.ConfigRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TileDependencies
{
    public final ConfigRepository configRepository;

    public final ConnectionStarter tunnelController;

    /**
     * Both dependencies are required. Null fails through Checks, and the controller is reported as
     * "vpnTunnelController".
     */
    public TileDependencies(ConfigRepository configRepository, ConnectionStarter tunnelController)
    {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(tunnelController, "vpnTunnelController");
        this.configRepository = configRepository;
        this.tunnelController = tunnelController;
    }
}
