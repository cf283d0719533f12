package app.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.Certificate
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps an RSA key pair in the Android Keystore and decrypts data with its
 * private key; also exports the key's certificate chain and public key as PEM,
 * and decrypts AES-GCM data with a given key.
 */
class KeyVault {
    /**
     * Loading the "AndroidKeyStore" provider with null opens the device keystore, which needs no
     * input stream or password.
     */
    val keyStore: KeyStore =
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    init {
        // Keys are generated only when the alias is absent, so later instances reuse the stored
        // pair and the spec chosen at first creation stays fixed.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val generator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            // The first attempt asks for attestation; if either call throws, the same generator is
            // reinitialized without a challenge, and an exception from that retry leaves the
            // constructor.
            kotlin.runCatching {
                generator.initialize(buildKeySpec(attestation = true))
                generator.generateKeyPair()
            }.onFailure {
                // Retry without an attestation challenge.
                generator.initialize(buildKeySpec(attestation = false))
                generator.generateKeyPair()
            }
        }
    }

    /** Decrypt [data] with the device's RSA private key (OAEP-SHA1/SHA-1). */
    fun decryptRsa(data: ByteArray): ByteArray {
        val privateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey
        // This transformation must fit the OAEP padding and SHA-1 digest that buildKeySpec
        // authorizes, or init fails.
        val cipher = Cipher.getInstance(RSA_OAEP)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return cipher.doFinal(data)
    }

    /** Returns the key's certificate chain as PEM strings. */
    fun getCertificateChain(): List<String> {
        val chain: Array<Certificate>? =
            try {
                // Any exception from the keystore makes the method return an empty list instead of
                // throwing.
                keyStore.getCertificateChain(KEY_ALIAS)
            } catch (e: Exception) {
                return emptyList()
            }
        // Each certificate's DER bytes become one unwrapped Base64 line between PEM markers, kept
        // in chain order.
        return chain!!.map {
            "-----BEGIN CERTIFICATE-----\n" +
                android.util.Base64.encodeToString(it.encoded, android.util.Base64.NO_WRAP) +
                "\n-----END CERTIFICATE-----"
        }
    }

    fun getPublicKeyPem(): String {
        // The public key comes from the certificate the keystore stores with the pair.
        val key = keyStore.getCertificate(KEY_ALIAS).publicKey
        val encoded = Base64.encodeToString(key.encoded, Base64.NO_WRAP)
        return "-----BEGIN PUBLIC KEY-----\n$encoded\n-----END PUBLIC KEY-----"
    }

    companion object {
        private const val KEY_ALIAS = "QuatanixRSAKey"
        private const val RSA_OAEP = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"

        /**
         * The spec gives 2048-bit RSA for encrypt and decrypt with OAEP padding, SHA-1 or SHA-256
         * digests, no user authentication and randomized encryption.
         */
        fun buildKeySpec(attestation: Boolean): KeyGenParameterSpec {
            val builder =
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_DECRYPT or
                        KeyProperties.PURPOSE_ENCRYPT,
                )
                    .setDigests(
                        KeyProperties.DIGEST_SHA1,
                        KeyProperties.DIGEST_SHA256,
                    )
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setKeySize(2048)
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(true)

            if (attestation) {
                // A fresh 32-byte random challenge is made on each call and placed in the
                // attestation certificate.
                val challenge = ByteArray(32)
                java.security.SecureRandom().nextBytes(challenge)
                builder.setAttestationChallenge(challenge)
            }
            return builder.build()
        }

        /** Decrypts AES-GCM [data] with [key] and [iv], authenticating [aad] when given. */
        fun decryptAes(
            data: ByteArray,
            key: ByteArray,
            iv: ByteArray,
            aad: String?,
        ): String {
            val secretKey = SecretKeySpec(key, "AES")
            // A 128-bit tag means the last 16 bytes of data are the tag; doFinal throws if it does
            // not match the key, iv and aad.
            val gcm = GCMParameterSpec(128, iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcm)
            // Associated data must reach the cipher before doFinal, and data sealed with it fails
            // to decrypt when aad is null.
            if (aad != null) {
                cipher.updateAAD(aad.toByteArray(Charsets.UTF_8))
            }
            val plain = cipher.doFinal(data)
            return String(plain, Charsets.UTF_8)
        }
    }
}
