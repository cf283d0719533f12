/*
 * Routes a single invoke call to one of five behaviours picked by the constructor's type, each
 * casting target, arg and the call argument to the types it needs. Type 2 themes a WebViewActivity
 * from a ConfigMap and loads its first page. Type 3 fills a menu binding with localized texts and
 * device state. Types 4 and 5 show an error or notification dialog from a ConsumableEvent while a
 * shared BooleanRef is true. Type 6 pushes changed dashboard fields into a WebView and keeps the
 * last state in an ObjectRef, and any other type throws.
 */
package app.core

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import app.lambdas.DeferredAction
import app.config.TextCatalog
import app.config.AppConfigKeys
import app.config.AppResources
import app.config.AppTextKeys
import app.config.ConfigMap
import app.config.LocalizedText
import app.dashboard.AppNotification
import app.dashboard.DialogMessage
import app.dashboard.MainDashboardState
import app.dashboard.MainDeviceState
import app.ui4.ConsumableEvent
import app.ui3.DashboardFragment
import com.bumptech.glide.request.target.BitmapImageViewTarget
import app.ui3.NotificationDialogFragment
import app.util.ColorParser
import app.views.ViewStyler
import databinding.DialogMenuBinding
import app.window.SystemBars
import com.bumptech.glide.Glide
import com.quatanix.presentation.ui.WebViewActivity
import app.webview.WebPage
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import androidx.core.view.isVisible

