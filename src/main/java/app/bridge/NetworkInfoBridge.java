package app.bridge;

import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;

import ac.h_2;

import app.connectivity.DeviceNetworkInfo;

import bc.x_2;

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

        // ---------------------------------------------------------------------
        // Step 1: Get active network info
        // ---------------------------------------------------------------------
        NetworkInfo networkInfo = this.deviceNetworkInfo.getNetworkInfo();

        // ---------------------------------------------------------------------
        // Step 2: Build JSON-like structure safely
        // ---------------------------------------------------------------------
        h_2 typeName = new h_2("type_name", networkInfo != null ? networkInfo.getTypeName() : null);
        h_2 extraInfo = new h_2("extra_info", networkInfo != null ? networkInfo.getExtraInfo() : null);
        h_2 type = new h_2("type", networkInfo != null ? String.valueOf(networkInfo.getType()) : null);
        h_2 reason = new h_2("reason", networkInfo != null ? networkInfo.getReason() : null);

        String detailedState = null;
        if (networkInfo != null) {
            NetworkInfo.DetailedState state = networkInfo.getDetailedState();
            if (state != null) {
                detailedState = state.toString();
            }
        }

        h_2[] entries = new h_2[]{
                typeName,
                extraInfo,
                type,
                reason,
                new h_2("detailed_state", detailedState)
        };

        // ---------------------------------------------------------------------
        // Step 3: Convert to Map for JSON serialization
        // ---------------------------------------------------------------------
        Map<String, Object> jsonMap =
                new LinkedHashMap<>(x_2.r(entries.length));

        // ---------------------------------------------------------------------
        // Step 4: Push entries into map
        // ---------------------------------------------------------------------
        x_2.w(entries, jsonMap);

        // ---------------------------------------------------------------------
        // Step 5: Convert map to JSON string
        // ---------------------------------------------------------------------
        JSONObject jsonObject = new JSONObject(jsonMap);

        String result = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");

        return result;
    }
}
