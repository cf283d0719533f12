/*
 * Acts as a function object whose work is picked by kind. Kind 0 turns one regex match of a
 * printf-style specifier into text, and every other kind runs the SSH connect, login and VPN start
 * sequence. For kind 0 the two IntRef holders carry the next and last argument positions from one
 * call to the next, so every match of one format string must be passed with the same refs, in
 * order. The other kind sets the tunnel state to STARTING, then AUTHENTICATING and RUNNING as each
 * step succeeds, and sends progress to the watchdog and the shared state dispatcher. On a failed
 * login it reports an error, unless the login was interrupted.
 */
package app.config

import session.ConnectionState
import app.tunnel.ConfigModel
import com.taldalio.service.SshVpnService
import java.io.IOException
import java.io.InterruptedIOException
import java.util.IllegalFormatException
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * first, second and third are cast according to kind: two IntRefs and the argument array for kind
 * 0, or the tunnel, VPN tunnel and callbacks otherwise; any other combination throws
 * ClassCastException on invoke.
 */
class MatchReplacer(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val nextIndexRef = (first as Ref.IntRef)
                val lastIndexRef = (second as Ref.IntRef)
                val arguments = (third as Array<Any?>)
                val match = p1 as MatchResult
                // %n and %% consume no argument, so they leave both index refs untouched.
                val specifier = match.value
                    when {
                        specifier == "%n" -> System.lineSeparator()
                        specifier == "%%" -> "%"
                        else -> {
                            val hasExplicitIndex = Patterns.explicitIndex.containsMatchIn(specifier)
                            val nextIndex = nextIndexRef.element
                            val lastIndex = lastIndexRef.element
                            // an explicit argument index in the specifier is 1-based
                            val chosenIndex = Patterns.explicitIndex.find(specifier)?.groupValues?.lastOrNull()
                                ?.toIntOrNull()?.let { it - 1 } ?: when {
                                // A '<' specifier reuses the position recorded by the previous
                                // argument-consuming specifier.
                                specifier.contains('<') -> {
                                    lastIndex
                                }
                                else -> {
                                    nextIndex
                                }
                            }
                            // Only sequential specifiers advance the next position: with next at
                            // 0, "%s" picks 0 and sets next to 1, while an explicit index or '<'
                            // leaves next alone.
                            if (chosenIndex >= 0 && !specifier.contains('<') && hasExplicitIndex.not()) {
                                nextIndexRef.element = chosenIndex + 1
                            }
                            // A negative position updates neither ref; for example, an explicit
                            // group of "0" gives -1.
                            if (chosenIndex >= 0) {
                                lastIndexRef.element = chosenIndex
                            }

                            // Out-of-range or negative positions and null entries all produce an
                            // empty string.
                            when (val arg = arguments.getOrNull(chosenIndex)) {
                                null -> ""
                                else -> {
                                    try {
                                        // The whole specifier is formatted against this single
                                        // argument, and if the formatter rejects the pair, the
                                        // argument's toString is used instead.
                                        java.lang.String.format(Locale.getDefault(), specifier, arg)
                                    } catch (e: IllegalFormatException) {
                                        arg.toString()
                                    }
                                }
                            }
                        }
                    }
            }
            else -> {
                val tunnel = first as app.ssh.tunnel.SshTunnel
                val vpnController = second as tunnel.VpnTunnel
                val tunnelCallbacks = third as app.vpn.TunnelCallbacks
                val stateSignal = app.vpn.SshVpnController.stateDispatcher

                tunnel.state = ConnectionState.STARTING
                // Any exception from connectWithRetry is logged and treated as not connected, and
                // this code then sets no further state.
                val connected = kotlin.runCatching {
                    tunnel.connectWithRetry()
                }.onFailure {
                    tunnel.logError(it)
                }.getOrDefault(false)
                if (connected) {
                    val config = tunnel.settings
                    val sshConnection = tunnel.connection
                    val watchdog = tunnel.watchdog

                    tunnel.state = ConnectionState.AUTHENTICATING
                    watchdog.send(
                        vpnstate.VpnSignals.authenticating.withText(
                            app.config.AppResources.get(
                                app.config.AppTextKeys.SSH_AUTHENTICATING
                            ).render<String>()
                        )
                    )
                    // an interrupted login fails without reporting the failure
                    var interrupted = false
                    val sshAuthenticated = try {
                        sshConnection.authenticateWithPassword(config.username, config.password)
                    } catch (e: Exception) {
                        // Only the exception's cause is checked, so an interrupt is recognised
                        // only when it is wrapped.
                        if (e.cause is InterruptedIOException) interrupted = true
                        false
                    }
                    if (sshAuthenticated) {
                        tunnel.state = ConnectionState.RUNNING
                        watchdog.send(
                            vpnstate.VpnSignals.running
                        )

                        val retryPolicy = app.vpn.SshVpnController.retryPolicy
                        var vpnStarted = false
                        // start the VPN while the tunnel is running; a failed start is repeated as long as the retry policy allows
                        while (true) {
                            if (vpnController.running) {
                                // The cast to SshVpnService happens inside runCatching, so a cast
                                // failure is handled like a failed start.
                                val attempt = kotlin.runCatching {
                                    (tunnelCallbacks as SshVpnService).startVpn(vpnController.config as ConfigModel)
                                }
                                if (attempt.isFailure) {
                                    // When the condition rejects the current attempt count, the
                                    // loop ends with vpnStarted false; otherwise startVpn is tried
                                    // again.
                                    if (!retryPolicy.condition.test(retryPolicy.attempts)) {
                                        vpnStarted = false
                                        break
                                    }
                                    continue
                                }
                            }
                            // On success, running is read again, so a controller that stopped
                            // during startVpn counts as not started; if the controller was not
                            // running at all, the loop ends here with false.
                            vpnStarted = vpnController.running
                            break
                        }

                        if (vpnStarted) {
                            kotlin.runCatching {
                                // Any previous session's socket is closed before a new session
                                // replaces it in tunnel.session.
                                tunnel.session?.let {
                                    try {
                                        it.channel.socket.close()
                                    } catch (e: IOException) {
                                        // the old socket is replaced either way
                                    }
                                }
                                tunnel.session = sshConnection.open(
                                    config.localPort, config.maxThread
                                )
                            }.onFailure {
                                tunnel.logError(it)
                            }
                            // The connected state is sent even when opening the session failed,
                            // since that failure is only logged.
                            stateSignal.send(vpnstate.VpnSignals.connected)
                            app.vpn.SshVpnController.updateNotification()
                        }
                    } else {
                        if (!interrupted) {
                            watchdog.send(
                                vpnstate.VpnSignals.error.withText(
                                    app.config.AppResources.get(app.config.AppTextKeys.SSH_AUTH_FAILED).render<String>()
                                )
                            )
                        }
                        // If the controller is still running after a failed login, the error state
                        // goes straight to the dispatcher's listener, and only when both exist.
                        if (vpnController.running) {
                            val errorSignal = vpnstate.VpnSignals.error
                            val listener = stateSignal.listener
                            val errorState = errorSignal.state
                            if (errorState != null && listener != null) listener.invoke(errorState)
                            app.vpn.SshVpnController.updateNotification()
                        }
                    }
                }
                Unit
            }
        }
}
