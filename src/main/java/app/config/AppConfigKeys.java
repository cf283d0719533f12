/*
 * Declares the application's configuration keys as static constants, each with an entry name, a
 * ConfigKind and a fallback value. Keys are built once in the static initializer, either directly
 * or through ConfigKeyFactory for integer and boolean keys. Callers pass them to ConfigStore.get,
 * which looks the name up in the current ConfigMap and returns the fallback when nothing non-null
 * is stored. Each name here must therefore match the name of the stored entry it is meant to read.
 */
package app.config;

import app.work2.ConfigKeyFactory;

/**
 * Declared abstract and holding only static members, it acts as a namespace for the keys.
 */
public abstract class AppConfigKeys {
    /**
     * Every field is final and assigned exactly once in the static block below, which runs before
     * any field can be read; the block groups keys by kind rather than following this declaration
     * order.
     */
    public static final AppConfigKey adsEnabled;
    public static final AppConfigKey airplaneMode;
    public static final AppConfigKey airplaneModeTimeout;
    public static final AppConfigKey alertSoundEnabled;
    public static final AppConfigKey backgroundColor;
    public static final AppConfigKey backgroundImage;
    public static final AppConfigKey backgroundType;
    public static final AppConfigKey borderColor;
    public static final AppConfigKey btnLoggerEnabled;
    public static final AppConfigKey btnMenuEnabled;
    public static final AppConfigKey btnPageEnabled;
    public static final AppConfigKey btnUpdateEnabled;
    public static final AppConfigKey buttonColor;
    public static final AppConfigKey buttonRadius;
    public static final AppConfigKey cardColor;
    public static final AppConfigKey cardConfigColor;
    public static final AppConfigKey cardRadius;
    public static final AppConfigKey cardStatusColor;
    public static final AppConfigKey cardStatusRadius;
    public static final AppConfigKey cdnCountEnabled;
    public static final AppConfigKey checkUserDialogEnabled;
    public static final AppConfigKey configFilterEnabled;
    public static final AppConfigKey configLocationPermission;
    public static final AppConfigKey connectionLimiter;
    public static final AppConfigKey currentVersion;
    public static final AppConfigKey dialogBackgroundColor;
    public static final AppConfigKey dialogErrorEnabled;
    public static final AppConfigKey dialogLoggerColor;
    public static final AppConfigKey dialogNotificationEnabled;
    public static final AppConfigKey downloadUrl;
    public static final AppConfigKey errorToastEnabled;
    public static final AppConfigKey iconColor;
    public static final AppConfigKey inputColor;
    public static final AppConfigKey inputRadius;
    public static final AppConfigKey layoutWebview;
    public static final AppConfigKey layoutWebviewEnabled;
    public static final AppConfigKey localIpEnabled;
    public static final AppConfigKey logo;
    public static final AppConfigKey pingServiceEnabled;
    public static final AppConfigKey pingUrl;
    public static final AppConfigKey showConnectionMode;
    public static final AppConfigKey successToastEnabled;
    public static final AppConfigKey supportButton;
    public static final AppConfigKey textColor;
    public static final AppConfigKey updateLastSeenEnabled;
    public static final AppConfigKey webView;

