/*
 * decode checks the field's length and version byte and derives the field's IV through fieldIv. It
 * then hands the ciphertext with its tag, the key, the IV and the AAD to
 * KeyVault.Companion.decryptAes.
 */
package app.config2;

import app.keystore.KeyVault;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens one sealed field of a backend answer. A sealed field is a version byte followed by the
 * AES-GCM ciphertext and its 16-byte tag. Version 1 derives the field's 12-byte IV from the
 * answer's nonce by XOR-ing the field's counter into its last four bytes (big-endian), so no two
 * fields of one answer share an IV; the field's name is the AAD.
 */
public final class AesGcmVersionedDecoder {
    public static final int VERSION_1 = 1;
    public static final int NONCE_LENGTH = 12;
    public static final int TAG_LENGTH = 16;

    /** Returns the plaintext; throws on an unknown version, a short field or a failed tag check. */
    public final String decode(byte[] sealed, byte[] key, byte[] nonce, int counter, String aad) {
        Intrinsics.checkNotNullParameter(sealed, "sealed");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        // 17 bytes is the floor: one version byte plus a 16-byte tag, which is exactly what an
        // empty plaintext seals to.
        if (sealed.length < 1 + TAG_LENGTH) {
            throw new IllegalArgumentException("Sealed field too short: " + sealed.length + " bytes");
        }
        // Masking reads the byte as unsigned, so 0x81 gives 129 rather than -127.
        int version = sealed[0] & 0xff;
        if (version != VERSION_1) {
            throw new IllegalArgumentException("Unsupported sealed field version " + version);
        }
        byte[] iv = fieldIv(nonce, counter);
        return KeyVault.Companion.decryptAes(Arrays.copyOfRange(sealed, 1, sealed.length), key, iv, aad);
    }

    /** The IV of the field with the given counter under the answer's nonce. */
    public static byte[] fieldIv(byte[] nonce, int counter) {
        if (nonce.length != NONCE_LENGTH) {
            throw new IllegalArgumentException("Nonce must be " + NONCE_LENGTH + " bytes, got " + nonce.length);
        }
        // Working on a copy leaves the caller's nonce untouched, which matters because every field
        // of one answer reuses it.
        byte[] iv = nonce.clone();
        // Example: counter 66 (0x42) flips only iv[11], by 0x42, while counter 0 leaves the IV
        // equal to the nonce.
        iv[8] ^= (byte) (counter >>> 24);
        iv[9] ^= (byte) (counter >>> 16);
        iv[10] ^= (byte) (counter >>> 8);
        iv[11] ^= (byte) counter;
        return iv;
    }
}
