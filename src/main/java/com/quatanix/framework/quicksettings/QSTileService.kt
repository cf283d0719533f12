/*
 * Quick Settings tile that toggles the VPN and mirrors its state. onStartListening subscribes to
 * ConnectionState messages and sends RegisterClient; handleMessage maps each signal to a VpnState
 * and a tile state. updateTile redraws the label, icon, state and subtitle from the state passed
 * in and the stored vpnState. onClick stops the tunnel when the tile is active, connects
 * otherwise, and shows any exception as an error.
 */
package com.quatanix.framework.quicksettings

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.msconect2.lite.R
import messaging.ConnectionState
import messaging.Envelope
import messaging.Lease
import kotlin.reflect.KClass
import app.config.AppResources
import text.TextKeys
import app.platform.ProviderLambda
import app.platform.TileDependencies
import app.util.AppUtils
import app.vpn3.VpnState

class QSTileService : TileService() {
    /**
     * Dependencies are built once on first use; SYNCHRONIZED mode lets click and listening
     * callbacks share one instance.
     */
    val controllerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProviderLambda(0, this).invoke() as TileDependencies }
    /**
     * Held only between onStartListening and onStopListening.
     */
    private var vpnSubscription: Lease? = null
    /**
     * The last mapped state; it decides the label and subtitle, independent of the tile state
     * passed to updateTile.
     */
    var vpnState: VpnState = VpnState.Disconnected

    override fun onClick() {
        super.onClick()
        try {
            val controller = controllerLazy.value
            val context = applicationContext
            // A missing tile counts as inactive, so a click then connects.
            val currentState = qsTile?.state ?: Tile.STATE_INACTIVE

            when (currentState) {
                Tile.STATE_ACTIVE -> controller.tunnelController.stopVpn(context)
                else -> {
                    controller.tunnelController.connect(context)
                }
            }
        } catch (e: Exception) {
            // Without an exception message, the unknown-error text is used; requested is
            // CharSequence, so the rendered form is taken.
            val message: CharSequence =
                e.message ?: run {
                    val text = AppResources.get(TextKeys.unknownError)
                    // Picks the text form that matches the requested CharSequence type.
                    val requested: KClass<*> = CharSequence::class
                    when (requested) {
                        String::class -> text.value as CharSequence
                        CharSequence::class -> text.render() as CharSequence
                        else -> throw IllegalStateException("Type $requested not supported")
                    }
                }
            AppUtils.showError(this, message)
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        // The tile shows inactive until the first state message arrives.
        updateTile(Tile.STATE_INACTIVE)
        try {
            // Releases any earlier subscription first, so only one handler is registered at a
            // time.
            vpnSubscription?.release()
            vpnSubscription = ConnectionState.onReceived(this, ::handleMessage)

            // Sent after subscribing, so any reply already reaches handleMessage; failures are
            // swallowed and the tile stays inactive.
            ConnectionState.RegisterClient.send(applicationContext, "")
        } catch (e: Throwable) {
        }
    }

    override fun onStopListening() {
        super.onStopListening()
        vpnSubscription?.release()
        vpnSubscription = null
    }

    private fun handleMessage(envelope: Envelope, context: Context) {
        // Signals without a VPN state of their own leave the tile as it is.
        vpnState = stateOf(envelope) ?: return
        // Only Disconnected and Connected map to inactive and active; Connecting, Stopping,
        // AuthFailed and NoNetwork all show as unavailable.
        updateTile(
            when (vpnState) {
                VpnState.Disconnected -> Tile.STATE_INACTIVE
                VpnState.Connected -> Tile.STATE_ACTIVE
                else -> Tile.STATE_UNAVAILABLE
            },
        )
    }

    fun updateTile(state: Int) {
        val tile = qsTile
        val controller by controllerLazy
        // Shows the app name while disconnected; otherwise it shows the current config name, or
        // the app name if there is none.
        tile?.label =
            if (vpnState == VpnState.Disconnected) {
                getString(R.string.app_name)
            } else {
                controller.tunnelController.configRepository.currentConfig?.config?.name
                    ?: getString(R.string.app_name)
            }
        // The on icon appears only for STATE_ACTIVE, so an unavailable tile uses the off icon.
        tile?.icon =
            Icon.createWithResource(
                applicationContext,
                if (state == Tile.STATE_ACTIVE) {
                    R.drawable.ic_qs_tile_on
                } else {
                    R.drawable.ic_qs_tile_off
                },
            )
        tile?.state = state
        // Subtitles exist only from API 29; the text comes from the UI state derived from
        // vpnState.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val text = AppResources.get(vpnState.toUiState())
            // Picks the text form that matches the requested CharSequence type.
            val requested: KClass<*> = CharSequence::class
            tile?.subtitle =
                when (requested) {
                    String::class -> text.value as CharSequence
                    CharSequence::class -> text.render() as CharSequence
                    else -> throw IllegalStateException("Type $requested not supported")
                }
        }
        tile?.updateTile()
    }

    /** The VPN state a service signal stands for, as the dashboard reads it. */
    private fun stateOf(envelope: Envelope): VpnState? =
        when (envelope.signal) {
            // Two signals each map to Connecting, Connected and Disconnected; unlisted signals
            // give null.
            ConnectionState.Starting, ConnectionState.Authenticating -> VpnState.Connecting
            ConnectionState.Running, ConnectionState.StartSucceeded -> VpnState.Connected
            ConnectionState.Stopping -> VpnState.Stopping
            ConnectionState.NotRunning, ConnectionState.StopSucceeded -> VpnState.Disconnected
            ConnectionState.AuthFailed -> VpnState.AuthFailed
            ConnectionState.NoNetwork -> VpnState.NoNetwork
            else -> null
        }
}
