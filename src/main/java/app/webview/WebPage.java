/*
 * Prepares a web view for the page, adds both bridge maps, sends the view models' LiveData values
 * to the page as JavaScript events, and then loads the content. The send helpers build a small
 * script that calls a window listener (if one exists) and dispatches a CustomEvent. run always
 * evaluates that script on the main thread.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import app.core.ActionDispatcher;
import app.dashboard.DashboardStore;
import app.ui4.CategoryViewModel;
import app.ui4.DashboardViewModel;

import java.lang.ref.SoftReference;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import webview.AssetWebViewClient;

/**
 * The web-view page: its set-up with the JavaScript bridges, and the events sent to it.
 */
public final class WebPage {
    private WebPage() {
    }

    /**
     * Sets the web view up for the page: JavaScript and DOM storage on, the asset-serving client,
     * every bridge of both maps added under its name, the view models' events pushed to the page
     * while the owner lives, then the page loaded (a URL is loaded as such, any other text as HTML).
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public static void setUp(WebView webView, LifecycleOwner owner, String page, DashboardViewModel main, CategoryViewModel category, Map bridges, Map deviceBridges) {
        WebSettings settings = webView.getSettings();
        // The bridges and event scripts need JavaScript. DOM storage gives the page localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page's /assets/ route and its non-web links, as in WebViewActivity.
        webView.setWebViewClient(new AssetWebViewClient(new SoftReference(webView.getContext()), null));
        // Bridges are added before the page is loaded below, since injected objects appear only
        // once a page loads.
        for (Object entry : bridges.entrySet()) {
            Map.Entry bridge = (Map.Entry) entry;
            webView.addJavascriptInterface(bridge.getValue(), (String) bridge.getKey());
        }
        for (Object entry : deviceBridges.entrySet()) {
            Map.Entry bridge = (Map.Entry) entry;
            webView.addJavascriptInterface(bridge.getValue(), (String) bridge.getKey());
        }

        // Each value gets a new WebViewEventHandler with its source's kind code. feedback and
        // selectResult share kind 1, and configUpdate shares kind 6 with the banner dispatcher.
        // observe(owner, …) ties every observer to owner's lifecycle.
        main.statusState.observe(owner, value -> new WebViewEventHandler(webView, 2).invoke(value));
        main.updateState.observe(owner, value -> new WebViewEventHandler(webView, 10).invoke(value));
        main.uiFeedback.feedbackEvents.observe(owner, value -> new WebViewEventHandler(webView, 1).invoke(value));
        main.uiFeedback.reloadEvents.observe(owner, value -> new WebViewEventHandler(webView, 0).invoke(value));
        main.uiFeedback.notificationEvents.observe(owner, value -> new WebViewEventHandler(webView, 9).invoke(value));
        main.logController.entriesChanged.observe(owner, value -> new WebViewEventHandler(webView, 8).invoke(value));
        DashboardStore dashboard = main.dashboardStore;
        dashboard.dialogEvent.observe(owner, value -> new WebViewEventHandler(webView, 7).invoke(value));
        dashboard.vpnStartedEvents.observe(owner, value -> new WebViewEventHandler(webView, 11).invoke(value));
        dashboard.vpnStateLabel.observe(owner, value -> new WebViewEventHandler(webView, 12).invoke(value));
        dashboard.vpnStoppedEvents.observe(owner, value -> new WebViewEventHandler(webView, 13).invoke(value));
        // Unlike the per-value handlers, one dispatcher and its ObjectRef holder serve every
        // banner value, so anything kept in the ref lasts from one value to the next.
        ActionDispatcher dashboardEvents = new ActionDispatcher(webView, 6, new Ref.ObjectRef());
        dashboard.bannerState.observe(owner, value -> dashboardEvents.invoke(value));
        category.selectResult.observe(owner, value -> new WebViewEventHandler(webView, 1).invoke(value));
        category.configUpdate.observe(owner, value -> new WebViewEventHandler(webView, 6).invoke(value));

        // A null page loads as empty HTML.
        String content = page == null ? "" : page;
        String trimmed = content.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://") || trimmed.startsWith("file://")) {
            webView.loadUrl(trimmed);
        } else {
            // The untrimmed content is loaded with a null base URL, so relative links resolve
            // against about:blank.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /** Dispatches the page event with a JSON detail (the text is passed as JSON, not quoted). */
    public static void sendJsonEvent(WebView webView, String event, String json) {
        // json goes into the script as is, so it must be a valid JavaScript expression. The event
        // name is quoted.
        run(webView, "(function(){var d=" + json + ";"
            + "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ",{detail:d}));})();");
    }

    /** Calls the page's listener function, if it defines one, and dispatches the event. */
    public static void sendEvent(WebView webView, String listener, String event) {
        run(webView, script(listener, event, "undefined"));
    }

    /** The same with a string value (null stays null) for the listener and the event detail. */
    public static void sendEvent(WebView webView, String listener, String event, String value) {
        // The value becomes a quoted JavaScript string, so quotes and line breaks in it cannot end
        // the literal early.
        run(webView, script(listener, event, value == null ? "null" : JSONObject.quote(value)));
    }

    private static String script(String listener, String event, String valueLiteral) {
        // The listener name is quoted and used as a property key, so it is looked up on window
        // rather than run as code.
        String name = JSONObject.quote(listener);
        // Wrapping in a function that calls itself keeps v out of the page's global scope.
        return "(function(){var v=" + valueLiteral + ";"
            + "if(typeof window[" + name + "]==='function'){window[" + name + "](v);}"
            + "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ",{detail:v}));})();";
    }

    private static void run(WebView webView, String script) {
        // evaluateJavascript must run on the UI thread. Calls from other threads are posted to the
        // view's queue and run later, in order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
    }
}
