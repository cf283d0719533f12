/*
 * Registers a message receiver when the system readies the assistant service, releases it on
 * shutdown, and forwards session requests to AssistantRole.
 */
package com.core.interaction

import android.os.Bundle
import android.service.voice.VoiceInteractionService
import app.lambdas.VpnEventHandler
import messaging.MessageReceivers
import messaging.ActionType
import messaging.Lease

/**
 * The app's voice-assistant service. While the app holds the assistant role it is [ready] and
 * answers AirplaneModeRequest / VoiceInteraction signals (VpnEventHandler kind 4); an airplane
 * request is shown as an assistant session carrying "AIRPLANE_MODE".
 */
class DtInteractionService : VoiceInteractionService() {
    @Volatile var ready: Boolean = false
    private var lease: Lease? = null

    override fun onReady() {
        super.onReady()
        ready = true
        // Any earlier lease is released first, so repeated onReady calls leave a single
        // registration.
        lease?.release()
        lease = MessageReceivers.register(
            this, ActionType.Service,
            VpnEventHandler(2, this, DtInteractionService::class.java, "handleMessage",
                "handleMessage(Lmessaging/Envelope;Landroid/content/Context;)V", 0, 0, 4),
        )
    }

    override fun onShutdown() {
        ready = false
        lease?.release()
        lease = null
        super.onShutdown()
    }

    /** Sessions are opened by the system's assistant role. */
    override fun showSession(args: Bundle?, flags: Int) {
        // A null argument bundle becomes an empty one before it is handed on.
        AssistantRole.showSession(this, args ?: Bundle(), flags)
    }
}
