/*
 * Supplies server profiles, using the MMKV cache when allowed and otherwise fetching an encrypted
 * list from the config service, parsing it, caching the unfiltered JSON, then filtering by network
 * for the caller. A failed fetch falls back to the cache, then to a bundled configs.json asset,
 * then to an empty list. getCurrentConfig looks up the stored selection id in the same
 * cache-or-asset list, without filtering. getConfigs is synchronized so concurrent callers do not
 * interleave fetches and cache writes.
 */
package app.config2;

import app.config.grpc.ConfigServiceGrpc;
import app.config.grpc.EncryptedPayload;
import app.config.grpc.ItemDetails;
import app.config.grpc.PublicKeyInfo;
import app.config.grpc.UserInfo;
import app.device.DeviceIdentity;
import app.entity.ConfigModel;
import app.keystore.KeyVault;
import app.repository.ConfigResult;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server profiles (ConfigService.getConfigs). The request carries the device's public key
 * and certificate chain; the answer is opened by the {@link ConfigParser} and filtered by the
 * {@link DeviceConfigFilter}. The decrypted list is cached in MMKV ("configs:v1"), the backend's
 * config version in "config_version:v1", and the user's pick in "current_config_id:v1".
 */
public final class FilteredConfigRepository extends ConfigRepositoryImpl {
    public static final String KEY_CONFIGS = "configs:v1";
    public static final String KEY_VERSION = "config_version:v1";
    /**
     * Bundled seed read through AssetPayloadLoader when neither the backend nor the cache can
     * supply a list.
     */
    public static final String ASSET = "configs.json";

    public final ConfigServiceGrpc.ConfigServiceBlockingStub stub;
    public final MMKV storage;
    public final AesGcmVersionedDecoder decoder;
    public final AssetPayloadLoader assets;
    public final DeviceConfigFilter filter;
    public final ConfigParser parser;
    public final KeyVault keyVault;

    public FilteredConfigRepository(ConfigServiceGrpc.ConfigServiceBlockingStub stub, MMKV storage, AesGcmVersionedDecoder decoder, AssetPayloadLoader assets, DeviceConfigFilter filter, ConfigParser parser, KeyVault keyVault) {
        super(storage);
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(keyVault, "keyVault");
        this.stub = stub;
        this.storage = storage;
        this.decoder = decoder;
        this.assets = assets;
        this.filter = filter;
        this.parser = parser;
        this.keyVault = keyVault;
    }

    /**
     * With cached true and no update pending the stored list is used; otherwise (or with no stored
     * list) the backend is asked. If the backend fails, the stored list, then the bundled seed,
     * then an empty list is returned, with updated false.
     */
    @Override
    public final synchronized ConfigResult getConfigs(boolean cached) {
        // A pending update overrides cached=true, so a change announced by push is fetched even by
        // callers that accept cached data.
        if (cached && !isUpdatePending()) {
            List<ConfigModel> stored = readCache();
            if (stored != null) {
                return new ConfigResult(new ArrayList<>(filter.filter(stored)), false);
            }
        }
        try {
            List<ConfigModel> fresh = fetch();
            // The unfiltered list is cached, so after a network change the full set is filtered
            // again rather than an already narrowed one; the pending flag is cleared only after
            // this write succeeds.
            storage.encode(KEY_CONFIGS, parser.toJson(fresh));
            storage.putBoolean(KEY_PENDING, false);
            // Every return wraps the filter result in a new ArrayList, and only this path reports
            // updated as true.
            return new ConfigResult(new ArrayList<>(filter.filter(fresh)), true);
        } catch (RuntimeException e) {
            List<ConfigModel> fallback = readCache();
            if (fallback == null) {
                String seed = assets.read(ASSET);
                fallback = seed != null ? parser.fromJson(seed) : new ArrayList<>();
            }
            return new ConfigResult(new ArrayList<>(filter.filter(fallback)), false);
        }
    }

    /** The selected profile among the stored ones, or null. */
    @Override
    public final ConfigModel getCurrentConfig() {
        // The id is compared as text against String.valueOf(model.id); for example, a stored "42"
        // matches a profile whose id is 42.
        String id = storage.decodeString(KEY_CURRENT);
        if (id == null) {
            return null;
        }
        List<ConfigModel> stored = readCache();
        // The seed fallback lets a selection resolve even with a missing or unreadable cache, and
        // no network filter is applied, so a selected profile is found even when the current
        // network would hide it.
        if (stored == null) {
            String seed = assets.read(ASSET);
            stored = seed != null ? parser.fromJson(seed) : null;
        }
        if (stored == null) {
            return null;
        }
        for (ConfigModel model : stored) {
            if (String.valueOf(model.id).equals(id)) {
                return model;
            }
        }
        return null;
    }

    private List<ConfigModel> fetch() {
        // The request is built from KeyVault's public key PEM and certificate chain; the encrypted
        // answer is then handed to the parser together with the decoder.
        PublicKeyInfo request = (PublicKeyInfo) PublicKeyInfo.newBuilder()
                .setPublicKey(keyVault.getPublicKeyPem())
                .addAllAttestations(keyVault.getCertificateChain())
                .build();
        EncryptedPayload payload = stub.getConfigs(request);
        List<ConfigModel> configs = parser.parse(payload, decoder);
        String deviceId = DeviceIdentity.deviceId;
        // The version call comes after the list is parsed, so if it throws, fetch fails as a whole
        // and getConfigs leaves the cache untouched; a missing device id is sent as an empty
        // string.
        ItemDetails version = stub.getVersion(UserInfo.newBuilder().setUserId(deviceId != null ? deviceId : "").build());
        // The long version is cast to int before storing.
        storage.putInt(KEY_VERSION, (int) version.getVersion());
        return configs;
    }

    private List<ConfigModel> readCache() {
        String json = storage.decodeString(KEY_CONFIGS);
        if (json == null) {
            return null;
        }
        try {
            return parser.fromJson(json);
        } catch (IllegalArgumentException e) {
            // An unreadable cached value is removed so later calls stop parsing it again and go to
            // the backend or the seed; only IllegalArgumentException counts as unreadable.
            storage.removeValueForKey(KEY_CONFIGS);
            return null;
        }
    }
}
