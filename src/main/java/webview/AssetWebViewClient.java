/*
 * WebView client that serves files bundled in the app's assets for https requests under /assets/
 * on the route's authority, opens links with other schemes through ACTION_VIEW, and after each
 * page load enables and flushes cookies before calling an optional page listener. The asset router
 * is built once in the constructor from the softly held context; if that context is already gone
 * the router stays null and no request is intercepted. Later context uses also check the soft
 * reference and skip work when it has been cleared.
 */
package webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.dispatch2.PageCallback;

import assetloader.AssetRoute;
import assetloader.AssetRouter;
import assetloader.AssetSource;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.internal.Intrinsics;

import support.AssetReader;



public final class AssetWebViewClient extends WebViewClientCompat {
    public final SoftReference contextRef;
    /**
     * Null when the context was missing at construction; shouldInterceptRequest then returns null
     * for every request.
     */
    public final AssetRouter pathHandlers;
    public final Function1 pageListener;

    public AssetWebViewClient(SoftReference softReference, PageCallback pageCallback) {
        this.contextRef = softReference;
        this.pageListener = pageCallback;
        Context context = (Context) softReference.get();
        AssetRouter router = null;
        if (context != null) {
            // One prefix/source pair is registered; the loop turns each pair into an AssetRoute,
            // in list order.
            ArrayList handlers = new ArrayList();
            AssetSource assetSource = new AssetSource(context);
            handlers.add(new kotlin.Pair("/assets/", assetSource));
            ArrayList routes = new ArrayList();
            for (Object obj : handlers) {
                kotlin.Pair pair = (kotlin.Pair) obj;
                String path = (String) pair.getFirst();
                AssetSource source = (AssetSource) pair.getSecond();
                routes.add(new AssetRoute(path, source));
            }
            router = new AssetRouter(routes);
        }
        this.pathHandlers = router;
    }

    public final boolean openExternalUrl(String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Throwable error) {
            // Failures such as no activity handling the link are swallowed; the failure value is
            // discarded.
            ResultKt.createFailure(error);
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Cookies are enabled and flushed to persistent storage after every load, before the
        // listener sees the page.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        cookieManager.flush();
        Function1 listener = this.pageListener;
        if (listener == null) {
            return;
        }
        listener.invoke(webView);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        AssetRouter router = this.pathHandlers;
        if (router == null) {
            return null;
        }
        Uri url = webResourceRequest.getUrl();
        for (Object obj : router.routes) {
            AssetRoute route = (AssetRoute) obj;
            String prefix = route.prefix;
            // only https requests on the route's authority and path prefix are served
            AssetSource source;
            if (url.getScheme().equals("http")
                    || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                    || !url.getAuthority().equals(route.authority) || !url.getPath().startsWith(prefix)) {
                source = null;
            } else {
                source = route.source;
            }
            if (source == null) {
                continue;
            }
            // Removes the first match of the prefix, which replaceFirst reads as a regular
            // expression; "/assets/" has no special characters, so "/assets/css/a.css" becomes
            // "css/a.css".
            String path = url.getPath().replaceFirst(prefix, "");
            try {
                AssetReader reader = source.reader;
                String assetPath;
                // A leading slash is dropped because AssetManager paths are relative, so "/x"
                // opens "x"; a lone "/" is kept.
                if (path.length() > 1 && path.charAt(0) == '/') {
                    assetPath = path.substring(1);
                } else {
                    assetPath = path;
                }
                InputStream assetStream = reader.context.getAssets().open(assetPath, AssetManager.ACCESS_STREAMING);
                // .svgz assets are gzip-compressed, so they are unwrapped here; the MIME type is
                // still guessed from the path.
                InputStream inputStream = assetPath.endsWith(".svgz") ? new GZIPInputStream(assetStream) : assetStream;
                return new WebResourceResponse(AssetReader.guessMimeType(path), null, inputStream);
            } catch (IOException e) {
                Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                return new WebResourceResponse(null, null, null);
            }
        }
        // No route matched: null lets the WebView load the request normally.
        return null;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return openExternalUrl(url);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return openExternalUrl(uri);
    }
}
