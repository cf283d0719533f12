package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/** Fields read from a JSON object text. */
public final class JsonFields {
    private JsonFields() {
    }

    /**
     * The string field of a JSON object text, or null when the field is absent or null, or the
     * text is not a JSON object.
     */
    public static String stringField(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.has(key) || jsonObject.isNull(key)) {
                return null;
            }
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
