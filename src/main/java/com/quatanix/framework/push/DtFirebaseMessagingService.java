/*
 * Splits each push message into two independent parts: a displayable notification, which is stored
 * for later and posted at once, and an optional action string handed to the sync handler. The
 * handler is resolved lazily, so the first message or token pays for the lookup and later ones
 * reuse it.
 */
package com.quatanix.framework.push;

import app.notification.NotificationHelper;
import app.platform.ProviderLambda;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import messaging.MessageHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * Receives the push messages: a message's "action" goes to the sync handler (config, text,
 * category and CDN updates, VPN start/stop/restart, token sync); a notification part (or the
 * data keys title/message/image) is stored for the notification dialog and posted on the app's
 * channel. A new token is synced through the same handler.
 */
public final class DtFirebaseMessagingService extends FirebaseMessagingService {

    /** Data key naming the remote action. */
    public static final String KEY_ACTION = "action";
    /** The handler's name of the token sync action. */
    public static final String ACTION_SYNC_TOKEN = "SYNC_FCM_TOKEN";

    /** Resolved from this service's Koin scope (ProviderLambda's default branch). */
    public final Lazy<Object> messageHandler = LazyKt.lazy(new ProviderLambda(13, this));

    /**
     * Casts the lazily resolved handler; the first call triggers the Koin lookup.
     */
    private MessageHandler handler() {
        return (MessageHandler) messageHandler.getValue();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String text = data.get("message");
        String image = data.get("image");
        // Data fields are read first, and the notification part overrides each field it carries:
        // data title "A" with notification title "B" and no body gives title "B" and the data's
        // message.
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            if (notification.getTitle() != null) {
                title = notification.getTitle();
            }
            if (notification.getBody() != null) {
                text = notification.getBody();
            }
            if (notification.getImageUrl() != null) {
                image = notification.getImageUrl().toString();
            }
        }
        // An image alone posts nothing; the notification is stored before it is shown, so the
        // dialog's copy is already written when the post is made.
        if (title != null || text != null) {
            storeNotification(title, text, image);
            NotificationHelper helper = (NotificationHelper) KoinJavaComponent.get(NotificationHelper.class, null, null);
            // Default icon and notification id (bits 16 and 32); the image is kept.
            NotificationHelper.show(helper, title != null ? title : "", text != null ? text : "", image, 0, 0, 48);
        }
        String action = data.get(KEY_ACTION);
        // Blank or whitespace-only actions are ignored; a non-blank action is passed on as
        // received, without trimming.
        if (action != null && !action.trim().isEmpty()) {
            handler().handle(action);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Only the sync action name is passed, not the token string.
        handler().handle(ACTION_SYNC_TOKEN);
    }

    /** Kept under "notification" for the dashboard's notification dialog (read once, then removed). */
    private void storeNotification(String title, String text, String image) {
        // Null fields are stored as empty strings, so the stored JSON always has all three keys.
        JSONObject json = new JSONObject();
        try {
            json.put("title", title != null ? title : "");
            json.put("message", text != null ? text : "");
            json.put("image", image != null ? image : "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        MMKV mmkv = (MMKV) KoinJavaComponent.get(MMKV.class, null, null);
        // A single key holds the notification, so a newer message overwrites one that has not been
        // read yet.
        mmkv.encode("notification", json.toString());
    }
}