/**
 * Single function object whose behaviour is selected by [type]; [target] and [arg]
 * carry the values the selected action works on.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val type: Int,
    @JvmField val arg: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts before doing any work, so a caller that pairs a type with the wrong
     * target, arg or argument gets a ClassCastException and nothing is changed.
     */
    override fun invoke(it: Any?): Any? {
        when (type) {
            2 -> {
                val activity = target as WebViewActivity
                val bundle = arg as Bundle?
                val appConfig = it as ConfigMap
                val binding = activity.binding
                // The one parsed background colour is reused for the root, web view, divider,
                // navigation bar and the activity's stored field, so they all stay in step.
                val backgroundColor = ColorParser.parse(appConfig.get(AppConfigKeys.backgroundColor) as String)
                binding.root.setBackgroundColor(backgroundColor)
                binding.webView.setBackgroundColor(backgroundColor)
                binding.divider.setBackgroundColor(backgroundColor)
                val toolbar = binding.toolbar
                toolbar.setTitleTextColor(ColorParser.parse(appConfig.get(AppConfigKeys.textColor) as String))
                toolbar.navigationIcon?.setTint(ColorParser.parse(appConfig.get(AppConfigKeys.iconColor) as String))
                val window = activity.window
                val sdkInt = Build.VERSION.SDK_INT
                // Picks the system bar setup by API level: 35 and up, then 30 to 34, and below 30
                // the legacy visibility flags.
                if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    SystemBars.applyApi35(window)
                } else if (sdkInt >= Build.VERSION_CODES.R) {
                    SystemBars.applyApi30(window)
                } else {
                    // Layout stable, hide navigation and fullscreen layout flags.
                    val decorView = window.decorView
                    decorView.systemUiVisibility = decorView.systemUiVisibility or 0x700
                }
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar
                // colours set below to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The status bar is fully transparent, while the navigation bar takes the page
                // background so it matches the content.
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = backgroundColor
                activity.backgroundColor = backgroundColor
                val webView = activity.binding.webView
                val stringExtra = activity.intent.getStringExtra("URL")
                val webContent = appConfig.get(AppConfigKeys.webView) as String
                // Content is only loaded when there is no saved Bundle; on a restore nothing is
                // loaded here.
                if (bundle == null) {
                    // The URL extra takes priority over the configured HTML, and a missing or
                    // whitespace-only extra trims to empty and falls through to the webView
                    // content.
                    val url = (stringExtra ?: "").trim().toString()
                    if (url.length > 0) {
                        webView.loadUrl(url)
                    } else {
                        val content = webContent.trim().toString()
                        // With neither a URL nor HTML content there is nothing to show, so the
                        // activity finishes.
                        if (content.length == 0) {
                            activity.finish()
                        } else {
                            // A null base URL loads the configured string as inline HTML in UTF-8.
                            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val binding = target as DialogMenuBinding
                val state = arg as DeferredAction
                it as TextCatalog

                // Each label goes through resolveText, which returns the LocalizedText's resolve()
                // result as a CharSequence.
                binding.menuTitleText.text = resolveText(AppResources.text(AppTextKeys.MENU_TITLE))
                for (entry in ViewStyler.menuEntries(binding)) {
                    entry.title.text = resolveText(AppResources.text(entry.titleKey))
                    entry.description.text = resolveText(AppResources.text(entry.descriptionKey))
                }
                // The DeferredAction is invoked on every call, so the binding shows the device
                // state as of this call.
                ViewStyler.bindDeviceState(binding, state.invoke() as MainDeviceState)
                return Unit
            }
            4 -> {
                val handled = target as Ref.BooleanRef
                val fragment = arg as DashboardFragment
                val event = it as ConsumableEvent
                // The BooleanRef is a flag shared with the caller, and while it is false the event
                // is not consumed and no dialog appears.
                if (handled.element) {
                    // A null result from consumeTag means there is no error message, and the call
                    // ends without showing anything.
                    val message = event.consumeTag("dialog_error") as DialogMessage?
                    if (message != null) {
                        val dialog = fragment.errorDialog
                        // With no errorDialog the call does nothing further.
                        if (dialog != null) {
                            dialog.setTitle(message.title)
                            dialog.setMessage(message.content)
                            dialog.show()
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val handled = target as Ref.BooleanRef
                val fragment = arg as NotificationDialogFragment
                val event = it as ConsumableEvent
                if (handled.element) {
                    val notification = event.consumeTag("dialog_notification") as AppNotification?
                    if (notification != null) {
                        val title = notification.title
                        val message = notification.message
                        val imageUrl = notification.image
                        fragment.dialog.setTitle(title)
                        fragment.dialog.setMessage(message)
                        val dialog = fragment.dialog
                        val imageView = dialog.binding.image
                        // The image view is visible for any non-empty URL; for a URL of " " it
                        // stays visible while the isBlank branch below clears its drawable.
                        imageView.isVisible = imageUrl.length != 0
                        dialog.clearPendingRequest()
                        if (imageUrl.isBlank()) {
                            imageView.setImageDrawable(null)
                        } else {
                            val imageTarget = BitmapImageViewTarget(imageView)
                            dialog.pendingRequest = imageTarget
                            // Glide decodes the URL as a Bitmap into the target, using the image
                            // view's context.
                            Glide.with(imageView.context).asBitmap().load(imageUrl).into(imageTarget)
                        }
                        // The dialog is shown right away, so the image may arrive after it is
                        // already visible.
                        fragment.dialog.show()
                    }
                }
                return Unit
            }
            6 -> {
                val webView = target as WebView
                val previousState = arg as Ref.ObjectRef<MainDashboardState?>
                val state = it as MainDashboardState

                // On the first call previousState.element is null, so each field is sent unless
                // its new value is also null.
                if (previousState.element?.localIpAddress != state.localIpAddress) {
                    WebPage.sendEvent(webView, "dtLocalIpListener", "DtLocalIpEvent", state.localIpAddress)
                }
                if (previousState.element?.networkName != state.networkName) {
                    WebPage.sendEvent(webView, "dtNetworkNameListener", "DtNetworkNameEvent", state.networkName)
                }
                if (previousState.element?.pingResult != state.pingResult) {
                    WebPage.sendEvent(webView, "dtPingResultListener", "DtPingResultEvent", state.pingResult)
                }
                // The flag is compared in its String form so that a missing previous state (null)
                // differs from both "true" and "false", and the same string is what the page
                // receives.
                val previousChecking = previousState.element?.let { previous -> previous.isCheckingAppUpdate.toString() }
                val checking = state.isCheckingAppUpdate.toString()
                if (previousChecking != checking) {
                    WebPage.sendEvent(webView, "dtCheckingAppUpdateListener", "DtCheckingAppUpdateEvent", checking)
                }

                // This is stored after the sends so the next call compares against this state; the
                // ObjectRef belongs to the caller and carries the state across calls.
                previousState.element = state
                return Unit
            }
            // No caller builds any other type.
            else -> throw IllegalArgumentException("Unknown type $type")
        }
    }

    // Reads a localized text as a CharSequence, taking the raw value when a String is requested.
    private fun resolveText(text: LocalizedText): CharSequence {
        // With requested fixed to CharSequence, the result comes from text.resolve(), and a result
        // that is not a CharSequence throws ClassCastException at the cast.
        val requested: KClass<*> = CharSequence::class
        return if (requested == String::class) {
            text.raw as CharSequence
        } else {
            if (requested != CharSequence::class) {
                throw IllegalStateException("Type " + CharSequence::class + " not supported")
            }
            text.resolve() as CharSequence
        }
    }
}
