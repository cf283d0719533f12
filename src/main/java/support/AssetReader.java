/*
 * Holds a context for reading assets and maps a file name to a MIME type.
 */
package support;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/** Reads the APK's assets and names their MIME types. */
public final class AssetReader {
    public final Context context;

    public AssetReader(Context context) {
        this.context = context;
    }

    /** The MIME type for a file path, from its extension; "text/plain" when none is known. */
    public static String guessMimeType(String path) {
        // The JDK's name table is tried first, then Android's extension map; a path that neither
        // recognises gives "text/plain".
        String mimeType = URLConnection.guessContentTypeFromName(path);
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        return mimeType == null ? "text/plain" : mimeType;
    }
}
