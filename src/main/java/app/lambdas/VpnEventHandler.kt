/*
 * Dispatches messaging envelopes and UI feedback to a bound receiver chosen by kind: invoke casts
 * the receiver and both arguments to that kind's types and changes state on the receiver. Kinds 0,
 * 1, 3, 4, 6 and the fallback take an Envelope and a Context and branch on its signal, while kind
 * 2 takes a FeedbackKind and text. Kind 0 starts or stops ping and ad scheduling around the
 * connected flag of VpnSessionState, so each transition is applied once. Kind 1 updates a
 * quick-settings tile, kind 3 runs registered handlers, kind 4 answers interaction requests, kind
 * 6 gates a prompt coordinator, and every other kind drives a ServiceController.
 */
package app.lambdas

import android.content.Context
import android.os.Bundle
import android.service.quicksettings.Tile
import app.ads.timeout.PendingAd
import app.ads.timeout.PingJob
import app.ads.timeout.PingTask
import app.config.AppResources
import app.config.ResourceKeys
import app.dashboard.EventPoster
import app.prompt.PromptEventHandler
import app.vpn4.ServiceAction
import app.vpn4.ServiceActionSwitchMap
import app.vpn4.ServiceController
import app.vpn4.ServiceStateSwitchMap
import app.task2.TaskRunnable
import app.thread.AppExecutors
import app.thread.ActionRunnable
import app.thread.UiThread
import app.ui4.DashboardViewModel
import app.ui4.FeedbackKind
import app.ui4.FeedbackMessage
import app.vpn3.VpnState
import com.core.interaction.DtInteractionService
import com.quatanix.framework.quicksettings.QSTileService
import com.quatanix.presentation.ui.MainActivity
import messaging.ConnectionState
import messaging.Envelope
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference shared by several callbacks; [kind] selects the receiver type and the body that runs.
 * [referenceFlags] (always 0) has no counterpart in FunctionReferenceImpl's constructor.
 */
class VpnEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    referenceFlags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Each kind casts the receiver and both arguments to its own types, so pairing a kind with the
     * wrong receiver or arguments throws ClassCastException. Every kind returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // boundReceiver is the receiver given to the constructor, and its runtime type must match
        // the kind chosen below.
        val receiver = boundReceiver
        return when (kind) {
            0 -> {
                val envelope = p0 as Envelope
                val context = p1 as Context
                val sessionState = receiver as VpnSessionState
                val runtime = sessionState.vpnSessionRuntime
                val ordinal = envelope.signal.ordinal
                // Only ordinal 7 starts a session and only ordinal 10 stops one, and every other
                // signal changes nothing. The connected flag makes both one-shot: a second 7 while
                // connected, or a 10 while disconnected, is ignored.
                if (ordinal != 7) {
                    if (ordinal == 10 && sessionState.connected) {
                        // Stop path: release control, cancel the active ping job and any pending
                        // ad, then clear connected last.
                        runtime.control.release()
                        val pingController = runtime.pingController
                        val pingJob = pingController.activeJob
                        if (pingJob != null) {
                            // The job's scheduled runnable is cancelled before activeJob is
                            // cleared, and a "00" ping result is sent to the job's own context.
                            AppExecutors.cancelMain(pingJob.scheduled as ActionRunnable?)
                            pingController.activeJob = null
                            ConnectionState.PingResult.send(pingJob.context, "00")
                            val logger = pingController.logger
                            val resource = AppResources.resolve(ResourceKeys.pingStopped)
                            // The subject is String::class, so the first branch always matches and
                            // the message is the resource value cast to String.
                            val message: String = when (String::class) {
                                String::class -> resource.value as String
                                CharSequence::class -> resource.asCharSequence() as String
                                else -> throw IllegalStateException("Type ${String::class} not supported")
                            }
                            logger.log(message)
                        }
                        val adPresenter = runtime.adPresenter
                        val pendingAd = adPresenter.pendingAd
                        if (pendingAd != null) {
                            // Stopping drops the pending ad but leaves the impressions count
                            // untouched, so the next start takes the delayed path if any were
                            // recorded.
                            AppExecutors.cancelMain(pendingAd.scheduled as ActionRunnable?)
                            adPresenter.pendingAd = null
                        }
                        sessionState.connected = false
                    }
                } else if (!sessionState.connected) {
                    val applicationContext = context.applicationContext
                    // Start path: control starts with the application context, then the ping job
                    // and the ad are set up, and connected is set only after both.
                    runtime.control.start(applicationContext, true)
                    val pingController = runtime.pingController
                    // A new job is created only when pinging is enabled and none is active, so a
                    // repeated start never stacks a second ping job.
                    if (pingController.isEnabled() && pingController.activeJob == null) {
                        val jobContext = applicationContext.applicationContext
                        val pingJob = PingJob(jobContext)
                        pingController.activeJob = pingJob
                        ConnectionState.PingResult.send(jobContext, "00")
                        val logger = pingController.logger
                        val resource = AppResources.resolve(ResourceKeys.pingStarted)
                        val message: String = when (String::class) {
                            String::class -> resource.value as String
                            CharSequence::class -> resource.asCharSequence() as String
                            else -> throw IllegalStateException("Type ${String::class} not supported")
                        }
                        logger.log(message)
                        // The job runs with zero delay, and its handle is kept on the job so the
                        // stop path can cancel it.
                        pingJob.scheduled = AppExecutors.runMainDelayed(0L, PingTask(pingController, pingJob, 0))
                    }
                    val adPresenter = runtime.adPresenter
                    // Both branches first cancel and drop any earlier pending ad, so at most one
                    // ad is pending, and only the enabled branch creates a new one.
                    if (!adPresenter.isEnabled()) {
                        val pendingAd = adPresenter.pendingAd
                        if (pendingAd != null) {
                            AppExecutors.cancelMain(pendingAd.scheduled as ActionRunnable?)
                            adPresenter.pendingAd = null
                        }
                    } else {
                        val pendingAd = adPresenter.pendingAd
                        if (pendingAd != null) {
                            AppExecutors.cancelMain(pendingAd.scheduled as ActionRunnable?)
                            adPresenter.pendingAd = null
                        }
                        val adContext = applicationContext.applicationContext
                        val newAd = PendingAd(adContext)
                        adPresenter.pendingAd = newAd
                        // Ads already shown: present the next one after a one-second delay.
                        if (adPresenter.impressions.count() > 0) {
                            // With, say, two recorded impressions the new ad runs 1000 ms later
                            // through a cancellable handle. With zero impressions it is presented
                            // at once and no scheduled handle is stored on it.
                            newAd.scheduled = AppExecutors.runMainDelayed(1000L, TaskRunnable(adPresenter, 6, newAd))
                        } else {
                            adPresenter.present(newAd)
                        }
                    }
                    // Setting connected only here means a later ordinal 7 is ignored until ordinal
                    // 10 has run the stop path.
                    sessionState.connected = true
                }
                Unit
            }
            1 -> {
                val envelope = p0 as Envelope
                p1 as Context
                val service = receiver as QSTileService
                // Signals without a matching VPN state leave the tile unchanged.
                val newState: VpnState? = when (envelope.signal.ordinal) {
                    3 -> VpnState.Connecting
                    7, 1 -> VpnState.Connected
                    9 -> VpnState.Stopping
                    2, 10 -> VpnState.Disconnected
                    6 -> VpnState.AuthFailed
                    4 -> VpnState.Auth
                    12 -> VpnState.NoNetwork
                    else -> null
                }
                if (newState != null) {
                    service.vpnState = newState
                    // Initializes the lazily created controller.
                    service.controllerLazy.value
                    // updateTile gets STATE_INACTIVE only for Disconnected and STATE_ACTIVE for every other mapped state.
                    service.updateTile(if (newState == VpnState.Disconnected) Tile.STATE_INACTIVE else Tile.STATE_ACTIVE)
                }
                Unit
            }
            2 -> {
                val feedbackKind = p0 as FeedbackKind
                val text = p1 as String
                val activity = receiver as MainActivity
                // The text and kind become one FeedbackMessage, which is posted through UiThread
                // instead of being written to the live data on the caller's thread.
                val viewModel = activity.dashboardViewModel()
                val message = FeedbackMessage(text, feedbackKind)
                val liveData = viewModel.uiFeedback.feedbackEvents
                UiThread.post(EventPoster(liveData, message, 1))
                Unit
            }
            3 -> {
                val envelope = p0 as Envelope
                p1 as Context
                val registry = (receiver as DashboardViewModel).eventRegistry
                val signal = envelope.signal
                // Handling depends on the signal's own handler kind: 0 ignores it, 1 runs a
                // no-argument action and 2 passes the envelope content to a consumer. A signal
                // with no registered entry is skipped by the safe call.
                when (signal.handlerKind.ordinal) {
                    0 -> {}
                    1 -> registry.actions[signal]?.invoke()
                    2 -> registry.consumers[signal]?.invoke(envelope.content)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            4 -> {
                val envelope = p0 as Envelope
                val context = p1 as Context
                val service = receiver as DtInteractionService
                val signal = envelope.signal
                // An airplane-mode request opens a session only when the service is ready, with
                // content "1" meaning true and any other content false. When the service is not
                // ready, "0" is sent back as VoiceInteraction.
                if (signal == ConnectionState.AirplaneModeRequest) {
                    val content = envelope.content
                    if (!service.ready) {
                        ConnectionState.VoiceInteraction.send(service, "0")
                    } else {
                        val wantAirplane = content == "1"
                        val bundle = Bundle()
                        bundle.putBoolean("AIRPLANE_MODE", wantAirplane)
                        service.showSession(bundle, 0)
                    }
                } else {
                    val voiceInteraction = ConnectionState.VoiceInteraction
                    if (signal == voiceInteraction) {
                        // A VoiceInteraction query is answered with "1" when the service is ready
                        // and "0" when it is not, and any other signal is ignored.
                        voiceInteraction.send(context, if (!service.ready) "0" else "1")
                    }
                }
                Unit
            }
            6 -> {
                val envelope = p0 as Envelope
                p1 as Context
                val handler = receiver as PromptEventHandler
                val coordinator = handler.coordinator
                val ordinal = envelope.signal.ordinal
                // Ordinal 14 shows the coordinator only if the handler is enabled. Ordinal 15 sets
                // readiness from the content, where only "1" counts as ready.
                if (ordinal != 14) {
                    if (ordinal == 15) {
                        val ready = envelope.content == "1"
                        coordinator.ready = ready
                        // Deliver what was queued while not ready.
                        val pending = coordinator.pending
                        if (pending != null && ready) {
                            // pending is cleared before deliver is called, so a queued item is
                            // handed over at most once.
                            coordinator.pending = null
                            coordinator.deliver(pending)
                        }
                    }
                } else if (handler.isEnabled()) {
                    coordinator.show()
                }
                Unit
            }
            else -> {
                // Any kind not matched above, including 5, lands here.
                val envelope = p0 as Envelope
                val context = p1 as Context
                val controller = receiver as ServiceController
                val delegate = controller.delegate
                val signal = envelope.signal
                // Two table lookups turn the signal ordinal into a ServiceAction and then into a
                // branch, where -1 in the first table means no action.
                val action: ServiceAction? =
                    when (ServiceStateSwitchMap.CASES[signal.ordinal]) {
                        -1 -> null
                        1 -> ServiceAction.PublishState
                        2 -> ServiceAction.Stop
                        3 -> ServiceAction.Restart
                        else -> ServiceAction.Delegate
                    }
                val branch = if (action == null) {
                    -1
                } else {
                    ServiceActionSwitchMap.CASES[action.ordinal]
                }
                when (branch) {
                    -1 -> {}
                    1 -> {
                        // Reports the current VPN state back as a connection signal.
                        val stateOrdinal = controller.currentState().ordinal
                        // A current state with ordinal 6, for example, replies AuthFailed, and any
                        // ordinal other than 0, 1 or 6 replies Starting, always with empty
                        // content.
                        val reply = when (stateOrdinal) {
                            0 -> ConnectionState.Running
                            1 -> ConnectionState.NotRunning
                            6 -> ConnectionState.AuthFailed
                            else -> ConnectionState.Starting
                        }
                        reply.send(context, "")
                    }
                    2 -> controller.onStop()
                    3 -> {
                        // onRestart runs when it is set. Otherwise the delegate gets the same
                        // signal and context, just as action 4 does.
                        val restart = controller.onRestart
                        if (restart != null) {
                            restart()
                        } else {
                            delegate(signal, context)
                        }
                    }
                    4 -> delegate(signal, context)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
