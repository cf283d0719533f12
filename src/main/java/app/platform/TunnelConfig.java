package app.platform;

import app.keystore.ConnectionStarter;

import app.repository.ConfigRepository;

import runtime.Checks;

public final class TunnelConfig
{
    public final ConfigRepository configRepository;

    public final ConnectionStarter tunnelController;

    /**
     * Both dependencies are required. Null fails through Checks, and the controller is reported as
     * "vpnTunnelController".
     */
    public TunnelConfig(ConfigRepository configRepository, ConnectionStarter tunnelController)
    {
        Checks.checkParameterNotNull("configRepository", configRepository);
        Checks.checkParameterNotNull("vpnTunnelController", tunnelController);
        this.configRepository = configRepository;
        this.tunnelController = tunnelController;
    }
}
