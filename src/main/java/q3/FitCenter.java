/*
 * A bitmap transformation with no instance state: c returns what z_2.b gives for the same pool,
 * bitmap and size, and b writes the fixed ID_BYTES into a cache-key digest.
 */
package q3;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenter extends e_2 {
    /**
     * Key bytes written into every cache digest; all instances write the same bytes, which matches
     * the constant hashCode and the type-only equals.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(h3.e_2.a);

    public FitCenter() {
    }

    /**
     * The arguments pass through unchanged; no size check happens here.
     */
    @Override
    public final Bitmap c(k3.a_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Stateless, so any two instances are interchangeable.
        return z_2.b(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public final void b(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FitCenter;
    }
}
