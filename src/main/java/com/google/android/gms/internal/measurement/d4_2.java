package com.google.android.gms.internal.measurement;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * R8 merge target (not Play Services): the fragment container base (find a view by id, whether
 * there is a view) with the app's JSON field reader moved into it.
 */
public abstract class d4_2 {

    /** The container's view with this id, or null. */
    public abstract View v(int viewId);

    /** Whether the container has a view. */
    public abstract boolean w();

    /**
     * The string field of a JSON object text, or null when the field is absent or null, or the
     * text is not a JSON object.
     */
    public static String x(String json, String key) {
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
