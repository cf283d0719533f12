/*
 * Wraps one AssetReader, created from the given context when the source is built.
 */
package assetloader;

import android.content.Context;

import support.AssetReader;

/** Serves files from the APK's assets/ folder. */
public final class AssetSource {
    public final AssetReader reader;

    public AssetSource(Context context) {
        this.reader = new AssetReader(context);
    }
}
