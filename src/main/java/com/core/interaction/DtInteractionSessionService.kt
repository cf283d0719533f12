/*
 * Every new session is an AirplaneSession, and all of its work happens in onShow.
 */
package com.core.interaction

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.service.voice.VoiceInteractionSession
import android.service.voice.VoiceInteractionSessionService

/**
 * The sessions of the app's assistant service. A session shown with an "AIRPLANE_MODE" argument
 * (see [DtInteractionService]) starts the system's airplane-mode voice action with that target
 * state and finishes; any other session finishes at once.
 */
class DtInteractionSessionService : VoiceInteractionSessionService() {
    override fun onNewSession(args: Bundle?): VoiceInteractionSession = AirplaneSession(this)

    class AirplaneSession(service: DtInteractionSessionService) : VoiceInteractionSession(service) {
        override fun onShow(args: Bundle?, showFlags: Int) {
            super.onShow(args, showFlags)
            // The key's presence selects the airplane path; getBoolean yields false when the
            // stored value is not a boolean.
            if (args != null && args.containsKey("AIRPLANE_MODE")) {
                val intent = Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE)
                    .putExtra(Settings.EXTRA_AIRPLANE_MODE_ENABLED, args.getBoolean("AIRPLANE_MODE"))
                // runCatching swallows a failed start, so finish() below still runs and the
                // session never stays open.
                runCatching { startVoiceActivity(intent) }
            }
            finish()
        }
    }
}
