/*
 * Loads label-to-text pairs from the text service, caches them as one JSON object in MMKV under a
 * pending flag of its own, and pushes them into AppResources on every successful call, whichever
 * source they came from. LinkedHashMap keeps insertion order both for the service answer and for
 * the parsed cache. getTexts is synchronized so one call's fetch, cache write and catalogue update
 * are not interleaved with another's.
 */
package app.config2;

import app.config.AppResources;
import app.config.AppText;
import app.device.DeviceIdentity;
import app.messages.TextItem;
import app.messages.TextList;
import app.messages.TextServiceGrpc;
import app.messages.UserId;
import app.device.BackendTextRepository;
import app.text.TextRepository;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's texts as served by the backend (TextService.listTexts): label to text, cached in MMKV
 * ("app_text:v1") and handed to the text catalogue (AppResources.update, as plain texts), whose
 * own texts stay in force for every label the backend does not send.
 */
public final class TextConfigRepository implements TextRepository, BackendTextRepository {
    public static final String KEY_TEXTS = "app_text:v1";
    /**
     * A key distinct from ConfigRepositoryImpl.KEY_PENDING, so marking texts stale does not force
     * a profile refresh.
     */
    public static final String KEY_PENDING = "app_text_update_pending:v1";

    public final TextServiceGrpc.TextServiceBlockingStub stub;
    public final MMKV storage;

    public TextConfigRepository(TextServiceGrpc.TextServiceBlockingStub stub, MMKV storage) {
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.stub = stub;
        this.storage = storage;
    }

    @Override
    public final void setUpdatePending(boolean pending) {
        storage.putBoolean(KEY_PENDING, pending);
    }

    /**
     * With cached true and no update pending the stored texts are used; otherwise (or with none
     * stored) the backend is asked, falling back to the stored texts, then to none. The result is
     * handed to the catalogue. A reload asked with cached false that cannot reach the backend
     * throws, the catalogue keeping the texts it holds, so the refresh ends in its error feedback.
     */
    @Override
    public final synchronized Map<String, String> getTexts(boolean cached) {
        Map<String, String> texts = null;
        if (cached && !storage.getBoolean(KEY_PENDING, false)) {
            texts = parse(storage.decodeString(KEY_TEXTS));
        }
        // texts is still null when cached is false, the flag is set, or the cache is missing or
        // unreadable; each of these goes to the backend.
        if (texts == null) {
            try {
                String deviceId = DeviceIdentity.deviceId;
                TextList answer = stub.listTexts(UserId.newBuilder().setUserId(deviceId != null ? deviceId : "").build());
                texts = new LinkedHashMap<>();
                for (TextItem item : answer.getTextsList()) {
                    // If a label arrives twice, the later text wins, because put overwrites.
                    texts.put(item.getLabel(), item.getText());
                }
                // The whole map is stored as one JSON object, such as {"title":"Hello"}, which is
                // the form parse reads back.
                storage.encode(KEY_TEXTS, new JSONObject(texts).toString());
                storage.putBoolean(KEY_PENDING, false);
            } catch (RuntimeException e) {
                // The rethrow happens before AppResources.update, so nothing is pushed; with
                // cached true the call instead settles for the stored texts or an empty map.
                if (!cached) {
                    throw e;
                }
                texts = parse(storage.decodeString(KEY_TEXTS));
                if (texts == null) {
                    // An empty map still reaches AppResources.update, as an empty list.
                    texts = new LinkedHashMap<>();
                }
            }
        }
        ArrayList<AppText> catalogue = new ArrayList<>();
        for (Map.Entry<String, String> entry : texts.entrySet()) {
            catalogue.add(new AppText(entry.getKey(), entry.getValue(), null));
        }
        AppResources.update(catalogue);
        return texts;
    }

    /** Null for null or unreadable input. */
    static Map<String, String> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            LinkedHashMap<String, String> texts = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            // Any JSONException, from malformed text or a value getString rejects, makes the whole
            // input unreadable and returns null.
            while (keys.hasNext()) {
                String label = keys.next();
                texts.put(label, object.getString(label));
            }
            return texts;
        } catch (JSONException e) {
            return null;
        }
    }
}
