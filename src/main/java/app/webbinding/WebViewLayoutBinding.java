/*
 * Holds the web view layout's views: the root and the page's web view, each stored as passed.
 */
package app.webbinding;

import android.webkit.WebView;

/** View binding of layout_webview, whose root is the page's web view. */
public final class WebViewLayoutBinding {
    public final WebView root;
    public final WebView webView;

    public WebViewLayoutBinding(WebView root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
