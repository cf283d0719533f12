/*
 * Bundles many unrelated one-argument callbacks into a single function type, choosing the behavior
 * by the integer kind. Each branch casts the captured object and the argument to the types it
 * expects. The branches cover dependency-injection startup, dialog styling and a version check
 * driven by a remote config map, analytics logging, WebView teardown, dashboard state derivation
 * and port-list parsing. A caller builds the lambda with a kind and a captured object, then
 * invokes it with the value. A kind with no branch throws IllegalArgumentException, and a captured
 * object or argument of the wrong type fails with ClassCastException. Kinds 1, 12, 15 and 17
 * return a value, and the others return Unit.
 */
package app.lambdas

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.ColorParser
import com.quatanix.DtApplication
import com.quatanix.presentation.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.ConfigMap
import app.config.AppConfigKeys
import app.config.AppText
import config.StringKeys
import app.config.AppResources
import databinding.MessageDialogBinding
import di.AppModules
import app.ui3.SettingsMenuDialogFragment
import app.ui3.BasicDialogFragment
import app.model.ConfigItem
import errors.ErrorReporter
import app.ui4.ConsumableEvent
import extensions.setBackgroundTint
import extensions.setCornerRadius
import extensions.setIconTint
import handlers.SocketConnectTask
import java.util.concurrent.atomic.AtomicInteger
import app.ui2.ClickActionListener
import app.main.ActivityActions
import messaging.MessageHandler
import app.dashboard.MainDashboardState
import app.dashboard.ScreenCommand
import models.MappingLambda
import network.PortRotation
import observers.ObserverLambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import scope.ConnectAttempt
import state.StateHolder
import app.vpn3.VpnState
import app.socket.SocketRacer
import values.StateValue
import app.ui.main.ScreenBinding

/** Picks the plain or the styled form of a text depending on the requested type. */
private inline fun <reified T> AppText.resolve(): T = when (T::class) {
    // The reified T lets the call site pick the form: String gives the raw text, CharSequence
    // gives the rendered text, and any other type throws.
    String::class -> text as T
    CharSequence::class -> render() as T
    else -> throw IllegalStateException("Type ${T::class} not supported")
}

/** Numeric parts of a dotted version; each part keeps its leading digits, 0 when there are none. */
private fun versionParts(version: String): List<Int> =
    version.trim().split('.').map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

/**
 * The kind is fixed at construction and selects the branch on every call; captured is the receiver
 * that branch casts and works on.
 */
