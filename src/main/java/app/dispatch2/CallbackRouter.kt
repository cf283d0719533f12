/*
 * Routes one-argument callbacks to one of many handlers, chosen by the index fixed when the
 * instance is built. invoke casts the bound receiver and the incoming value to the types the
 * chosen branch expects. It then calls into activities, view models, controllers, the VPN or the
 * proxy server. Dashboard branches either post work to UiThread, so it runs after invoke returns,
 * or replace a controller's state with a copy and then notify that controller. A receiver or value
 * of the wrong type fails with a ClassCastException, while an index with no branch does nothing.
 */
package app.dispatch2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import app.config.AppResources
import app.config.AppStringKey
import app.connectivity.HotspotStatus
import app.connectivity.ToggleState
import app.ads.AdsManager
import app.dashboard.ApnController
import app.dashboard.CheckUserError
import app.dashboard.CheckUserIdle
import app.dashboard.CheckUserResult
import app.dashboard.CheckUserState
import app.dashboard.AdsTimerTask
import app.dashboard.DashboardController
import app.dashboard.DashboardEvent
import app.dashboard.DataClick
import app.dashboard.DialogMessage
import app.dashboard.DispatchCheckUser
import app.dashboard.EventDispatchAction
import app.dashboard.EventPoster
import app.dashboard.MenuAction
import app.dashboard.HideAdsTimer
import app.dashboard.PingResultHandler
import app.dashboard.PostMenuAction
import app.dashboard.RefreshClick
import app.dashboard.ReportAppInfo
import app.dashboard.LogEntryFormatter
import app.dashboard.RequestInterstitial
import app.dashboard.RequestReload
import app.dashboard.Restart
import app.dashboard.ShowAdsTimer
import app.dashboard.RoamingClick
import app.dashboard.SetAssistantReady
import app.dashboard.SetEnabled
import app.dashboard.SetPingResult
import app.dashboard.SetReady
import app.dashboard.ShowAlternateDialog
import app.dashboard.SetVpnState
import app.dashboard.AdsReady
import app.dashboard.ResetRequest
import app.dashboard.ConnectStart
import app.dashboard.AuthFailure
import app.dashboard.ShowDisconnectDialog
import app.dashboard.StartAssistant
import app.dashboard.StateHolder
import app.dashboard.SubscriptionClick
import app.dashboard.UiCommand
import app.ui3.CheckUserDialogFragment
import app.dispatch.DispatchFunction
import app.lambdas.DispatchLambda
import app.log.AppLogger
import app.main.ActivityActions
import app.main.ErrorToaster
import app.main.MainDependencies
import app.main.MainObserver
import app.network.HotspotProxyServer
import app.proxy.ProxyConnection
import app.logentry.LogEntry
import app.keystore.ConnectionStarter
import app.tasks.AppInfoTask
import app.thread.UiThread
import app.vpn3.VpnState
import app.ui4.OpenWebViewEvent
import app.ui4.OpenNetworkSettingsEvent
import app.ui4.ConsumableEvent
import app.ui4.DashboardViewModel
import app.ui4.FeedbackMessage
import app.ui4.OpenVpnSettingsEvent
import app.ui4.IgnoreBatteryOptimizationsEvent
import app.ui4.PasswordGetter
import app.ui4.PlaybackCompletionListener
import app.ui4.PlayerErrorListener
import app.ui4.OpenVoiceInputSettingsEvent
import app.ui4.StopServiceEvent
import app.ui4.OpenApnSettingsEvent
import app.ui4.OpenRadioInfoEvent
import app.ui4.UiEvent
import app.ui4.UserViewModel
import app.ui4.UsernameGetter
import app.ui4.UuidGetter
import app.ui4.WithPasswordReference
import app.ui4.WithUsernameReference
import app.ui4.WithUuidReference
import app.util.AppUtils
import app.vpn.Vpn
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.presentation.ui.WebViewActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first six constructor arguments go straight to FunctionReferenceImpl, which keeps receiver
 * as the bound object that every branch casts. index is the only value invoke switches on, so a
 * single class can stand behind many different callback targets.
 */
class CallbackRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    referenceFlags: Int,
    val index: Int,
) : FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ), Function1<Any?, Any?> {
    /**
     * Every branch returns Unit except 25, which returns the formatted log line.
     */
    override fun invoke(value: Any?): Any? {
        // The when has no else, so an index outside 0 to 28 skips every branch and falls through
        // to the final return.
        when (index) {
            // The message goes to the observer directly, with no consumed check, unlike branch 3
            // which unwraps a ConsumableEvent first.
            0 -> (receiver as MainObserver).handleMessage(value as FeedbackMessage)
            1 -> {
                val url = value as String
                val toaster = receiver as ErrorToaster
                val context = toaster.context
                // The url reaches WebViewActivity under the extra key "URL", and the activity is
                // started from the toaster's own context rather than from an activity passed in.
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL", url)
                context.startActivity(intent)
            }

            2 -> {
                // The cast only checks that the value is a Function0 before initialize receives it
                // as its callback; a value of another type fails here instead of inside
                // AdsManager.
                value as Function0<*>
                (receiver as AdsManager).initialize(value)
            }

            3 -> {
                val event = value as ConsumableEvent?
                val observer = receiver as MainObserver
                // An event is handled at most once. A null event or one already consumed is
                // ignored, and the flag is set before the handler runs, so a second delivery
                // during handling is dropped.
                if (event != null && !event.consumed) {
                    event.consumed = true
                    observer.handleMessage(event.content as FeedbackMessage)
                }
            }

            4 -> {
                val deps = receiver as MainDependencies
                // Every listed UiEvent object maps to exactly one MainDependencies call; only
                // OpenWebViewEvent carries data, its content, and an unlisted event type throws.
                when (val event = value as UiEvent) {
                    StopServiceEvent -> deps.stopService()
                    OpenVoiceInputSettingsEvent -> deps.openVoiceInputSettings()
                    IgnoreBatteryOptimizationsEvent -> deps.requestIgnoreBatteryOptimizations()
                    OpenApnSettingsEvent -> deps.openApnSettings()
                    OpenVpnSettingsEvent -> deps.openVpnSettings()
                    OpenNetworkSettingsEvent -> deps.openNetworkSettings()
                    OpenRadioInfoEvent -> deps.openRadioInfo()
                    is OpenWebViewEvent -> deps.openWebView(event.content)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                val action = value as MenuAction
                val deps = receiver as MainDependencies
                val refresh = deps.refresh
                when (action) {
                    // SubscriptionClick runs the same refresh as RefreshClick and then also
                    // reloads the local catalog, in that order.
                    SubscriptionClick -> {
                        refresh.invoke()
                        deps.reloadLocalCatalog()
                    }

                    RefreshClick -> refresh.invoke()
                    DataClick -> deps.reloadCurrentConfig()
                    RoamingClick -> deps.reloadLocalConfig()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val command = value as UiCommand
                val deps = receiver as MainDependencies
                // Dispatch follows the declaration order of UiCommand
                when (command.ordinal) {
                    // For example, a command with ordinal 3 calls showAdsInterstitial, so
                    // inserting or reordering UiCommand constants changes which call each command
                    // triggers.
                    0 -> deps.refreshAll()
                    1 -> deps.connectVpn()
                    2 -> deps.stopConnection()
                    3 -> deps.showAdsInterstitial()
                    4 -> deps.openPageWebView()
                    5 -> deps.openVoiceInputSettingsDialog()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            7 -> {
                val event = value as ConsumableEvent
                val actions = receiver as ActivityActions
                // consume is called only while currentConfig returns non-null; otherwise the event
                // is left untouched. The lambda handed to consume is built with code 9 and the
                // same actions object.
                if (actions.currentConfig.invoke() != null) {
                    event.consume(DispatchLambda(9, actions))
                }
            }

            // The receiver must be a Context; the text is shown as a success message, while branch
            // 9 shows it as an error.
            8 -> AppUtils.showSuccess(
                receiver as Context,
                value as CharSequence
            )

            9 -> AppUtils.showError(receiver as Context, value as CharSequence)
            // The view passed in replaces the whole content of the activity.
            10 -> (receiver as MainActivity).setContentView(value as View)
            // The intent goes through the activity's registered launcher, so any result comes back
            // to that launcher's callback rather than to this branch.
            11 -> (receiver as MainActivity).activityLauncher.launch(value as Intent)
            12 -> {
                val throwable = value as Throwable
                val mainActivity = receiver as MainActivity
                // The throwable is recorded in Crashlytics before it is logged or shown, so it is
                // reported even if a later step fails.
                FirebaseCrashlytics.getInstance().recordException(throwable)
                val viewModel = mainActivity.viewModel
                val cause = throwable.cause
                // The logged trace is the cause's trace when there is a cause, otherwise the
                // throwable's own trace.
                val trace = if (cause != null) cause.stackTraceToString() else throwable.stackTraceToString()
                (viewModel.logController.logger as AppLogger).error(trace)
                // The shown text falls back in three steps: the throwable's message, then its
                // cause's message, then the rendered STR_RETRIEVING_DETAILS string. For example,
                // an exception with no message wrapping a cause with message "timeout" shows
                // "timeout".
                var message: CharSequence? = throwable.message
                if (message == null) {
                    message = throwable.cause?.message
                    if (message == null) {
                        message =
                            AppResources.get(AppStringKey.STR_RETRIEVING_DETAILS)
                                .render() as CharSequence
                    }
                }
                AppUtils.showError(mainActivity, message)
            }

            13 -> {
                val state = value as CheckUserState
                val fragment = receiver as CheckUserDialogFragment
                // The dialog property is nullable, so every dialog call here is skipped when it is
                // null. The idle state clears any pending request before showing the dialog.
                if (state == CheckUserIdle) {
                    fragment.dialog?.clearPendingRequest()
                    fragment.dialog?.show()
                } else if (state is CheckUserError) {
                    // An error shows its own text; an empty one falls back to the plain
                    // checking-status text.
                    val checkingText = AppResources.get(
                        AppStringKey.MSG_CHECKING_USER_STATUS
                    ).value as String
                    var text: String = checkingText
                    if (state.message.isNotEmpty()) {
                        text = state.message
                    }

                    // Both the error and the result branch switch the dialog to its content view
                    // before setting the text.
                    fragment.dialog?.showContent()
                    fragment.dialog?.setMessage(text)
                } else if (state is CheckUserResult) {
                    fragment.dialog?.showContent()
                    // The result message is used as is, even when empty, unlike the error branch.
                    fragment.dialog?.setMessage(state.message)
                } else throw NoWhenBranchMatchedException()
            }

            14 -> {
                val userViewModel = receiver as UserViewModel
                // saveUser receives the new value, the current username, and a reference and
                // getter for the username field. Branches 15 and 16 make the same call for the
                // password and uuid fields.
                userViewModel.saveUser(
                    value as String,
                    userViewModel.username,
                    WithUsernameReference.INSTANCE,
                    UsernameGetter.INSTANCE
                )
            }

            15 -> {
                val userViewModel = receiver as UserViewModel
                // Same call as branch 14, with the password field and its reference and getter.
                userViewModel.saveUser(
                    value as String,
                    userViewModel.password,
                    WithPasswordReference.INSTANCE,
                    PasswordGetter.INSTANCE
                )
            }

            16 -> {
                val userViewModel = receiver as UserViewModel
                // Same call as branch 14, with the uuid field and its reference and getter.
                userViewModel.saveUser(
                    value as String,
                    userViewModel.uuid,
                    WithUuidReference.INSTANCE,
                    UuidGetter.INSTANCE
                )
            }

            17 -> {
                // The state is assigned directly to the Vpn receiver, with no thread change.
                val state = value as VpnState
                (receiver as Vpn).state = state
            }

            18 -> {
                // The removal is synchronized on the connections collection itself, so it is
                // serialized with any other code that locks that same collection.
                val connection = value as ProxyConnection
                (receiver as HotspotProxyServer).let { network ->
                    synchronized(network.connections) { network.connections.remove(connection) }
                }
            }

            19 -> {
                val state = value as StateHolder
                // The state is not applied here. It is posted to the UI thread inside a
                // DispatchFunction with code 18, so it takes effect only after invoke returns.
                UiThread.post(
                    DispatchFunction(
                        (receiver as DashboardViewModel),
                        18,
                        state
                    )
                )
            }

            20 -> {
                val event = value as DashboardEvent
                val viewModel = (receiver as DashboardViewModel)
                val dialogs = viewModel.dialogs
                val eventHub = viewModel.eventHub
                val controller = viewModel.controller
                // Each event maps to one action. SetAssistantReady is posted as a DispatchFunction
                // with code 17 carrying isCurrentAssistant, so it runs later on the UI thread.
                when (event) {
                    is SetAssistantReady -> UiThread.post(
                        DispatchFunction(
                            viewModel,
                            17,
                            event.isCurrentAssistant
                        )
                    )

                    StartAssistant -> {
                        val manager = viewModel.apnController()
                        // The assistant starts only when it is enabled, and it is not asked for
                        // again once its queue is ready.
                        if (manager.isAssistantEnabled()) {
                            // The start message is written through the logger's error method
                            // before the queue check, so it is logged whether or not
                            // startAssistant is then called.
                            val logger = manager.logger
                            val text = AppResources.get(
                                AppStringKey.ASSISTANT_START_MESSAGE
                            ).value as String
                            (logger as AppLogger).error(text)
                            if (!manager.queue.ready) {
                                manager.startAssistant()
                            }
                        }
                    }

                    is PostMenuAction -> {
                        val action = event.action
                        // The same action goes to both the primary and the secondary action
                        // channels, in that order, each through its own EventPoster with code 0.
                        UiThread.post(EventPoster(eventHub.primaryActions, action, 0))
                        UiThread.post(EventPoster(eventHub.secondaryActions, action, 0))
                    }

                    is SetReady -> {
                        val manager = viewModel.apnController()
                        val ready = event.ready
                        val queue = manager.queue
                        // The ready flag is stored first. States held while the queue was not
                        // ready are applied once: the field is cleared before applyStates, so they
                        // cannot be applied a second time. When ready is false, any pending states
                        // stay in place.
                        queue.ready = ready
                        val pending = queue.pendingStates
                        if (pending != null && ready) {
                            queue.pendingStates = null
                            queue.applyStates(pending)
                        }
                        // isCurrentAssistant in the controller state follows the ready flag. The
                        // state is assigned before onStateChanged, so listeners that read
                        // manager.state already see the new value.
                        val updated = manager.state.copy(isCurrentAssistant = ready)
                        manager.state = updated
                        manager.onStateChanged(updated)
                    }

                    // The ads timer task takes code 1 to show the countdown and 0 to hide it.
                    ShowAdsTimer -> UiThread.post(AdsTimerTask(controller, 1))
                    HideAdsTimer -> UiThread.post(AdsTimerTask(controller, 0))
                    is RequestReload -> viewModel.handleReload(event.request)
                    // Unlike the dialog and timer events, this command is sent to the hub at once
                    // rather than posted.
                    RequestInterstitial -> eventHub.send(UiCommand.ShowAdsInterstitial)
                    ShowDisconnectDialog -> {
                        // The disconnect dialog pairs the disconnect title with the restart prompt
                        // text and is posted to dialogEvent through an EventPoster with code 1.
                        val target = dialogs.dialogEvent
                        val message = DialogMessage(
                            AppResources.get(
                                AppStringKey.DIALOG_TITLE_DISCONNECT
                            ).value as String,
                            AppResources.get(
                                AppStringKey.DIALOG_TEXT_RESTART_PROMPT
                            ).value as String,
                        )
                        UiThread.post(
                            EventPoster(target, message, 1)
                        )
                    }

                    // Same shape as the disconnect dialog, using the alternate title and text.
                    ShowAlternateDialog -> {
                        val target = dialogs.dialogEvent
                        val message = DialogMessage(
                            AppResources.get(
                                AppStringKey.DIALOG_TITLE_ALTERNATE
                            ).value as String,
                            AppResources.get(
                                AppStringKey.DIALOG_TEXT_ALTERNATE
                            ).value as String,
                        )
                        UiThread.post(
                            EventPoster(target, message, 1)
                        )
                    }

                    Restart -> viewModel.restart()
                    ReportAppInfo -> {
                        // Package info is read for the app's own package with flags 0. Both
                        // numeric arguments of AppInfoTask receive the long version code from
                        // PackageInfoCompat, and the version name is passed alongside them.
                        val appInfo = viewModel.getApplication<Application>().packageManager.getPackageInfo(viewModel.getApplication<Application>().packageName, 0)
                        val first = androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(appInfo)
                        val second = androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(appInfo)
                        val versionName = appInfo.versionName
                        UiThread.post(
                            AppInfoTask(
                                viewModel.logger,
                                first,
                                second,
                                versionName
                            )
                        )
                    }

                    is SetPingResult -> controller.setPingResult(event.content)

                    // The check-user state goes to both check-user views (dialog and page) as
                    // one event; each consumes it under its own tag. It is set, not posted again,
                    // so a quick answer does not replace the start before the dialog shows it.
                    is DispatchCheckUser -> UiThread.post { viewModel.statusState.value = ConsumableEvent(event.event) }
                    is SetVpnState -> viewModel.setConnectionState(event.state)
                    // Ads may follow a connect: the same interstitial request as above.
                    AdsReady -> eventHub.send(UiCommand.ShowAdsInterstitial)
                    // The session ended: the ads countdown is hidden, as on HideAdsTimer, and
                    // the VPN stopped event goes out.
                    ResetRequest -> {
                        UiThread.post(AdsTimerTask(controller, 0))
                        // The stopped event is dispatched at once, while the hide task from the
                        // line above is only posted, so the event goes out before the countdown is
                        // hidden.
                        EventDispatchAction(controller, 1).invoke()
                    }
                    // The VPN started event; an auth failure is a notice only (its state event
                    // carries the screen change).
                    ConnectStart -> EventDispatchAction(controller, 0).invoke()
                    AuthFailure -> Unit

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            21 -> {
                // Any Number is accepted and truncated by toInt. MediaPlayer.create returns null
                // when it cannot create a player, and the safe call then skips the listeners and
                // start.
                val resId = (value as Number).toInt()
                val application = (receiver as DashboardViewModel).getApplication<Application>()
                MediaPlayer.create(application, resId)?.apply {
                    // Both listeners are set before start, so completion or an error during
                    // playback reaches them.
                    setOnCompletionListener(PlaybackCompletionListener())
                    setOnErrorListener(PlayerErrorListener())
                    start()
                }
            }

            22 -> {
                // Only isAirplaneModeEnabled changes here. The airplaneModeStatus text is left as
                // it was, unlike branch 23, which sets both fields.
                val enabled = SetEnabled(value as Boolean).enabled
                val manager = receiver as DashboardController
                val updated = manager.state.copy(isAirplaneModeEnabled = enabled)
                manager.state = updated
                manager.onStateChanged(updated)
            }
            23 -> {
                val toggle = value as ToggleState
                val manager = receiver as ApnController
                val current = manager.state
                // The phase ordinal maps to a status. Ordinal 0 gives ACTIVE or INACTIVE depending
                // on enabled, 1 gives ACTIVATING, and 2 gives DEACTIVATING. Any other ordinal
                // throws. For example, phase 1 with enabled false gives "ACTIVATING" with isAirplaneModeEnabled
                // false.
                val status = when (toggle.phase.ordinal) {
                    0 -> if (toggle.isEnabled) "ACTIVE" else "INACTIVE"
                    1 -> "ACTIVATING"
                    2 -> "DEACTIVATING"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only airplaneModeStatus and isAirplaneModeEnabled change. The other fields of the current state are
                // copied over.
                val updated = current.copy(airplaneModeStatus = status, isAirplaneModeEnabled = toggle.isEnabled)
                // The new state is stored before onStateChanged, as in the other state branches,
                // so the callback sees the updated value.
                manager.state = updated
                manager.onStateChanged(updated)
            }

            24 -> {
                val toggle = value as ToggleState
                val manager = receiver as ApnController
                val current = manager.state
                // hotspotStatus and isHotspotEnabled are both derived from the same toggle, so they change
                // together in one state update.
                val updated = current.copy(
                    hotspotStatus = HotspotStatus.of(toggle),
                    isHotspotEnabled = toggle.isEnabled
                )
                // Stored then notified in the same order as branch 23.
                manager.state = updated
                manager.onStateChanged(updated)
            }

            25 -> {
                val entry = value as LogEntry
                // The only branch that returns early; its result is the formatter's output rather
                // than Unit.
                return (receiver as LogEntryFormatter).formatEntry(entry)
            }

            26 -> {
                val text = value as String
                val handler = receiver as PingResultHandler
                // An empty string is ignored. Any other text is wrapped in SetPingResult and
                // handed to the handler, for example "42 ms" becomes SetPingResult("42 ms").
                if (text.length != 0) {
                    handler.onEvent(SetPingResult(text))
                }
            }

            27 -> {
                // Branches 27 and 28 both stop the connection of the receiver with the given context.
                val context = value as Context
                (receiver as ConnectionStarter).stopVpn(context)
            }

            28 -> {
                val context = value as Context
                (receiver as ConnectionStarter).stopVpn(context)
            }

        }
        // Reached by every branch except 25, and by any index with no branch.
        return Unit
    }
}
