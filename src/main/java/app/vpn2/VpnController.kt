/*
 * Starts and stops a tun-based VPN for the hosting service. startVpn turns a ConfigModel into a
 * TunConfig and picks the IPv4 DNS servers. It then calls startTun, which logs the settings,
 * establishes the tun interface through VpnBuilder, and may write a pdnsd config and launch pdnsd.
 * Next it launches the tun process and queues a TunStarter to pass that process the tun file
 * descriptor. tunDescriptor is the shared state: while it is set, startVpn returns at once, and
 * stopVpn stops the runner and builder, closes it and clears it.
 */
package app.vpn2

import android.os.ParcelFileDescriptor
import app.config.AppResources
import app.config.AppTextKeys
import app.log.AppLogger
import app.log.Logger
import app.network.DnsServers
import app.network.TunAddress
import app.network.TunConfig
import app.tasks.TaskQueue
import app.tunnel.ConfigModel
import app.vpn3.ProcessLauncher
import app.vpn3.TunRunner
import app.vpn3.TunStarter
import com.taldalio.service.SshVpnService
import java.io.File
import java.net.Inet6Address
import java.net.InetAddress

class VpnController(
    val context: SshVpnService,
    val logger: Logger
) {

    /**
     * Holds the handle of the launched tun process; it is reused across starts, and a previous
     * process is destroyed before a new one starts.
     */
    val tunRunner = TunRunner()

    var tunDescriptor: ParcelFileDescriptor? = null

    fun startVpn(config: ConfigModel): Boolean {

        // Already running: reports success without applying the new config.
        if (tunDescriptor != null) return true

        val ownPackage = context.packageName

        val hosts = config.dnsServers
            .map { (it as String).trim() }
            .filter { it.isNotEmpty() }
            .filter { it != "0.0.0.0" }

        // Only IPv4 servers are served through the local DNS proxy
        val dnsServers = hosts
            .filter { ip ->
                val addr = runCatching { InetAddress.getByName(ip) }.getOrNull()
                // getByName may do a name lookup; entries that fail to resolve or are IPv6 are
                // dropped, and an empty result becomes null, which skips the local DNS proxy in
                // startTun.
                addr != null && addr !is Inet6Address
            }
            .takeIf { it.isNotEmpty() }
            ?.let(::DnsServers)

        val tunConfig = TunConfig(
            mtu = 1500,
            addresses = listOf(TunAddress(16, "10.10.0.1")),
            exRoutes = listOf(TunAddress(0, "0.0.0.0")),
            name = config.name,
            dnsServers = hosts,
            excludedApps = if (config.dnstt) listOf(ownPackage) else emptyList()
        )

        return startTun(
            tunConfig,
            config.localPort,
            config.udpServer,
            dnsServers
        )
    }

    /**
     * Each step is wrapped separately so a failure in one does not skip the rest; the descriptor
     * is cleared in every case.
     */
    fun stopVpn() {
        runCatching {
            tunRunner.stop()
        }

        runCatching {
            VpnBuilder.stop()
        }

        runCatching {
            tunDescriptor?.close()
        }

        tunDescriptor = null
    }

    private fun startTun(
        config: TunConfig,
        socksPort: Int,
        udpServer: String?,
        dnsServers: DnsServers?
    ): Boolean {

        // Same host and port that pdnsd is configured to listen on below, and set only when the
        // local DNS proxy is used.
        val dnsGateway = if (dnsServers != null) "10.10.0.1:10808" else null

        val localIp = "10.10.0.1"

        val appLogger = logger as AppLogger

        appLogger.log(
            AppResources.get(AppTextKeys.VPN_STARTING_TUNNEL).value
        )

        appLogger.log(
            AppResources.get(
                if (dnsServers != null) AppTextKeys.VPN_DNS_CUSTOM else AppTextKeys.VPN_DNS_DEFAULT
            ).value
        )

        appLogger.log(
            AppResources.format(
                AppTextKeys.VPN_ADDRESS,
                localIp,
                16,
                1500
            ).value
        )

        appLogger.log(
            AppResources.format(
                AppTextKeys.VPN_DNS_SERVERS,
                config.dnsServers.joinToString(", ")
            ).value
        )

        appLogger.log(
            AppResources.format(
                AppTextKeys.VPN_EXCLUDED_ROUTES,
                config.exRoutes.joinToString(
                    ", ",
                    transform = { "${it.address}/${it.prefix}" }
                )
            ).value
        )

        // If establish returns null, the method fails before any process starts and tunDescriptor
        // keeps its old value.
        val descriptor = VpnBuilder.establish(context, config) ?: return false

        tunDescriptor = descriptor

        if (dnsServers != null) {

            val servers = dnsServers.servers

            // Any earlier pdnsd is destroyed and its log thread interrupted, so only one instance
            // is left running.
            val running = VpnBuilder.pdnsdHandle
            running?.process?.destroy()
            running?.logThread?.interrupt()
            VpnBuilder.pdnsdHandle = null

            val cacheDir = context.filesDir.absolutePath

            // Local pdnsd instance that forwards queries over TCP to the configured servers
            val baseConfig = "\n        global {\n            perm_cache=2048;\n            cache_dir=\"__CACHE_DIR__\";\n            server_port=__SERVER__PORT__;\n            server_ip=__SERVER__HOST__;\n            query_method=tcp_only;\n            min_ttl=15m;\n            max_ttl=1w;\n            timeout=10;\n            daemon=off;\n        }\n        __SERVER__\n        rr {\n            name=localhost;\n            reverse=on;\n            a=127.0.0.1;\n            owner=localhost;\n            soa=localhost,root.localhost,42,86400,900,86400,86400;\n        }\n    "
                .replace("__SERVER__HOST__", "10.10.0.1")
                .replace("__SERVER__PORT__", 10808.toString())
                .replace("__CACHE_DIR__", cacheDir)

            // One server block per DNS server, labelled s1, s2 and so on, all on port 53.
            val serverBlocks = servers.mapIndexed { index, dns ->
                "\n        server {\n            label=__LABEL__;\n            ip=__DNS__;\n            port=__PORT__;\n            uptest=none;\n        }\n    "
                    .replace("__LABEL__", "s" + (index + 1))
                    .replace("__DNS__", dns)
                    .replace("__PORT__", "53")
                    .trimIndent()
            }

            val configText = baseConfig
                .replace("__SERVER__", serverBlocks.joinToString("\n"))
                .trimIndent()

            val configFile = File(context.filesDir, "pdnsd.conf")
            configFile.writeText(configText)

            // createNewFile leaves an existing cache file untouched.
            File(context.filesDir, "pdnsd.cache").createNewFile()

            val configPath = configFile.absolutePath

            VpnBuilder.pdnsdHandle = ProcessLauncher.start(
                context,
                listOf(
                    ProcessLauncher.nativeBinary(context, "libpdnsd.so").absolutePath,
                    "-v9",
                    "-c",
                    configPath
                ),
                "Pdnsd",
                "Pdnsd-Logger"
            )
        }

        val fileDescriptor = descriptor.fileDescriptor

        val runner = tunRunner
        val processName = runner.processName

        val previous = runner.handle
        previous?.process?.destroy()
        previous?.logThread?.interrupt()
        runner.handle = null

        val binaryPath = ProcessLauncher.nativeBinary(context, runner.binaryName).absolutePath

        // The udpgw flags are added only with a udpServer, and transparent DNS only when DNS
        // servers are also set.
        val args = buildList {
            add(binaryPath)
            add("--netif-ipaddr")
            add("10.10.0.2")
            add("--netif-netmask")
            add("255.255.255.0")
            add("--socks-server-addr")
            add("127.0.0.1:$socksPort")
            add("--tunmtu")
            add(1500.toString())
            add("--sock")
            // Same socket name as the one given to TunStarter below; the two must match for the
            // descriptor to reach the process.
            add("sock_path")
            if (udpServer != null) {
                add("--udpgw-remote-server-addr")
                add(udpServer)
                if (dnsServers != null) {
                    add("--udpgw-transparent-dns")
                }
            }
            if (dnsGateway != null) {
                add("--dnsgw")
                add(dnsGateway)
            }
            add("--loglevel")
            add("notice")
        }

        runner.handle = ProcessLauncher.start(context, args, processName, runner.loggerName)

        // Hands the tun file descriptor to the started process over its local socket
        TaskQueue.submit(
            runner.executor,
            false,
            TunStarter(context, "sock_path", processName, fileDescriptor)
        )

        return true
    }
}
