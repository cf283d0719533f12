/*
 * getAppConfig chooses between the MMKV cache and a backend fetch, wraps the entries in a
 * ConfigMap and publishes it. fetch sends the attestation request through the blocking stub and
 * unwraps the AES key only when a sealed entry appears. It converts each entry's value by its case
 * and type. toJson and parse carry the list to and from the cache string. The pending flag set
 * through setUpdatePending makes the next cached call skip the cache.
 */
package app.config2;

import app.appconfig.AppConfig;
import app.appconfig.AppConfigServiceGrpc;
import app.appconfig.AttestationMessage;
import app.appconfig.EncryptedEnvelope;
import app.config.ConfigMap;
import app.config.ConfigStore;
import app.keystore.KeyVault;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote app settings (AppConfigService.ListAppConfig). The request carries the device's
 * public key and certificate chain; the answer's AES key is wrapped with that key. An entry
 * whose value is sealed comes as bytes_value (version byte, AES-GCM ciphertext; counter = the
 * entry's index, AAD = its name, see {@link AesGcmVersionedDecoder}); plain string, int and bool
 * values are taken as they are. Values are typed by the entry's type ("Boolean", "Integer", else
 * text). The list is cached in MMKV ("app_config:v1") and published to ConfigStore.cache.
 */
public final class AppConfigRepository implements repository.AppConfigRepository {
    public static final String KEY_APP_CONFIG = "app_config:v1";
    /**
     * Set from outside through setUpdatePending and cleared only after a fetched list has been
     * stored.
     */
    public static final String KEY_PENDING = "app_config_update_pending:v1";

    public final AppConfigServiceGrpc.AppConfigServiceBlockingStub stub;
    public final MMKV storage;
    public final KeyVault keyVault;
    public final AesGcmVersionedDecoder decoder;

    public AppConfigRepository(AppConfigServiceGrpc.AppConfigServiceBlockingStub stub, MMKV storage, KeyVault keyVault, AesGcmVersionedDecoder decoder) {
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(keyVault, "keyVault");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        this.stub = stub;
        this.storage = storage;
        this.keyVault = keyVault;
        this.decoder = decoder;
    }

    @Override
    public final void setUpdatePending(boolean pending) {
        // Only marks the flag; the next getAppConfig(true) then asks the backend instead of using
        // the cache.
        storage.putBoolean(KEY_PENDING, pending);
    }

    /**
     * With cached true and no update pending the stored settings are used; otherwise (or with
     * none stored) the backend is asked, falling back to the stored settings, then to none (every
     * key at its default). The result is published to ConfigStore.cache.
     */
    @Override
    public final synchronized ConfigMap getAppConfig(boolean cached) {
        // Null means not loaded: no cache wanted, nothing stored, or unreadable JSON all lead to a
        // fetch.
        List<app.config.AppConfig> entries = null;
        if (cached && !storage.getBoolean(KEY_PENDING, false)) {
            entries = parse(storage.decodeString(KEY_APP_CONFIG));
        }
        if (entries == null) {
            try {
                entries = fetch();
                // The list is stored before the flag is cleared, so the flag never drops while the
                // cache still holds the old list.
                storage.encode(KEY_APP_CONFIG, toJson(entries));
                storage.putBoolean(KEY_PENDING, false);
            } catch (RuntimeException e) {
                entries = parse(storage.decodeString(KEY_APP_CONFIG));
                if (entries == null) {
                    entries = new ArrayList<>();
                }
            }
        }
        ConfigMap map = new ConfigMap(entries);
        // Published on every call, cache hits included, so observers always receive the map this
        // call returns.
        ConfigStore.cache.setValue(map);
        return map;
    }

    private List<app.config.AppConfig> fetch() {
        AttestationMessage request = AttestationMessage.newBuilder()
                .setPublicKey(keyVault.getPublicKeyPem())
                .addAllAttestations(keyVault.getCertificateChain())
                .build();
        EncryptedEnvelope envelope = stub.listAppConfig(request);
        ArrayList<app.config.AppConfig> entries = new ArrayList<>();
        // The key is unwrapped on the first sealed entry only, so an answer without bytes_value
        // entries never needs the RSA key.
        byte[] key = null;
        byte[] nonce = envelope.getNonce().toByteArray();
        List<AppConfig> data = envelope.getDataList();
        // The counter is the position in the whole list, plain entries included, so a sealed third
        // entry uses counter 2.
        for (int index = 0; index < data.size(); index++) {
            AppConfig entry = data.get(index);
            Object value;
            switch (entry.getValueCase()) {
                case STRING_VALUE:
                    value = typed(entry.getType(), entry.getStringValue());
                    break;
                case INT_VALUE:
                    long number = entry.getIntValue();
                    // Values that fit an int stay Integer and larger ones become Long: 5 gives
                    // Integer 5, while 3000000000 gives Long.
                    value = number == (int) number ? (Object) Integer.valueOf((int) number) : (Object) Long.valueOf(number);
                    break;
                case BOOL_VALUE:
                    value = entry.getBoolValue();
                    break;
                case BYTES_VALUE:
                    if (key == null) {
                        key = keyVault.decryptRsa(envelope.getKey().toByteArray());
                    }
                    value = typed(entry.getType(), decoder.decode(entry.getBytesValue().toByteArray(), key, nonce, index, entry.getName()));
                    break;
                default:
                    // An entry with no value set keeps its name and type, with a null value.
                    value = null;
                    break;
            }
            entries.add(new app.config.AppConfig(entry.getName(), entry.getType(), value));
        }
        return entries;
    }

    /** Converts a text value by the entry's type; text types keep the string. */
    static Object typed(String type, String text) {
        // The type is trimmed and lower-cased first, so " Boolean " matches; a null type counts as
        // text.
        String kind = type != null ? type.trim().toLowerCase(Locale.ROOT) : "";
        switch (kind) {
            case "boolean":
            case "bool":
                // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" become
                // false.
                return Boolean.valueOf(text.trim());
            case "integer":
            case "int":
                try {
                    return Integer.valueOf(text.trim());
                } catch (NumberFormatException e) {
                    // Text that is not an int, such as "12a" or "3000000000", yields null instead
                    // of throwing.
                    return null;
                }
            default:
                return text;
        }
    }

    static String toJson(List<app.config.AppConfig> entries) {
        JSONArray array = new JSONArray();
        try {
            for (app.config.AppConfig entry : entries) {
                JSONObject o = new JSONObject();
                o.put("name", entry.name);
                o.put("type", entry.type);
                // JSONObject.NULL keeps the value key for null values, and parse reads it back as
                // null through isNull.
                o.put("value", entry.value != null ? entry.value : JSONObject.NULL);
                array.put(o);
            }
        } catch (JSONException e) {
            // The unchecked rethrow falls inside getAppConfig's catch, so a list that cannot be
            // written leads to the stored fallback.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** Null for null or unreadable input. */
    static List<app.config.AppConfig> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<app.config.AppConfig> entries = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Object value = o.isNull("value") ? null : o.get("value");
                // A missing name throws and discards the whole list; a missing type reads as an
                // empty string.
                entries.add(new app.config.AppConfig(o.getString("name"), o.optString("type", ""), value));
            }
            return entries;
        } catch (JSONException e) {
            return null;
        }
    }
}
