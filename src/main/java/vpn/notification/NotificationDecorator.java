/*
 * Hook that adjusts the notification builder after all built-in settings.
 */
package vpn.notification;

import androidx.core.app.NotificationCompat;

import android.app.Service;

public interface NotificationDecorator {
    void decorate(Service service, NotificationCompat.Builder builder);
}
