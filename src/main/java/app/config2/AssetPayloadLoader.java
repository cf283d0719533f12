/*
 * read pulls the whole asset into memory and decodes it as UTF-8. It returns null rather than
 * throwing when the asset is missing or cannot be read.
 */
package app.config2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the catalogue seeds bundled in the app's assets (categories.json, cdns.json,
 * configs.json), which the repositories fall back to when they have neither a cache nor a
 * backend answer.
 */
public final class AssetPayloadLoader {
    public final Context context;

    public AssetPayloadLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The asset's text, or null when the app bundles no such asset. */
    public final String read(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every chunk is collected keeps intact any multi-byte character
            // that straddles an 8192-byte boundary.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            // Other read errors also give null, so a caller cannot tell a failed read from a
            // missing asset.
            return null;
        }
    }
}
