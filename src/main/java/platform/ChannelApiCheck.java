/*
 * Fails fast with IllegalStateException on devices below API 26, where NotificationChannel is
 * absent.
 */
package platform;

import android.app.NotificationChannel;
import android.os.Build;

/**
 * Checks that the notification channel API is there: it exists from API 26 on.
 */
public final class ChannelApiCheck {
    private ChannelApiCheck() {
    }

    public static void requireChannelApi() {
        // Build.VERSION_CODES.O is 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException(NotificationChannel.class.getName() + " needs API 26");
        }
    }
}