public class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    /**
     * No branch checks types before casting, so each kind has to be paired with the captured
     * object and argument its branch expects.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Sets up the Koin application by giving it the Android context before registering the app
        // modules.
        0 -> {
            val application = captured as DtApplication
            val koinApplication = value as KoinApplication
            koinApplication.androidContext(application)
            koinApplication.modules(AppModules.modules)
            Unit
        }
        1 -> {
            // Element formatting of AbstractCollection.toString
            val collection = captured as kotlin.collections.AbstractCollection<*>
            // The identity check keeps a collection that contains itself from recursing into its
            // own toString.
            if (value === collection) {
                "(this Collection)"
            } else value.toString()
        }
        2 -> {
            val handler = captured as MessageHandler
            handler.handle(value as String)
            Unit
        }
        3 -> {
            val activity = captured as MainActivity
            val remoteConfig = value as ConfigMap
            // The config value must be a Boolean or the cast throws; it decides which screen the
            // controller shows before the visibility toggles are bound.
            val webViewEnabled = remoteConfig.get(AppConfigKeys.layoutWebviewEnabled) as Boolean
            activity.screenController().show(webViewEnabled)
            activity.screenController().bindVisibilityToggles()
            Unit
        }
        4 -> {
            val binding = captured as MessageDialogBinding
            val remoteConfig = value as ConfigMap
            // All four colors are parsed from config strings before any view changes, so a bad
            // value fails before the dialog is partly restyled.
            val backgroundColor = ColorParser.parse(remoteConfig.get(AppConfigKeys.dialogBackgroundColor) as String)
            val txtColor = ColorParser.parse(remoteConfig.get(AppConfigKeys.textColor) as String)
            val iconColor = ColorParser.parse(remoteConfig.get(AppConfigKeys.iconColor) as String)
            val buttonColor = ColorParser.parse(remoteConfig.get(AppConfigKeys.buttonColor) as String)
            // Any Number is accepted and truncated toward zero, so a radius of 8.7 becomes 8.0f.
            val cornerRadius = (remoteConfig.get(AppConfigKeys.buttonRadius) as Number).toInt().toFloat()
            binding.card.setCardBackgroundColor(backgroundColor)
            binding.title.setTextColor(txtColor)
            binding.message.setTextColor(txtColor)
            binding.progress.setIndeterminateTintList(
                ColorStateList.valueOf(iconColor),
            )
            binding.primaryButton.setTextColor(txtColor)
            binding.secondaryButton.setTextColor(txtColor)
            binding.icon.setIconTint(iconColor)
            binding.primaryButton.setBackgroundTint(buttonColor)
            binding.secondaryButton.setBackgroundTint(buttonColor)
            binding.primaryButton.setCornerRadius(cornerRadius)
            binding.secondaryButton.setCornerRadius(cornerRadius)
            Unit
        }
        5 -> {
            val fragment = captured as BasicDialogFragment
            val remoteConfig = value as ConfigMap
            val currentVersion = remoteConfig.get(AppConfigKeys.currentVersion) as String
            // An empty version string skips the comparison and dismisses the dialog.
            if (currentVersion.isNotEmpty()) {
                val minVersionStr = "4.6.1"
                // versionParts keeps only the leading digits of each part, so "4.6b.x" gives [4,
                // 6, 0].
                val minVerParts = versionParts(minVersionStr)
                val curVerParts = versionParts(currentVersion)
                // Missing parts count as 0, so "4.6" compares as 4.6.0.
                val maxLen = maxOf(minVerParts.size, curVerParts.size)
                var needUpdate = false
                // The loop stops at the first differing part, and the flag is set only when the
                // current part is larger there. For "4.10", index 1 compares 6 with 10, which sets
                // the flag. For "4.5.9", index 1 differs without setting it. For "4.6.1", no part
                // differs, so the flag stays false.
                for (i in 0 until maxLen) {
                    val minNum = minVerParts.getOrElse(i) { 0 }
                    val curNum = curVerParts.getOrElse(i) { 0 }
                    if (minNum < curNum) {
                        needUpdate = true
                    }
                    if (curNum != minNum) {
                        break
                    }
                }
                if (needUpdate) {
                    fragment.dialog?.setTitle(AppResources.get(StringKeys.new_version_available).resolve<CharSequence>())
                    fragment.dialog?.setMessage(
                        AppResources.format(
                            StringKeys.new_version_is_available_d_we_recomend_you_upgrade_from_current_version_d,
                            minVersionStr,
                            currentVersion,
                        ).resolve<CharSequence>(),
                    )
                    val downloadUrl = remoteConfig.get(AppConfigKeys.downloadUrl) as String
                    // With an empty download URL the dialog is still shown, but no button text or
                    // click action is set.
                    if (downloadUrl.isNotEmpty()) {
                        fragment.dialog?.setButtonText(AppResources.get(StringKeys.download).resolve<CharSequence>())
                        fragment.dialog?.setButtonClickListener(ClickActionListener(fragment, 1, downloadUrl))
                    }
                    fragment.dialog?.show()
                } else {
                    fragment.dialog?.dismiss()
                }
            } else {
                fragment.dialog?.dismiss()
            }
            Unit
        }
        6 -> {
            val host = captured as SettingsMenuDialogFragment
            val event = value as ConsumableEvent
            // Marking the event as consumed means the same event shows the menu dialog only once,
            // even if it is delivered again.
            if (event.content == ScreenCommand.ShowMenu && event.consumed.not()) {
                event.consumed = true
                host.dialog?.show()
            }
            Unit
        }
        9 -> {
            val actions = captured as ActivityActions
            // The observer is registered only when the VPN is already reported as running; a false
            // or null value skips it.
            if (actions.vpnRunning.value == true) {
                actions.vpnRunning.observe(actions.lifecycleOwner, ObserverLambda(1, actions))
            }
            val firebaseAnalytics = FirebaseAnalytics.getInstance(actions.context)
            val params = Bundle()
            // When no config item is current, the event is still logged, with an empty bundle.
            val item = actions.currentConfig.invoke() as ConfigItem?
            if (item != null) {
                params.putString("config_name", item.name)
                params.putLong("config_id", item.id.toLong())
                params.putString("config_mode", item.mode)
            }
            firebaseAnalytics.logEvent("config_click", params)
            Unit
        }
        10 -> {
            val reporter = captured as ErrorReporter
            val throwable = value as Throwable
            // A throwable without a message is reported with a fixed resource string instead.
            val errorMsg = throwable.message
                ?: AppResources.get(StringKeys.error_accessing_mapbox_server).resolve<String>()
            reporter.report(errorMsg)
            Unit
        }
        11 -> {
            val binding = captured as ScreenBinding
            val webView = value as WebView
            // The callback gets the WebView before any teardown, so it still sees its loaded
            // state.
            binding.onDestroyWebView.invoke(webView)
            webView.stopLoading()
            // Fresh default clients replace the old ones so that later callbacks during teardown
            // do not reach them. Loading a blank page before clearing history leaves nothing to go
            // back to, and destroy comes last.
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = WebViewClient()
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
            Unit
        }
        12 -> {
            val state = captured as VpnState
            val dashboard = value as MainDashboardState
            val messageKey = state.toUiState()
            val msg = AppResources.get(messageKey).resolve<String>()
            // The color follows the state's ordinal: 0 is green, 1 is red and every later ordinal
            // is yellow.
            val colorInt = when (state.ordinal) {
                0 -> Color.GREEN
                1 -> Color.RED
                else -> Color.YELLOW
            }
            // Returns a new dashboard state built from the old one with the message and color, and
            // does not change the one passed in.
            MainDashboardState.copy(dashboard, msg, colorInt, null, null, null, false, 60)
        }
        14 -> {
            val holder = captured as StateHolder
            val stateValue = value as StateValue
            holder.current = stateValue
            Unit
        }
        15 -> {
            val racer = captured as SocketRacer
            val context = value as ConnectAttempt
            // Only builds the connect task and returns it; nothing here starts it.
            SocketConnectTask(racer, 2, context)
        }
        17 -> {
            val rotation = captured as PortRotation
            val query = value as String
            // The host is the first piece of the whole query, split before the rotate prefix is
            // removed.
            val host = rotation.hostSplitRegex.split(query).first()
            val defaultPort = rotation.defaultPort
            val entrySplitRegex = rotation.entrySplitRegex
            val portSplitRegex = rotation.portSplitRegex
            val prefixRotate = rotation.prefixRotate
            AtomicInteger(-1)
            // The prefix is stripped only when the query starts with it, and the rest is split
            // into entries.
            val entries = entrySplitRegex.split(
                if (query.startsWith(prefixRotate)) {
                    query.removePrefix(prefixRotate)
                } else {
                    query
                },
            )
            // Every entry is split again, and only pieces that parse as Int are kept, in order and
            // with duplicates. For example, pieces "80", "abc" and "443" give [80, 443].
            val validParts = ArrayList<Int>()
            for (entry in entries) {
                val ports = ArrayList<Int>()
                for (part in portSplitRegex.split(entry).toList()) {
                    val port = part.toIntOrNull()
                    if (port != null) {
                        ports.add(port)
                    }
                }
                // If no piece parses, the single default port is used instead, and the result is a
                // lazy sequence mapped with the host.
                validParts.addAll(ports)
            }
            (if (validParts.isEmpty()) listOf(defaultPort) else validParts).asSequence().map(
                MappingLambda(22, host),
            )
        }
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