    static {
        // Image keys have a null fallback, so a lookup returns null until an entry with a non-null
        // value is stored under that name.
        ConfigKind imageKind = ConfigKind.Image;
        logo = new AppConfigKey("APP_LOGO", imageKind, null);
        backgroundImage = new AppConfigKey("APP_BACKGROUND_IMAGE", imageKind, null);
        // The Select fallback is a plain string; nothing here checks it against a set of allowed
        // options.
        backgroundType = new AppConfigKey("APP_BACKGROUND_TYPE", ConfigKind.Select, "COLOR");
        // Color fallbacks are hex strings kept as String values; they are neither parsed nor
        // validated here, so a malformed one only surfaces where it is read.
        ConfigKind colorKind = ConfigKind.Color;
        backgroundColor = new AppConfigKey("APP_BACKGROUND_COLOR", colorKind, "#080e16c7");
        cardColor = new AppConfigKey("APP_CARD_COLOR", colorKind, "#1d242e73");
        // intKey takes the number before the name, the reverse of booleanKey's argument order, so
        // keep that order when adding integer keys.
        cardRadius = ConfigKeyFactory.intKey(25, "APP_CARD_RADIUS");
        cardStatusColor = new AppConfigKey("APP_CARD_STATUS_COLOR", colorKind, "#1d242e73");
        cardStatusRadius = ConfigKeyFactory.intKey(25, "APP_CARD_STATUS_RADIUS");
        cardConfigColor = new AppConfigKey("APP_CARD_CONFIG_COLOR", colorKind, "#080e16c7");
        dialogBackgroundColor = new AppConfigKey("APP_DIALOG_BACKGROUND_COLOR", colorKind, "#080e16c7");
        dialogLoggerColor = new AppConfigKey("APP_DIALOG_LOGGER_COLOR", colorKind, "#080e16c7");
        borderColor = new AppConfigKey("APP_BORDER_COLOR", colorKind, "#1d242e00");
        inputColor = new AppConfigKey("APP_INPUT_COLOR", colorKind, "#1d242e73");
        inputRadius = ConfigKeyFactory.intKey(25, "APP_INPUT_RADIUS");
        textColor = new AppConfigKey("APP_TEXT_COLOR", colorKind, "#FFFFFFFF");
        buttonColor = new AppConfigKey("APP_BUTTON_COLOR", colorKind, "#1d242e73");
        buttonRadius = ConfigKeyFactory.intKey(25, "APP_BUTTON_RADIUS");
        iconColor = new AppConfigKey("APP_ICON_COLOR", colorKind, "#FFFFFFFF");
        // booleanKey takes the name first and the flag second.
        showConnectionMode = ConfigKeyFactory.booleanKey("APP_SHOW_CONNECTION_MODE", true);
        connectionLimiter = ConfigKeyFactory.booleanKey("APP_CONNECTION_LIMITER", false);
        btnUpdateEnabled = ConfigKeyFactory.booleanKey("APP_BTN_UPDATE_ENABLED", true);
        btnLoggerEnabled = ConfigKeyFactory.booleanKey("APP_BTN_LOGGER_ENABLED", true);
        btnPageEnabled = ConfigKeyFactory.booleanKey("APP_BTN_PAGE_ENABLED", true);
        btnMenuEnabled = ConfigKeyFactory.booleanKey("APP_BTN_MENU_ENABLED", true);
        updateLastSeenEnabled = ConfigKeyFactory.booleanKey("APP_UPDATE_LAST_SEEN_ENABLED", false);
        configLocationPermission = ConfigKeyFactory.booleanKey("APP_CONFIG_LOCATION_PERMISSION", false);
        dialogErrorEnabled = ConfigKeyFactory.booleanKey("APP_DIALOG_ERROR_ENABLED", true);
        checkUserDialogEnabled = ConfigKeyFactory.booleanKey("APP_CHECKUSER_DIALOG_ENABLED", true);
        dialogNotificationEnabled = ConfigKeyFactory.booleanKey("APP_DIALOG_NOTIFICATION_ENABLED", true);
        successToastEnabled = ConfigKeyFactory.booleanKey("APP_SUCCESS_TOAST_ENABLED", true);
        errorToastEnabled = ConfigKeyFactory.booleanKey("APP_ERROR_TOAST_ENABLED", true);
        adsEnabled = ConfigKeyFactory.booleanKey("APP_ADS_ENABLED", false);
        localIpEnabled = ConfigKeyFactory.booleanKey("APP_LOCAL_IP_ENABLED", true);
        configFilterEnabled = ConfigKeyFactory.booleanKey("APP_CONFIG_FILTER_ENABLED", false);
        pingServiceEnabled = ConfigKeyFactory.booleanKey("APP_PING_SERVICE_ENABLED", true);
        // This local is reused for every string-kind key built directly below.
        ConfigKind stringKind = ConfigKind.String;
        pingUrl = new AppConfigKey("APP_PING_URL", stringKind, "http://clients3.google.com/generate_204");
        cdnCountEnabled = ConfigKeyFactory.booleanKey("APP_CDN_COUNT_ENABLED", true);
        airplaneMode = ConfigKeyFactory.booleanKey("APP_AIRPLANE_MODE", false);
        // No unit is attached to this timeout number anywhere in this class.
        airplaneModeTimeout = ConfigKeyFactory.intKey(1, "APP_AIRPLANE_MODE_TIMEOUT");
        alertSoundEnabled = ConfigKeyFactory.booleanKey("APP_ALERT_SOUND_ENABLED", false);
        currentVersion = new AppConfigKey("APP_CURRENT_VERSION", stringKind, "4.5.0");
        // An empty-string fallback is non-null, so an unset download URL reads back as an empty
        // string rather than null.
        downloadUrl = new AppConfigKey("APP_DOWNLOAD_URL", stringKind, "");
        layoutWebviewEnabled = ConfigKeyFactory.booleanKey("APP_LAYOUT_WEBVIEW_ENABLED", false);
        // Html keys likewise fall back to an empty string, never null, when nothing is stored.
        ConfigKind htmlKind = ConfigKind.Html;
        layoutWebview = new AppConfigKey("APP_LAYOUT_WEBVIEW", htmlKind, "");
        supportButton = new AppConfigKey("APP_SUPPORT_BUTTON", htmlKind, "");
        webView = new AppConfigKey("APP_WEB_VIEW", htmlKind, "");
    }
}
