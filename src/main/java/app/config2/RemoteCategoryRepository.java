/*
 * Supplies the profile categories from the MMKV cache when allowed, otherwise from the config
 * service, mapping each record to a Category and sorting by its order field before caching them as
 * a JSON array. If the call fails, the cached JSON, then a bundled categories.json asset, then an
 * empty list is used. toJson and parse convert to and from the cache format, and parse sorts as
 * well, so every path returns categories in ascending order.
 */
package app.config2;

import app.config.grpc.ConfigServiceGrpc;
import app.config.grpc.RecordList;
import app.config.grpc.UserRequest;
import app.device.DeviceIdentity;
import app.model.Category;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server-profile categories (ConfigService.getCategories), sorted by their order and cached
 * in MMKV ("categories:v1").
 */
public final class RemoteCategoryRepository extends CategoryRepositoryImpl {
    public static final String KEY_CATEGORIES = "categories:v1";
    public static final String ASSET = "categories.json";

    public final ConfigServiceGrpc.ConfigServiceBlockingStub stub;
    public final MMKV storage;
    public final AssetPayloadLoader assets;

    public RemoteCategoryRepository(ConfigServiceGrpc.ConfigServiceBlockingStub stub, MMKV storage, AssetPayloadLoader assets) {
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
    public final synchronized List<Category> getCategories(boolean cached) {
        // isUpdatePending and KEY_PENDING come from CategoryRepositoryImpl; a pending update sends
        // even a cached read to the backend.
        if (cached && !isUpdatePending()) {
            List<Category> stored = parse(storage.decodeString(KEY_CATEGORIES));
            if (stored != null) {
                return stored;
            }
        }
        try {
            String deviceId = DeviceIdentity.deviceId;
            // A missing device id is sent as an empty user id; the call is still made.
            RecordList answer = stub.getCategories(UserRequest.newBuilder().setUserId(deviceId != null ? deviceId : "").build());
            ArrayList<Category> categories = new ArrayList<>();
            for (app.config.grpc.Category category : answer.getDataList()) {
                categories.add(new Category(category.getId(), category.getName(), category.getColor(), category.getOrder()));
            }
            // Sorting before caching stores the JSON already ordered; entries with equal order
            // keep their backend order, since List.sort is stable.
            categories.sort((a, b) -> Integer.compare(a.sorter, b.sorter));
            storage.encode(KEY_CATEGORIES, toJson(categories));
            // The flag is cleared only after the new list is stored, so a failure before this
            // point leaves the update pending for the next call.
            storage.putBoolean(KEY_PENDING, false);
            return categories;
        } catch (RuntimeException e) {
            List<Category> fallback = parse(storage.decodeString(KEY_CATEGORIES));
            if (fallback == null) {
                fallback = parse(assets.read(ASSET));
            }
            return fallback != null ? fallback : new ArrayList<>();
        }
    }

    static String toJson(List<Category> categories) {
        JSONArray array = new JSONArray();
        try {
            for (Category category : categories) {
                JSONObject o = new JSONObject();
                o.put("id", category.id);
                o.put("name", category.name);
                o.put("color", category.color);
                o.put("order", category.sorter);
                array.put(o);
            }
        } catch (JSONException e) {
            // Rethrown as IllegalStateException, a RuntimeException, so inside getCategories it
            // lands in the fallback branch just like a network failure.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** Null for null or unreadable input. */
    static List<Category> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<Category> categories = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // id and name are required, so one entry missing either makes parse return null
                // for the whole input; a missing color becomes "#000000" and a missing order
                // becomes 0, so {"id":1,"name":"A"} sorts before any entry with a positive order.
                categories.add(new Category(o.getLong("id"), o.getString("name"), o.optString("color", "#000000"), o.optInt("order")));
            }
            categories.sort((a, b) -> Integer.compare(a.sorter, b.sorter));
            return categories;
        } catch (JSONException e) {
            return null;
        }
    }
}
