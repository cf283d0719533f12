/*
 * Supplies CDN entries (id, name, url) from the MMKV cache when allowed, otherwise from the config
 * service, storing a fresh list as a JSON array. A failed call falls back to the cached JSON, then
 * a bundled cdns.json asset, then an empty list. Entries keep the order the backend or the JSON
 * gives, and toJson and parse convert between VpnCdn lists and the cache format.
 */
package app.config2;

import app.config.grpc.ConfigServiceGrpc;
import app.config.grpc.ItemList;
import app.config.grpc.Subscription;
import app.config.grpc.UserIdMessage;
import app.device.DeviceIdentity;
import app.vpn3.VpnCdn;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The CDN entries (ConfigService.getCdns), cached in MMKV ("cdns:v1").
 */
public final class RemoteCdnRepository extends CdnRepositoryImpl {
    public static final String KEY_CDNS = "cdns:v1";
    public static final String ASSET = "cdns.json";

    public final ConfigServiceGrpc.ConfigServiceBlockingStub stub;
    public final MMKV storage;
    public final AssetPayloadLoader assets;

    public RemoteCdnRepository(ConfigServiceGrpc.ConfigServiceBlockingStub stub, MMKV storage, AssetPayloadLoader assets) {
        super(storage);
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.stub = stub;
        this.storage = storage;
        this.assets = assets;
    }

    /**
     * With cached true and no update pending the stored list is used; otherwise (or with no stored
     * list) the backend is asked. If the backend fails, the stored list, then the bundled seed,
     * then an empty list is returned.
     */
    @Override
    public final synchronized List<VpnCdn> getCdns(boolean cached) {
        // The pending flag comes from CdnRepositoryImpl; while it is set, even a cached read goes
        // to the backend.
        if (cached && !isUpdatePending()) {
            List<VpnCdn> stored = parse(storage.decodeString(KEY_CDNS));
            if (stored != null) {
                return stored;
            }
        }
        try {
            String deviceId = DeviceIdentity.deviceId;
            // A missing device id is sent as an empty user id.
            ItemList answer = stub.getCdns(UserIdMessage.newBuilder().setUserId(deviceId != null ? deviceId : "").build());
            ArrayList<VpnCdn> cdns = new ArrayList<>();
            for (Subscription item : answer.getDataList()) {
                cdns.add(new VpnCdn(item.getId(), item.getName(), item.getUrl()));
            }
            storage.encode(KEY_CDNS, toJson(cdns));
            // Cleared only after the cache write, so an interrupted refresh stays pending.
            storage.putBoolean(KEY_PENDING, false);
            return cdns;
        } catch (RuntimeException e) {
            List<VpnCdn> fallback = parse(storage.decodeString(KEY_CDNS));
            if (fallback == null) {
                fallback = parse(assets.read(ASSET));
            }
            return fallback != null ? fallback : new ArrayList<>();
        }
    }

    static String toJson(List<VpnCdn> cdns) {
        JSONArray array = new JSONArray();
        try {
            for (VpnCdn cdn : cdns) {
                JSONObject o = new JSONObject();
                o.put("id", cdn.id);
                o.put("name", cdn.name);
                o.put("url", cdn.url);
                array.put(o);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so getCdns treats it like a failed fetch.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** Null for null or unreadable input. */
    static List<VpnCdn> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<VpnCdn> cdns = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // All three fields are required: a single entry without a url makes the whole
                // input unreadable, so parse returns null and the caller moves on to its next
                // source.
                cdns.add(new VpnCdn(o.getString("id"), o.getString("name"), o.getString("url")));
            }
            return cdns;
        } catch (JSONException e) {
            return null;
        }
    }
}
