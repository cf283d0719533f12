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
import app.config.ConfigMap as AppConfig
import app.config.AppConfigKeys as ConfigKeys
import app.config.AppText as LocalizedText
import config.StringKeys
import app.config.AppResources as TextResolver
import databinding.MessageDialogBinding as DialogBinding
import di.AppModules
import app.ui3.MenuDialogFragment2 as MenuDialogHost
import app.ui3.BasicDialogFragment as UpdatePrompt
import app.model.ConfigItem
import errors.ErrorReporter
import app.ui4.ConsumableEvent as ViewEvent
import extensions.setBackgroundTint
import extensions.setCornerRadius
import extensions.setIconTint
import handlers.ContextLambda
import java.util.concurrent.atomic.AtomicInteger
import app.ui2.ClickActionListener as ClickLambda
import app.main.ActivityActions as ConfigMenu
import messaging.MessageHandler
import app.dashboard.MainDashboardState as Dashboard
import app.dashboard.ScreenCommand as EventType
import models.MappingLambda
import network.PortRotation
import observers.ObserverLambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import scope.ExecutionContext
import state.StateHolder
import app.vpn3.VpnState as StatusLevel
import app.socket.SocketRacer as StorageService
import values.StateValue
import app.ui.main.ScreenBinding as WebViewManager

/** Picks the plain or the styled form of a text depending on the requested type. */
private inline fun <reified T> LocalizedText.resolve(): T = when (T::class) {
    String::class -> text as T
    CharSequence::class -> render() as T
    else -> throw IllegalStateException("Type ${T::class} not supported")
}

/** Numeric parts of a dotted version; each part keeps its leading digits, 0 when there are none. */
private fun versionParts(version: String): List<Int> =
    version.trim().split('.').map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

