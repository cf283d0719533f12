/*
 * Holds the ordered route list exactly as passed in, without copying it.
 */
package assetloader;

import java.util.List;

/** The asset loader's routes, tried in order. */
public final class AssetRouter {
    public final List routes;

    public AssetRouter(List routes) {
        this.routes = routes;
    }
}
