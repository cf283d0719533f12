/*
 * Validates a path prefix once at construction, so every route that exists has a prefix that
 * begins and ends with a slash.
 */
package assetloader;

import androidx.webkit.WebViewAssetLoader;

/**
 * One route of the page's asset loader: requests to https://{authority}{prefix}... are answered
 * by the source. The authority is the asset loader's default domain, so pages loaded on
 * https://appassets.androidplatform.net can use /assets/ URLs.
 */
public final class AssetRoute {
    public final String authority;
    public final String prefix;
    public final AssetSource source;

    public AssetRoute(String prefix, AssetSource source) {
        // The empty check runs first so charAt(0) never sees an empty string; "/" alone passes
        // both checks, while "/assets" fails the second one.
        if (prefix.isEmpty() || prefix.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!prefix.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.authority = WebViewAssetLoader.DEFAULT_DOMAIN;
        this.prefix = prefix;
        this.source = source;
    }
}