public class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    override fun invoke(`$this$logInfoMsg`: Any?): Any? = when (kind) {
        0 -> {
            val application = captured as DtApplication
            val koinApplication = `$this$logInfoMsg` as KoinApplication
            koinApplication.androidContext(application)
            koinApplication.modules(AppModules.modules)
            Unit
        }
        1 -> {
            // Element formatting of AbstractCollection.toString
            val collection = captured as kotlin.collections.AbstractCollection<*>
            if (`$this$logInfoMsg` === collection) {
                "(this Collection)"
            } else `$this$logInfoMsg`.toString()
        }
        2 -> {
            val handler = captured as MessageHandler
            handler.handle(`$this$logInfoMsg` as String)
            Unit
        }
        3 -> {
            val activity = captured as MainActivity
            val remoteConfig = `$this$logInfoMsg` as AppConfig
            val bool = remoteConfig.get(ConfigKeys.layoutWebviewEnabled) as Boolean
            activity.screenController().show(bool)
            activity.screenController().bindVisibilityToggles()
            Unit
        }
        4 -> {
            val d = captured as DialogBinding
            val remoteConfig = `$this$logInfoMsg` as AppConfig
            val backgroundColor = ColorParser.parse(remoteConfig.get(ConfigKeys.dialogBackgroundColor) as String)
            val txtColor = ColorParser.parse(remoteConfig.get(ConfigKeys.textColor) as String)
            val iconColor = ColorParser.parse(remoteConfig.get(ConfigKeys.iconColor) as String)
            val buttonColor = ColorParser.parse(remoteConfig.get(ConfigKeys.buttonColor) as String)
            val cornerRadius = (remoteConfig.get(ConfigKeys.buttonRadius) as Number).toInt().toFloat()
            d.card.setCardBackgroundColor(backgroundColor)
            d.title.setTextColor(txtColor)
            d.message.setTextColor(txtColor)
            d.progress.setIndeterminateTintList(
                ColorStateList.valueOf(iconColor),
            )
            d.primaryButton.setTextColor(txtColor)
            d.secondaryButton.setTextColor(txtColor)
            d.icon.setIconTint(iconColor)
            d.primaryButton.setBackgroundTint(buttonColor)
            d.secondaryButton.setBackgroundTint(buttonColor)
            d.primaryButton.setCornerRadius(cornerRadius)
            d.secondaryButton.setCornerRadius(cornerRadius)
            Unit
        }
        5 -> {
            val d = captured as UpdatePrompt
            val remoteConfig = `$this$logInfoMsg` as AppConfig
            val currentVersion = remoteConfig.get(ConfigKeys.currentVersion) as String
            if (currentVersion.isNotEmpty()) {
                val minVersionStr = "4.6.1"
                val minVerParts = versionParts(minVersionStr)
                val curVerParts = versionParts(currentVersion)
                val maxLen = maxOf(minVerParts.size, curVerParts.size)
                var needUpdate = false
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
                    d.dialog?.setTitle(TextResolver.get(StringKeys.new_version_available).resolve<CharSequence>())
                    d.dialog?.setMessage(
                        TextResolver.format(
                            StringKeys.new_version_is_available_d_we_recomend_you_upgrade_from_current_version_d,
                            minVersionStr,
                            currentVersion,
                        ).resolve<CharSequence>(),
                    )
                    val downloadUrl = remoteConfig.get(ConfigKeys.downloadUrl) as String
                    if (downloadUrl.isNotEmpty()) {
                        d.dialog?.setButtonText(TextResolver.get(StringKeys.download).resolve<CharSequence>())
                        d.dialog?.setButtonClickListener(ClickLambda(d, 1, downloadUrl))
                    }
                    d.dialog?.show()
                } else {
                    d.dialog?.dismiss()
                }
            } else {
                d.dialog?.dismiss()
            }
            Unit
        }
        6 -> {
            val host = captured as MenuDialogHost
            val mapEvent = `$this$logInfoMsg` as ViewEvent
            if (mapEvent.content == EventType.ShowMenu && mapEvent.consumed.not()) {
                mapEvent.consumed = true
                host.dialog?.show()
            }
            Unit
        }
        9 -> {
            val menu = captured as ConfigMenu
            if (menu.vpnRunning.value == true) {
                menu.vpnRunning.observe(menu.lifecycleOwner, ObserverLambda(1, menu))
            }
            val firebaseAnalytics = FirebaseAnalytics.getInstance(menu.context)
            val params = Bundle()
            val item = menu.settingsSource.invoke() as ConfigItem?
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
            val throwable = `$this$logInfoMsg` as Throwable
            val errorMsg = throwable.message
                ?: TextResolver.get(StringKeys.error_accessing_mapbox_server).resolve<String>()
            reporter.report(errorMsg)
            Unit
        }
        11 -> {
            val manager = captured as WebViewManager
            val wv = `$this$logInfoMsg` as WebView
            manager.onDestroyWebView.invoke(wv)
            wv.stopLoading()
            wv.webChromeClient = WebChromeClient()
            wv.webViewClient = WebViewClient()
            wv.loadUrl("about:blank")
            wv.clearHistory()
            wv.removeAllViews()
            wv.destroy()
            Unit
        }
        12 -> {
            val type = captured as StatusLevel
            val b = `$this$logInfoMsg` as Dashboard
            val messageKey = type.toUiState()
            val msg = TextResolver.get(messageKey).resolve<String>()
            val colorInt = when (type.ordinal) {
                0 -> Color.GREEN
                1 -> Color.RED
                else -> Color.YELLOW
            }
            Dashboard.copy(b, msg, colorInt, null, null, null, false, 60)
        }
        14 -> {
            val d = captured as StateHolder
            val it = `$this$logInfoMsg` as StateValue
            d.current = it
            Unit
        }
        15 -> {
            val dto = captured as StorageService
            val it = `$this$logInfoMsg` as ExecutionContext
            ContextLambda(dto, 2, it)
        }
        17 -> {
            val config = captured as PortRotation
            val query = `$this$logInfoMsg` as String
            val host = config.hostSplitRegex.split(query).first()
            val defaultPort = config.defaultPort
            val entrySplitRegex = config.entrySplitRegex
            val portSplitRegex = config.portSplitRegex
            val prefixRotate = config.prefixRotate
            AtomicInteger(-1)
            val entries = entrySplitRegex.split(
                if (query.startsWith(prefixRotate)) {
                    query.removePrefix(prefixRotate)
                } else {
                    query
                },
            )
            val validParts = ArrayList<Int>()
            for (entry in entries) {
                val ports = ArrayList<Int>()
                for (part in portSplitRegex.split(entry).toList()) {
                    val port = part.toIntOrNull()
                    if (port != null) {
                        ports.add(port)
                    }
                }
                validParts.addAll(ports)
            }
            (if (validParts.isEmpty()) listOf(defaultPort) else validParts).asSequence().map(
                MappingLambda(22, host),
            )
        }
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
