// Stand-in for Firebase Cloud Messaging's client (its servers are not reachable here): hands out a registration token made on this device and keeps the export flag; no message is fetched from outside.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;
    private boolean deliveryMetricsExportToBigQuery;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token, made once per process as FCM makes one per installation; the task is already complete. */
    public Task<String> getToken() {
        return Tasks.forResult(currentToken());
    }

    private synchronized String currentToken() {
        if (token == null) {
            byte[] bytes = new byte[48];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            token = sb.toString();
        }
        return token;
    }

    /** Drops the token; the next getToken makes a new one (and a service would get onNewToken). */
    public synchronized void deleteToken() {
        // Only the local token is cleared and nothing is returned, whereas the real deleteToken
        // returns a Task<Void> and also deletes the token on FCM's servers.
        token = null;
    }

    public synchronized void setDeliveryMetricsExportToBigQuery(boolean enable) {
        deliveryMetricsExportToBigQuery = enable;
    }

    public synchronized boolean deliveryMetricsExportToBigQueryEnabled() {
        return deliveryMetricsExportToBigQuery;
    }
}
