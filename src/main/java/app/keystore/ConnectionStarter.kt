package app.keystore

import android.content.Context
import android.net.VpnService
import app.config.AppResources
import app.config.AppTextKeys
import app.config2.CredentialsProvider
import app.log.Logger
import app.mode.ModeFormatter
import handler.VpnHandlers
import app.vpn3.VpnConfig
import app.repository.CdnRepository
import app.repository.ConfigRepository
import app.util.AppUtils
import app.vpn3.AuthType
import messaging.ConnectionState

/**
 * Connection orchestration service
 * Handles the high-level connection flow and coordinates between modules
 */
class ConnectionStarter(
    val configRepository: ConfigRepository,
    val cdnRepository: CdnRepository,
    val userRepository: CredentialsProvider,
    val logger: Logger
) {
    /**
     * Stop VPN connection
     */
    fun stopVpn(context: Context) {
        ConnectionState.StopRequested.stop(context, "")
    }

    /** The stop entry the screen's callbacks are bound to. */
    fun stop(context: Context) = stopVpn(context)

    /**
     * Runs a fixed sequence: config selection, credential checks, VPN permission, log summary,
     * then the protocol handler. Every failed check shows an error and returns before the logger
     * is cleared or anything is started.
     */
    fun connect(context: Context) {
        val currentConfig = configRepository.currentConfig()
        if (currentConfig == null) {
            AppUtils.showError(context, AppResources.get(AppTextKeys.NO_CONFIG_SELECTED).render())
            return
        }

        val userCredentials = userRepository.getCredentials()
        val clientConfig = currentConfig.config

        // Credentials set in the client config take precedence over the user's
        val username = clientConfig.username ?: userCredentials.username
        val password = clientConfig.password ?: userCredentials.password
        // The fallback to the user's value applies only when the client value is null. An empty
        // string set in the client config still takes precedence and then fails the checks below.
        val uuid = clientConfig.uuid ?: userCredentials.uuid

        val config = VpnConfig(
            clientConfig.name, clientConfig.payload, clientConfig.sni, clientConfig.xrayConfig,
            username,
            password,
            uuid,
            clientConfig.proxyHost, clientConfig.proxyPort, clientConfig.serverHost, clientConfig.serverPort,
            clientConfig.dtProtocol, clientConfig.dtPort, clientConfig.dnsttKey, clientConfig.dnsttNameServer,
            clientConfig.dnsttServer, clientConfig.hyObfs, clientConfig.hyUpMbps, clientConfig.hyDownMbps,
            clientConfig.hyInsecure, clientConfig.hyPort, clientConfig.hyVersion, clientConfig.dnsServers,
            clientConfig.udpServers, clientConfig.mode, clientConfig.tlsVersion,
        )

        // The checks run in a fixed order (username, password, UUID), so only the first missing
        // field is reported per attempt. For example, a USERNAME protocol that also requires a
        // password, with both empty, shows only the username error.
        if (config.protocol().authType == AuthType.USERNAME && username.isNullOrEmpty()) {
            AppUtils.showError(context, AppResources.get(AppTextKeys.USERNAME_REQUIRED).render())
            return
        }
        if (config.protocol().requiresPassword && password.isNullOrEmpty()) {
            AppUtils.showError(context, AppResources.get(AppTextKeys.PASSWORD_REQUIRED).render())
            return
        }
        if (config.protocol().authType == AuthType.UUID && uuid.isNullOrEmpty()) {
            AppUtils.showError(context, AppResources.get(AppTextKeys.UUID_REQUIRED).render())
            return
        }

        // Check VPN permission before starting
        val needsPermission = VpnService.prepare(context)
        // VpnService.prepare returns null only when the app already holds VPN consent. A non-null
        // Intent means consent is missing, and here that is reported as an error rather than
        // launched.
        if (needsPermission != null) {
            AppUtils.showError(context, AppResources.get(AppTextKeys.VPN_PERMISSION_REQUIRED).render())
            return
        }

        // Clearing happens only after every check has passed, so a rejected attempt leaves the
        // previous log intact.
        logger.clear()

        // Fetch CDN servers
        val cdns = cdnRepository.servers(false)
        // The count is logged even when the server list is empty, so a run with zero CDNs still
        // records that fact.
        val cdnCountLabel = AppResources.format(AppTextKeys.CDN_COUNT, cdns.size).render<String>()
        logger.log("<b>$cdnCountLabel</b>")

        val configId = currentConfig.id
        // A null description is logged as "N/A" so the summary block always has the same number of
        // lines.
        val configDescription = currentConfig.description ?: "N/A"
        val modeDescription = ModeFormatter.describe(config)
        val finalDnsServers = config.dnsServers.joinToString(", ")
        val configDetails =
            """
        Config:
        - ID: $configId
        - Name: ${config.name}
        - Description: $configDescription
        - Mode: $modeDescription
        - TLS Version: ${config.tlsVersion}
        - DNS: $finalDnsServers
    """
        // trimIndent drops the blank first and last lines and the shared indentation, so the
        // summary starts at "Config:". Joining with <br> turns it into a single bold log entry
        // with line breaks.
        configDetails.trimIndent().split("\n").joinToString("<br>").let { html -> logger.log("<b>$html</b>") }

        // Start connection with CDNs
        val active = config.protocol()
        // The lookup uses the same protocol value the checks used. An unregistered protocol throws
        // IllegalArgumentException to the caller instead of showing an error.
        val handler = VpnHandlers.handlers[active]
            ?: throw IllegalArgumentException("Mode $active is not supported")
        handler.start(context, config, cdns)
    }
}
