package platform;

import android.app.NotificationChannel;
import android.os.Build;

/**
 * Guard of the channel outlines: the channel API exists from API 26 on.
 */
public final class ApiOutline {
    private ApiOutline() {
    }

    public static void prepareChannelApi() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException(NotificationChannel.class.getName() + " needs API 26");
        }
    }
}
