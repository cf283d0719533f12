/*
 * A reload target named by getKey, which can be turned to JSON for the page.
 */
package app.dashboard;

/**
 * What a RequestReload asks to reload: "config", "cdn", "app_config" or "app_text".
 */
public interface ReloadRequest {
    String getKey();

    /** The request as the page's reload event carries it: {"key": ...}. */
    default String toJson() {
        // For key "cdn" this gives {"key":"cdn"}, with JSONObject escaping the value.
        return new org.json.JSONObject(java.util.Collections.singletonMap("key", getKey())).toString();
    }
}
