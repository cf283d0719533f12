/*
 * Pairs a given MessageDigest with a ByteSink created once per instance; sink() returns that same
 * final buffer on each call.
 */
package app.profile;

import java.security.MessageDigest;

public final class DigestHasher implements app.hash.Digester {
    public final MessageDigest digest;
    public final app.hash.ByteSink buffer = new app.hash.ByteSink();

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final app.hash.ByteSink sink() {
        return this.buffer;
    }
}
