package app.dispatch2;

import kotlin.jvm.functions.Function1;

/**
 * Callback the web clients hand page events to: AssetWebViewClient calls it with the WebView when a
 * page has finished loading, FullscreenChromeClient with the page title when it arrives. A null
 * callback means nobody listens.
 */
public interface PageCallback extends Function1<Object, Object> {
}
