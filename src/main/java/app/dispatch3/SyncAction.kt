/*
 * Lists the remote sync actions together with the name each one arrives under, and builds a lookup
 * from that name back to the action.
 */
package app.dispatch3

/**
 * The remote actions SyncController accepts, each under its upper-case action name.
 */
enum class SyncAction(val actionName: String) {
    CdnUpdate("CDN_UPDATE"),
    ConfigUpdate("CONFIG_UPDATE"),
    CategoryUpdate("CATEGORY_UPDATE"),
    AppConfigUpdate("APP_CONFIG_UPDATE"),
    AppTextUpdate("APP_TEXT_UPDATE"),
    StartVpn("START_VPN"),
    ReconnectVpn("RECONNECT_VPN"),
    RestartVpn("RESTART_VPN"),
    StopVpn("STOP_VPN"),
    SyncFcmToken("SYNC_FCM_TOKEN");

    /**
     * The map is built once from entries. Lookup is case-sensitive, and an unknown name gives
     * null.
     */
    companion object {
        /** Action name to action. */
        @JvmField
        val byName: Map<String, SyncAction> = entries.associateBy { it.actionName }
    }
}
