/*
 * Serializes the active network's details into a JSON string for WebView JavaScript. execute
 * fetches a NetworkInfo from DeviceNetworkInfo, builds five key/value pairs from it, copies them
 * into a LinkedHashMap and passes that map to JSONObject. When no network info is available, every
 * value is null and the keys are kept.
 */
package app.bridge;

import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;

import kotlin.Pair;

import app.connectivity.DeviceNetworkInfo;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfoBridge {

    public final DeviceNetworkInfo deviceNetworkInfo;

    public NetworkInfoBridge(DeviceNetworkInfo deviceNetworkInfo) {
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        this.deviceNetworkInfo = deviceNetworkInfo;
    }

    @JavascriptInterface
    public final String execute() {

        // Get active network info
        NetworkInfo networkInfo = this.deviceNetworkInfo.getNetworkInfo();

        // Build JSON-like structure safely
        Pair typeName = new Pair("type_name", networkInfo != null ? networkInfo.getTypeName() : null);
        Pair extraInfo = new Pair("extra_info", networkInfo != null ? networkInfo.getExtraInfo() : null);
        // The int from getType is turned into a string, so the JSON holds a quoted number such as
        // "1".
        Pair type = new Pair("type", networkInfo != null ? String.valueOf(networkInfo.getType()) : null);
        Pair reason = new Pair("reason", networkInfo != null ? networkInfo.getReason() : null);

        // DetailedState is an enum, so toString gives its constant name, such as "CONNECTED"; it
        // stays null when there is no info or no state.
        String detailedState = null;
        if (networkInfo != null) {
            NetworkInfo.DetailedState state = networkInfo.getDetailedState();
            if (state != null) {
                detailedState = state.toString();
            }
        }

        // The map below is a LinkedHashMap, so it keeps these entries in the order listed here.
        Pair[] entries = new Pair[]{
                typeName,
                extraInfo,
                type,
                reason,
                new Pair("detailed_state", detailedState)
        };

        // Convert to Map for JSON serialization
        Map<String, Object> jsonMap =
                new LinkedHashMap<>(MapsKt.mapCapacity(entries.length));

        // Push entries into map
        MapsKt.putAll(jsonMap, entries);

        // Convert map to JSON string
        JSONObject jsonObject = new JSONObject(jsonMap);

        String result = jsonObject.toString();
        // Throws if toString returned null, so the caller always gets a non-null string.
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");

        return result;
    }
}
