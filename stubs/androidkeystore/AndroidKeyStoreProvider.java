// Stand-in for the Android Keystore provider ("AndroidKeyStore"), which does not exist on a JVM:
// a JCA provider under the same name with an in-memory KeyStoreSpi and an RSA KeyPairGenerator
// that takes android.security.keystore.KeyGenParameterSpec and files each pair under its alias
// with a self-signed certificate. Hardware attestation cannot be given here, so a spec that asks
// for it fails like a device without attestation support.
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public final class AndroidKeyStoreProvider extends java.security.Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The entries shared by every KeyStore instance of this provider, as on a device. */
    static final Map<String, Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

    static final class Entry {
        final PrivateKey key;
        final Certificate[] chain;
        final Date created;

        Entry(PrivateKey key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
            this.created = new Date();
        }
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "JVM stand-in for the Android Keystore");
        put("KeyStore." + NAME, Spi.class.getName());
        // Only RSA key pairs are offered here, whereas Android's AndroidKeyStore provider also
        // supplies EC key pairs and AES and HMAC KeyGenerators under this name.
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Registers the provider once; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    public static final class Spi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Returns the software RSA private key itself, whose encoded form can be read. On
            // Android a keystore private key gives no encoding, and its material never leaves the
            // keystore.
            Entry entry = ENTRIES.get(alias);
            return entry != null ? entry.key : null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null ? entry.chain.clone() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.chain.length > 0 ? entry.chain[0] : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null ? entry.created : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Secret keys are refused here, although Android's keystore also accepts SecretKey
            // entries through this call.
            if (!(key instanceof PrivateKey) || chain == null || chain.length == 0) {
                throw new KeyStoreException("only private keys with a certificate chain are kept");
            }
            ENTRIES.put(alias, new Entry((PrivateKey) key, chain.clone()));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys cannot be imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // Android's keystore accepts certificate-only entries and keeps them as trusted
            // certificates. Here they are refused, which is why engineIsCertificateEntry always
            // answers false.
            throw new KeyStoreException("certificate-only entries are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                    if (e.getValue().chain.length > 0 && e.getValue().chain[0].equals(cert)) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the keystore cannot be exported");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("the keystore takes no stream");
            }
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("initialize with a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            this.spec = (KeyGenParameterSpec) params;
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        public KeyPair generateKeyPair() {
            KeyGenParameterSpec current = spec;
            if (current == null) {
                throw new IllegalStateException("not initialized");
            }
            // Only the key size, alias, subject, serial and validity dates of the spec are read.
            // Purposes, digests, paddings and user-authentication settings are ignored, while
            // Android enforces them whenever the key is used.
            if (current.getAttestationChallenge() != null) {
                throw new ProviderException("key attestation is not supported by this keystore");
            }
            try {
                int size = current.getKeySize() > 0 ? current.getKeySize() : 2048;
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(size, random);
                KeyPair pair = generator.generateKeyPair();
                Date notBefore = current.getCertificateNotBefore();
                Date notAfter = current.getCertificateNotAfter();
                byte[] subject = current.getCertificateSubject().getEncoded();
                BigInteger serial = current.getCertificateSerialNumber();
                Certificate certificate = selfSigned(pair, subject, serial, notBefore, notAfter);
                ENTRIES.put(current.getKeystoreAlias(), new Entry(pair.getPrivate(), new Certificate[]{certificate}));
                return pair;
            } catch (Exception e) {
                throw new ProviderException("key generation failed", e);
            }
        }
    }

    // ---- a minimal DER writer for one self-signed X.509 v3 certificate (sha256WithRSAEncryption)

    private static final byte[] SHA256_WITH_RSA = {
            0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00};

    static Certificate selfSigned(KeyPair pair, byte[] name, BigInteger serial, Date notBefore, Date notAfter) throws Exception {
        byte[] version = tlv(0xa0, tlv(0x02, new byte[]{2}));
        byte[] tbs = tlv(0x30, concat(
                version,
                tlv(0x02, serial.toByteArray()),
                SHA256_WITH_RSA,
                name,
                tlv(0x30, concat(time(notBefore), time(notAfter))),
                name,
                pair.getPublic().getEncoded()));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bitString = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bitString, 1, signature.length);
        byte[] der = tlv(0x30, concat(tbs, SHA256_WITH_RSA, tlv(0x03, bitString)));
        return CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(der));
    }

    private static byte[] time(Date date) {
        // UTCTime up to 2049, GeneralizedTime after, as RFC 5280 asks.
        java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        boolean utc = calendar.get(java.util.Calendar.YEAR) < 2050;
        SimpleDateFormat format = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(utc ? 0x17 : 0x18, format.format(date).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    private static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = value.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = length > 0xffffff ? 4 : length > 0xffff ? 3 : length > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((length >>> (8 * i)) & 0xff);
            }
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
