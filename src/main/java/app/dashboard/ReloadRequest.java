package app.dashboard;

/**
 * What a RequestReload asks to reload: "config", "cdn", "app_config" or "app_text".
 */
public interface ReloadRequest {
    String getKey();
}
